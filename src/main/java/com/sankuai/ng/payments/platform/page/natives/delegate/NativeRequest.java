/*
 * Carries one launch's trade info text, target package and intent action, plus the OnResult
 * callback that HolderLauncher attaches and HolderActivity invokes.
 */
package com.sankuai.ng.payments.platform.page.natives.delegate;

/**
 * Description: NativeRequest
 */
public class NativeRequest {

    private String tradeInfo;
    private String targetPackage;
    private String action;
    /**
     * Set before the request is published; HolderActivity compares it to tell its own request from
     * a newer one.
     */
    private OnResult onResult;

    public NativeRequest(String tradeInfo, String targetPackage, String action) {
        this.tradeInfo = tradeInfo;
        this.targetPackage = targetPackage;
        this.action = action;
    }

    public void setOnResult(OnResult onResult) {
        this.onResult = onResult;
    }

    public String getTradeInfo() {
        return tradeInfo;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public String getAction() {
        return action;
    }

    public OnResult getOnResult() {
        return onResult;
    }
}
