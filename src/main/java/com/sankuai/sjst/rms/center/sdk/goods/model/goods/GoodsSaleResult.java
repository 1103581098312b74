/*
 * Pairs a success flag with a list of SaleSkuMessageDetail entries.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.goods;

import java.util.List;

public class GoodsSaleResult {
    /**
     * Boolean.FALSE is unboxed into the primitive, so success starts false and can never be null.
     */
    private boolean success = Boolean.FALSE;
    /**
     * Package-private and null until set.
     */
    List<SaleSkuMessageDetail> messageDetailList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<SaleSkuMessageDetail> getMessageDetailList() {
        return messageDetailList;
    }

    public void setMessageDetailList(List<SaleSkuMessageDetail> messageDetailList) {
        this.messageDetailList = messageDetailList;
    }
}
