package com.sankuai.ng.account.waiter.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sankuai.ng.account.waiter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The account web pages: the bundled agreements and a plain H5 page, each in its own WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void agreementsShowTheirBundledPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra(AgreementActivity.INTENT_PAGE, AgreementActivity.PAGE_PRIVACY_POLICY);
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/page_privacy_policy.html", shadowOf(activity.mWebView).getLastLoadedUrl());

        AgreementActivityNew.show(activity, AgreementActivity.PAGE_LEGAL_NOTICES);
        Intent next = shadowOf(activity).getNextStartedActivity();
        AgreementActivityNew page = Robolectric.buildActivity(AgreementActivityNew.class, next).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        assertEquals("file:///android_asset/page_legal_notices.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void h5PageLoadsItsAddressAndTakesThePageTitle() {
        ActivityController<AgreementActivity> host = Robolectric.buildActivity(AgreementActivity.class).setup();
        NormalH5Activity.show("http://localhost/help.html", host.get());
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertNotNull("the H5 page was started", next);
        NormalH5Activity page = Robolectric.buildActivity(NormalH5Activity.class, next).setup().get();
        assertEquals("http://localhost/help.html", shadowOf(page.mWebView).getLastLoadedUrl());
        shadowOf(page.mWebView).getWebChromeClient().onReceivedTitle(page.mWebView, "Help");
        assertEquals("Help", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }
}
