// Stand-in for the ads SDK's full-screen content callback (the SDK is not rebuilt).
package f1;

public abstract class l_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(b_2 error) {
    }

    public void d() {
    }

    public void e() {
    }
}
