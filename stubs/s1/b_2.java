// Stand-in for the ads SDK's interstitial load callback (the SDK is not rebuilt).
package s1;

import f1.m_2;

public abstract class b_2 {
    public abstract void a(m_2 error);

    public abstract void b(Object ad);
}
