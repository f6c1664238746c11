// Stand-in for the ads SDK's ad error (the SDK is not rebuilt).
package f1;

public class b_2 {
}
