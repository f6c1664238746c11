// Stand-in for the Kotlin runtime's platform random under this build's name: hands on to
// kotlin-stdlib's default generator.
package v4;

import kotlin.random.Random;

public class b_2 extends c_2 {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
