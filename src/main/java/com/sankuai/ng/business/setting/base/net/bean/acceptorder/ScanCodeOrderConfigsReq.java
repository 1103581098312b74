/*
 * Request body for the scan-code order settings, carrying the auto-accept flag, risk amount and
 * pre-order timing options; source starts as the PRE_DC order source, so callers need not set it.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import lombok.Data;

@Keep
@Data
public class ScanCodeOrderConfigsReq {
    /**
     * 是否自动接单  否:false 是:true
     */
    Boolean isAutoAcceptOrder;
    /**
     * 风控金额
     */
    Long riskAmount;
    /**
     * 自动接单时间
     */
    Integer preOdAutoAcceptOrder;
    /**
     * 是否自动制作
     */
    Integer preOdAutoMake;
    /**
     * 提前通知时间
     */
    Integer preOdPreNotifyTime;
    /**
     * 订单来源
     */
    int source = OrderSourceEnum.PRE_DC.getSource();

    /**
     * 是否立即通知后厨
     */
    Integer preOdImmediatelyNotifyKitchen;

    /**
     * 出餐时长
     */
    Integer preOdPreparationTime;
}
