package com.sankuai.ng.account.waiter.forceoff;

import static org.junit.Assert.assertFalse;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The force-off manager's subscriptions to the bus events that sign the device out. */
@RunWith(RobolectricTestRunner.class)
public class ForceOffManagerTest {

    // init run a second time, then a kick posted on the bus while logged in: the kick is still handled and the user is logged out
    @Test
    public void aKickAfterASecondInitIsStillHandled() {
        ForceOffManager.getInstance().init();
        ForceOffManager.getInstance().init();
        UserCenter2.getInstance().setLoggedIn(true);

        RxBus.getInstance().post(new AccountIsKickEvent());
        ShadowLooper.idleMainLooper();

        assertFalse(UserCenter2.getInstance().isLoggedIn());
    }
}
