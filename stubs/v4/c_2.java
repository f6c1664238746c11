// Stand-in for the Kotlin runtime's abstract platform random under this build's name.
package v4;

import kotlin.random.Random;

public abstract class c_2 extends Random {
}
