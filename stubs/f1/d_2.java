// Stand-in for the ads SDK's banner listener (the SDK is not rebuilt).
package f1;

public abstract class d_2 {
    public void K() {
    }

    public void d() {
    }

    public void e(m_2 error) {
    }

    public void f() {
    }

    public void h() {
    }

    public void o() {
    }
}
