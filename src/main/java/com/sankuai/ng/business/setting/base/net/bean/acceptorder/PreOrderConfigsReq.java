package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import lombok.Data;

/**
 * Switch codes use 1 for off and 2 for on, but preOdImmediatelyNotifyKitchen uses 1 for yes.
 * Source defaults to PRE_DC.
 */
@Data
@Keep
public class PreOrderConfigsReq {

    /**
     * 接单
     */
    Boolean isAutoAcceptOrder;

    /**
     * 风控金额
     */
    Long riskAmount;

    /**
     * 预约单自动接单开关： 1-关闭； 2-开启
     */
    Integer preOdAutoAcceptOrder;

    /**
     * 预约单自动制作开关： 1-关闭； 2-开启
     */
    Integer preOdAutoMake;

    /**
     * 预约单提前通知后厨时间
     */
    Integer preOdPreNotifyTime;

    /**
     * 来源
     * @see com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum
     */
    int source = OrderSourceEnum.PRE_DC.getSource();

    /**
     * 预约单立即通知后厨 1-是 2-否
     */
    Integer preOdImmediatelyNotifyKitchen;

    /**
     * 预约单备餐时长
     */
    Integer preOdPreparationTime;
}
