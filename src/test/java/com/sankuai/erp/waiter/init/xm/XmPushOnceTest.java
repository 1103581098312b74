package com.sankuai.erp.waiter.init.xm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.component.devicesdk.SdkConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The start sets the XM client up once (XmInit), so a push of the message server reaches the
 * listeners once. A class of its own: each app start in one JVM adds to the client's singletons.
 */
@RunWith(RobolectricTestRunner.class)
public class XmPushOnceTest {

    private final XmConnectionTest messageServer = new XmConnectionTest();

    @After
    public void tearDown() throws IOException {
        messageServer.tearDown();
    }

    @Test
    public void anImPushIsDeliveredOnce() throws Exception {
        messageServer.standIn(0);
        UserCenter2.getInstance().setLoginToken("login-token").setMerchantNo("m-1");
        SdkConfig.setDxMappingId("dx-9");
        final BlockingQueue<Object> pushes = new ArrayBlockingQueue<>(4);
        XMClient.addListener(pushes::add);
        XMClient.connect(result -> { });

        Object push = null;
        for (int i = 0; i < 100 && push == null; i++) {
            ShadowLooper.idleMainLooper();
            push = pushes.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull(push);
        ShadowLooper.idleMainLooper();
        assertNull("the push arrived again", pushes.poll(500, TimeUnit.MILLISECONDS));
    }
}
