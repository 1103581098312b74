/*
 * Immutable holder for one finished activity launch: result code, request code and the returned
 * Intent, which may be null.
 */
package com.sankuai.ng.payments.platform.page.natives.delegate;

import android.content.Intent;

/**
 * Description: ActivityResult
 */
public class ActivityResult {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    /**
     * The parameter order is resultCode first, then requestCode.
     */
    public ActivityResult(int resultCode, int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getRequestCode() {
        return requestCode;
    }


    public Intent getData() {
        return data;
    }

}
