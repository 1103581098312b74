package com.sankuai.ng.business.helpcenter.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;

/**
 * 帮助中心：在当前页面上弹出帮助内容。pageId 是 http(s) 地址时在弹窗内加载该帮助页，
 * 否则提示该页面暂无帮助内容。
 */
public final class HelpCenterUtils {

    private static final String TAG = "HelpCenterUtils";
    private static final String TITLE = "帮助中心";

    private HelpCenterUtils() {
    }

    public static void showHelpCenterDialog(HelpCenterConfig config) {
        String pageId = config == null ? null : config.getPageId();
        Activity activity = ActivityUtils.getCurrentActivity();
        if (activity == null) {
            LogHelper.error(TAG, "showHelpCenterDialog: no activity, pageId=" + pageId);
            return;
        }
        LogHelper.info(TAG, "showHelpCenterDialog: pageId=" + pageId);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(TITLE)
                .setPositiveButton("关闭", null);
        if (pageId != null && (pageId.startsWith("http://") || pageId.startsWith("https://"))) {
            WebView webView = new WebView(activity);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(pageId);
            builder.setView(webView);
        } else {
            builder.setMessage(pageId == null || pageId.isEmpty() ? "暂无帮助内容" : "页面 " + pageId + " 暂无帮助内容");
        }
        builder.show();
    }
}
