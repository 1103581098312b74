package com.meituan.android.yoda.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;

import com.sankuai.meituan.android.knb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "knbview" page: the request the operator check's agreement link sends (its scheme, the url
 * extra, the app's own package) leads through the manifest to YodaKNBActivity, whose web view
 * loads that url.
 */
@RunWith(RobolectricTestRunner.class)
public class KnbViewPageTest {

    @Test
    public void theKnbViewRequestOpensTheWebPageWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1/html/agreement/index.html";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yoda://www.app.example/knbview"))
                .putExtra("url", url).setPackage(app.getPackageName());

        ResolveInfo page = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(YodaKNBActivity.class.getName(), page.activityInfo.name);
        YodaKNBActivity web = Robolectric.buildActivity(YodaKNBActivity.class,
                link.setClassName(page.activityInfo.packageName, page.activityInfo.name)).setup().get();
        WebView view = web.findViewById(R.id.layout_webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }
}
