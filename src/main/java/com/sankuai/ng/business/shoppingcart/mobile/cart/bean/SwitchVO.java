/*
 * Holds one toolbar switch with its current tri-state status and an enable flag. The status starts
 * null until callers set it, for example through the static converters.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.bean;

import com.sankuai.ng.deal.data.sdk.bean.goods.OrderPackState;

public class SwitchVO {

    public SwitchVO(Switch aSwitch) {
        mSwitch = aSwitch;
    }

    public enum Status {
        CHECKED,
        UNCHECK,
        PART // 部分打包状态
    }

    public final Switch mSwitch;

    /**
     * 当前状态
     */
    public Status status;

    /**
     * 是否可用
     */
    public boolean isEnable = true;

    /**
     * 获取下一状态
     */
    public Status nextStatus() {
        // Only CHECKED toggles to UNCHECK; UNCHECK, PART and a still-null status all move to
        // CHECKED.
        if (this.status == Status.CHECKED) {
            return Status.UNCHECK;
        } else {
            return Status.CHECKED;
        }
    }

    /**
     * 通过boolean值获取相应的状态
     *
     * @param enable 状态
     * @return 对应的状态
     */
    public static Status statusByBool(boolean enable) {
        return enable ? Status.CHECKED : Status.UNCHECK;
    }

    public static Status statusByOrderPackState(OrderPackState state) {
        // Only ALL_PACK and PART_PACK map to their own states; any other state, null included,
        // becomes UNCHECK.
        if (state == OrderPackState.ALL_PACK) {
            return Status.CHECKED;
        } else if (state == OrderPackState.PART_PACK) {
            return Status.PART;
        } else {
            return Status.UNCHECK;
        }
    }

}
