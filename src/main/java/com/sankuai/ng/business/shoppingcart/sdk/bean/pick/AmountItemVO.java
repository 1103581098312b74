/*
 * Adds to an operate item a mutable flag telling whether its amount operation is enabled; the
 * constructor passes the given item to the superclass constructor and stores the flag.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean.pick;

import com.sankuai.ng.business.shoppingcart.sdk.bean.OperateItemVO;

public class AmountItemVO extends OperateItemVO {
    /**
     * 对应operation 需要有是否enable的概念
     */
    private boolean isAmountNumEnable;

    public AmountItemVO(OperateItemVO item, boolean isAmountNumEnable) {
        super(item);
        this.isAmountNumEnable = isAmountNumEnable;
    }

    public boolean isAmountNumEnable() {
        return isAmountNumEnable;
    }

    public void setAmountNumEnable(boolean amountNumEnable) {
        isAmountNumEnable = amountNumEnable;
    }
}
