package com.sankuai.ng.payments.platform.page.natives.delegate;

import android.content.Intent;
import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * Description: OnResult
 */
interface OnResult extends Serializable {

    /**
     * @param requestCode 请求code
     * @param resultCode  返回code
     * @param data        Intent
     */
    void response(int requestCode, int resultCode, @Nullable Intent data);

    /**
     * error
     */
    void error(Throwable e);
}
