/*
 * Sets htmlText to false after the base constructor runs, so BaseTitleHandler calls the plain
 * setTitle.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.mtnb.MtnbBridge;

public class PlainTitleHandler extends BaseTitleHandler {
    public PlainTitleHandler(MtnbBridge bridge) {
        super(bridge);
        htmlText=false;
    }
}
