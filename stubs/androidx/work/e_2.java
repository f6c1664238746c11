// Stand-in for AndroidX work's input data (AndroidX is not served here).
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private final Map<String, String> values;

    public e_2(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public String i(String key) {
        return values.get(key);
    }
}
