/*
 * Query contract for the slave-POS feature switches, each method returning one boolean and looked
 * up by the SERVICE_NAME string. Its methods mirror by name the switches SlavePosSettingConfig
 * stores. How an implementation derives each answer, including any master-POS override, is left to
 * that implementation.
 */
package com.sankuai.ng.business.setting.com.interfaces.slave;

public interface ISettingSlavePosService {

    String SERVICE_NAME = "SETTING_SLAVE_POS_CONFIG_SERVICE";

    //桌台
    boolean checkTableOn();

    //开单
    boolean checkOrderingOn();

    //接单
    boolean checkOrderTakingOn();

    boolean checkOrderTakingWaimaiOn();

    boolean checkOrderTakingSelfOn();

    boolean checkOrderTakingScanOn();

    boolean checkOrderTakingPreOn();

    boolean checkOrderThirdPartyAppOn();

    boolean checkSelfTakeOn();

    boolean checkGroupSend();

    //挂账
    boolean checkOnAccountOn();

    //会员
    boolean checkVipOn();

    //库存
    boolean checkStockOn();

    //订单
    boolean checkOrdersOn();

    //报表
    boolean checkReportOn();

    //礼品卡
    boolean checkGiftCardOn();

    //暂存
    boolean checkStashOn();

    //礼品券
    boolean checkGiftCouponOn();

    //宴会
    boolean checkBanquetOn();

    //押金
    boolean checkDepositOn();

    //预订
    boolean checkDinnerReservationOn();

    //充值
    boolean checkVipChargeOn();


    //日结
    boolean checkDailySettlement();

    //交班
    boolean checkCashCheckForm();

    /**
     * Counterpart of the dinner-with-checkout switch in SlavePosSettingConfig.
     */
    boolean checkDinnerCheckoutOn();
}
