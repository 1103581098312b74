package com.sankuai.erp.waiter.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.time.MeituanTimeProvider;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultRootUriHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The startup shell as WaiterApplication runs it: the router, preferences, server time and
 * toasts that the screens use are set up by their inits before any screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupShellTest {

    @Test
    public void theInitsSetUpRouterPreferencesTimeAndToasts() {
        assertTrue(Router.getRootHandler() instanceof DefaultRootUriHandler);
        assertTrue(TimeManager2.getInstance().getProvider() instanceof MeituanTimeProvider);
        assertEquals("kept", PreferenceManager2.getInstance().getDefault().getNamespace("t16")
                .getString("absent", "kept"));

        ToastUtils.show("saved");
        ShadowLooper.shadowMainLooper().idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
