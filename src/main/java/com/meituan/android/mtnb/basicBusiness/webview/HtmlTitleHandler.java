/*
 * Sets htmlText once the base constructor has run, so BaseTitleHandler sends titles through
 * setHtmlTitle.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.mtnb.MtnbBridge;

public class HtmlTitleHandler extends BaseTitleHandler {
    public HtmlTitleHandler(MtnbBridge bridge) {
        super(bridge);
        htmlText=true;
    }
}
