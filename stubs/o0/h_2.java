// Stand-in for the billing library's purchases query (the library is not rebuilt).
package o0;

public class h_2 {
    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        public a_2 b(String productType) {
            return this;
        }

        public h_2 a() {
            return new h_2();
        }
    }
}
