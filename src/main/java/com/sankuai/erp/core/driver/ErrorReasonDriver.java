/*
 * Driver base that stores an error reason in a public field and returns it.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.bean.ErrorReason;

public abstract class ErrorReasonDriver implements Driver2 {


    /**
     * 错误原因实例
     */
    public ErrorReason mErrorReason;

    @Override
    public ErrorReason queryErrorReason() {
        return mErrorReason;
    }
}
