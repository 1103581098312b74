package com.sankuai.ng.common.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.sankuai.ng.common.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The message centre's push handler, registered at start with the push service (PushManagerInit):
 * an unread-count message the push service broadcasts to the app reaches the unread-count listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class UnReadCountPushTest {

    @Test
    public void anUnreadCountPushReachesTheListeners() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the login event turns it on (PushManagerInit)
        PushManager.getInstance().setPollingEnabled(true);
        final int[] count = new int[1];
        final CountDownLatch done = new CountDownLatch(1);
        MessageManager2.getInstance().addListener((unReadCount, isTrusted) -> {
            count[0] = unReadCount;
            done.countDown();
        });

        String extra = "{\"msgPushType\":1,\"businessType\":\"101\",\"uniqueId\":\"u1\","
                + "\"data\":\"{\\\"body\\\":{\\\"data\\\":{\\\"unreadCount\\\":3,\\\"trusted\\\":true}}}\"}";
        app.sendBroadcast(new Intent("com.dianping.dpmtpush.RECEIVE_PASS_THROUGH_MESSAGE")
                .setPackage(app.getPackageName())
                .putExtra("message", "{\"pushMsgId\":\"u1\",\"passthrough\":1,\"extra\":" + extra + "}"));
        ShadowLooper.idleMainLooper();

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(3, count[0]);
    }
}
