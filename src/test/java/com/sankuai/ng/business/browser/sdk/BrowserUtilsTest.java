package com.sankuai.ng.business.browser.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening an outer link: the app's provider shows the notice first and opens the link only as the
 * user answers it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserUtilsTest {

    /**
     * A cancelled notice opens nothing; a confirmed one opens the link.
     */
    @Test
    public void theLinkOpensOnlyWhenTheNoticeIsConfirmed() {
        final List<String> opened = new ArrayList<>();
        final boolean[] confirm = {false};
        BrowserUtils.setProvider(new BrowserUtils.BrowserProvider() {
            public void openUrl(String url) { opened.add(url); }
            public void openUrlWithNotice(boolean isCompletedUrl, BrowserUtils.NoticeDialogCallback callback) {
                if (confirm[0]) { callback.onConfirm(); } else { callback.onCancel(); }
            }
            public boolean isLoggedIn() { return true; }
            public void showLoading() { }
            public void hideLoading() { }
        });
        BrowserUtils.openUrl("https://example.com/report");
        assertEquals(0, opened.size());
        confirm[0] = true;
        BrowserUtils.openUrl("https://example.com/report");
        assertEquals(1, opened.size());
    }
}
