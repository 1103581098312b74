package com.sankuai.ng.payments.platform.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.sankuai.ng.config.sdk.pay.PayConfigByMethod;
import com.sankuai.ng.payments.platform.PageFactory;
import com.sankuai.ng.payments.platform.PageParams;
import com.sankuai.ng.payments.platform.PlatformResponse;
import com.sankuai.ng.webbase.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A third-party payment by a web page: the page opens on the pay url, and the result its script
 * hands back through the bridge comes back as the platform's response when the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPayPageTest {

    @Test
    public void opensThePayPageAndReturnsTheResultItsScriptSends() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        PageParams params = new PageParams();
        params.payMethod = PayConfigByMethod.H5;
        params.uri = "/pay/third#/trade";
        params.title = "Wallet";
        params.data = "{\"tradeNo\":\"T-3\"}";

        List<PlatformResponse> responses = new ArrayList<>();
        PageFactory.createPage(params).start().subscribe(responses::add);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<H5ThirdPayActivity> page = Robolectric.buildActivity(H5ThirdPayActivity.class, intent).setup();
        Uri url = Uri.parse(shadowOf(((WebFragment) page.get().getSupportFragmentManager()
                .findFragmentByTag(WebFragment.class.getName())).getWebView()).getLastLoadedUrl());
        assertEquals("/pay/third", url.getPath());
        assertEquals("/trade", url.getFragment());
        assertEquals("Wallet", page.get().getTitle().toString());

        // the page's script reports the payment
        new JsBridgeHandler(JsBridgeHandler.JS_THIRD_PAYMENTS_METHOD).onJsCall("{\"status\":\"paid\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(page.get().isFinishing());
        assertEquals(0, responses.size());
        page.pause().stop().destroy();
        assertEquals(1, responses.size());
        assertTrue(responses.get(0).isSuccess());
        assertEquals("{\"status\":\"paid\"}", responses.get(0).data);
    }

    @Test
    public void thePayPageStaysShownWhenTheScreenIsRecreated() {
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        PageParams params = new PageParams();
        params.payMethod = PayConfigByMethod.H5;
        params.uri = "/pay/third#/trade";
        params.title = "Wallet";
        params.data = "{\"tradeNo\":\"T-4\"}";

        PageFactory.createPage(params).start().subscribe();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<H5ThirdPayActivity> page = Robolectric.buildActivity(H5ThirdPayActivity.class, intent).setup();
        // a rotation
        page.recreate();
        WebFragment fragment = (WebFragment) page.get().getSupportFragmentManager()
                .findFragmentByTag(WebFragment.class.getName());
        boolean shown = fragment != null && fragment.getView() != null && fragment.getView().getParent() != null;
        String title = page.get().getTitle().toString();
        page.pause().stop().destroy();
        assertTrue(shown);
        assertEquals("Wallet", title);
    }
}
