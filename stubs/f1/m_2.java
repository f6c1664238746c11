// Stand-in for the ads SDK's load error (the SDK is not rebuilt).
package f1;

public class m_2 extends b_2 {
}
