package com.sankuai.xm.login;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The XM login setup as the local server starts it, with the environment EnvUtil gives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConnectionClientInitTest {

    /** EnvUtil gives no environment for an unlisted one; the setup then stops instead of throwing. */
    @Test
    public void anInitWithoutEnvironmentLeavesTheClientNotInitialised() {
        ConnectionClient.getInstance().init(RuntimeEnvironment.getApplication(), (short) 1, null);

        assertFalse(ConnectionClient.getInstance().isInit());
    }
}
