// Stand-in for the ads SDK's banner view (the SDK is not rebuilt): no network, a plain placeholder.
package f1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class i_2 extends View {
    private d_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdSize(h_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    public void b(g_2 request) {
        setBackgroundColor(Color.GRAY);
        listener.h();
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
