package q0;

import org.cocos2dx.javascript.R;

public final class a_2 {
    public static final int a = R.drawable.icon;
}
