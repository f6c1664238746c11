// Stand-in for the ads SDK's ad size (the SDK is not rebuilt).
package f1;

public class h_2 {
    public static h_2 c(int width, int maxHeight) {
        return new h_2();
    }
}
