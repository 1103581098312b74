/*
 * Pre-order settings with Lombok-generated accessors, plus three helpers that decode the int
 * switch codes into booleans.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;

import lombok.Data;

@Data
@Keep
public class PreOrderConfigsTO {

    private long poiId;
    /**
     * 自动接单
     */
    private int autoAcceptOrder;

    private int accountMode;

    /**
     * 风控金额
     */
    private long riskAmount;

    /**
     * 风控支付模式
     */
    private int payMode;

    /**
     * 预约单自动接单开关： 2-开启； 1-关闭
     */
    private int preOdAutoAcceptOrder;

    /**
     * 预约单自动制作开关： 2-开启； 1-关闭
     */
    private int preOdAutoMake;

    /**
     * 预约单提前通知后厨时间
     */
    private int preOdPreNotifyTime;

    /**
     * 预约单立即通知后厨 1-是 2-否
     */
    private int preOdImmediatelyNotifyKitchen;

    /**
     * 预约单备餐时长
     */
    private int preOdPreparationTime;


    /**
     * Reads preOdAutoAcceptOrder, not autoAcceptOrder, and treats only 2 as on; an unset field is
     * 0 and yields false.
     */
    public boolean isAutoAcceptOrder(){
        return this.preOdAutoAcceptOrder == 2;
    }

    public boolean isAutoMakeOrder(){
        return this.preOdAutoMake == 2;
    }

    /**
     * Unlike the two switches above, here 1 means yes, so a default 0 still gives false.
     */
    public boolean isImmediateNotify(){
        return this.preOdImmediatelyNotifyKitchen == 1;
    }
}
