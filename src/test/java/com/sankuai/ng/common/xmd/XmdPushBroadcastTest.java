package com.sankuai.ng.common.xmd;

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
 * A pass-through message the XMD push service broadcasts to the app reaches, through the
 * manifest's XmdCmdReceiver, the handler a business module registered for its type.
 */
@RunWith(RobolectricTestRunner.class)
public class XmdPushBroadcastTest {

    @Test
    public void aPassThroughMessageReachesTheHandlerOfItsType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the login event turns it on (PushManagerInit)
        PushManager.getInstance().setPollingEnabled(true);
        final String[] received = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        PushManager.getInstance().registerMsgHandler("77", (msg, extra) -> {
            received[0] = msg;
            done.countDown();
        });

        String extra = "{\"msgPushType\":1,\"businessType\":\"77\",\"uniqueId\":\"m1\","
                + "\"data\":\"{\\\"body\\\":{\\\"data\\\":{\\\"tableId\\\":5}}}\"}";
        app.sendBroadcast(new Intent("com.dianping.dpmtpush.RECEIVE_PASS_THROUGH_MESSAGE")
                .setPackage(app.getPackageName())
                .putExtra("message", "{\"pushMsgId\":\"m1\",\"passthrough\":1,\"extra\":" + extra + "}"));
        ShadowLooper.idleMainLooper();

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("{\"tableId\":5}", received[0]);
    }

    @Test
    public void aPassThroughMessageThatIsNotJsonIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.dianping.dpmtpush.RECEIVE_PASS_THROUGH_MESSAGE")
                .setPackage(app.getPackageName())
                .putExtra("message", "hello"));
        // a message that is not JSON must not make the receiver throw JsonSyntaxException
        ShadowLooper.idleMainLooper();
    }
}
