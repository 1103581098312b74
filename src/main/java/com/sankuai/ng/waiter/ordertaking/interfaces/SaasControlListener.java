/*
 * Callback that receives the latest SaasControlStatus whenever the ODC SaaS controllable items
 * change.
 */
package com.sankuai.ng.waiter.ordertaking.interfaces;

import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;

public interface SaasControlListener {

    /**
     * ODC Saas可控项变化
     *
     * @param controlStatus 可控项最新状态
     */
    void onControlStatusChanged(SaasControlStatus controlStatus);


}
