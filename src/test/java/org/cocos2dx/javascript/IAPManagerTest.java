/*
 * Drives purchases through AppActivity.buyProduct against the billing stub and checks the single
 * script reported back; the stub's static paid flag picks the outcome.
 */
package org.cocos2dx.javascript;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.a_2;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IAPManagerTest {
    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void unpaid() {
        // paid is static, so it is put back to false after each test to keep the unpaid default
        // for the next.
        a_2.paid = false;
    }

    private static List<String> scripts() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void unpaidBuyReportsAnError() {
        AppActivity.buyProduct("com.fish.hunter.2");

        // Unpaid, the stub reports result code 1 with no purchases, which is expected to reach the
        // game as onError for the product id.
        assertEquals(singletonList("IAPShared.getInstance().onError(\"com.fish.hunter.2\")"), scripts());
    }

    @Test
    public void paidBuyIsConsumedAndReportsSuccess() {
        // paid must be set before buyProduct, as the stub reads it at purchase time.
        a_2.paid = true;
        AppActivity.buyProduct("com.fish.hunter.3");

        assertEquals(singletonList("IAPShared.getInstance().onSuccess(\"com.fish.hunter.3\")"), scripts());
    }
}
