/*
 * Options passed to IPickGoodsService.bindRfid; the single flag controls whether requests join the
 * request list while the activity lacks focus, and it defaults to true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;

/**
 * <p>
 * 绑定RFID 配置
 */
@Keep
public class RFIDConfig {

    /**
     * activity 失去焦点时是否加入请求列表，默认 true
     */
    private boolean isAddRequestListWhenActivityLoseFocus = true;


    public boolean isAddRequestListWhenActivityLoseFocus() {
        return isAddRequestListWhenActivityLoseFocus;
    }

    /**
     * Plain setter; leaving it unset keeps the default of true.
     */
    public void setAddRequestListWhenActivityLoseFocus(boolean addRequestListWhenActivityLoseFocus) {
        isAddRequestListWhenActivityLoseFocus = addRequestListWhenActivityLoseFocus;
    }
}
