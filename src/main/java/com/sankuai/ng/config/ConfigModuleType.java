/*
 * Maps each config module the POS handles to the module key taken from ConfigModuleEnum and to a
 * Chinese display label. Each constant calls getModule() once, when the enum is initialized, so
 * its key is fixed from then on. getType() returns that key and getName() returns the label.
 */
package com.sankuai.ng.config;

import com.sankuai.sjst.rms.ls.common.msg.constants.ConfigModuleEnum;

public enum ConfigModuleType {
    CAMPAIGN(ConfigModuleEnum.CAMPAIGN.getModule(), "促销活动"),
    GOODS(ConfigModuleEnum.GOODS.getModule(), "商品"),
    BUSINESS(ConfigModuleEnum.POS_BUSINESS_SETTING.getModule(), "经营"),
    SECONDARY_SCREEN(ConfigModuleEnum.SECONDARY_SCREEN.getModule(), "双屏"),
    PAY(ConfigModuleEnum.POS_PAYMENT.getModule(), "支付"),
    POI(ConfigModuleEnum.POI.getModule(), "门店"),
    PERMISSION(ConfigModuleEnum.PERMISSION.getModule(), "权限"),
    SCAN_ORDER(ConfigModuleEnum.DIAN_CAN.getModule(), "扫码点餐"),
    STAFF(ConfigModuleEnum.STAFF.getModule(), "员工"),
    WAIMAI(ConfigModuleEnum.WAIMAI.getModule(), "外卖"),
    ON_CREDIT(ConfigModuleEnum.ONACCOUNTPOS.getModule(), "挂账"),
    PAY_STATE(ConfigModuleEnum.PAY.getModule(), "支付功能"),
    GROUP_ON(ConfigModuleEnum.GROUPONBUSINESSINFO.getModule(), "团购"),
    SMS(ConfigModuleEnum.SMS.getModule(), "短信"),
    COMMISSION(ConfigModuleEnum.COMMISSION.getModule(), "提成"),
    DEPOSIT(ConfigModuleEnum.DEPOSIT.getModule(), "订金"),
    MANDATORY_DISH(ConfigModuleEnum.MANDATORY_DISHES.getModule(), "开台必点"),
    SERVICE_FEE(ConfigModuleEnum.SERVICE_FEE.getModule(), "服务费"),
    RESERVATION(ConfigModuleEnum.RESERVATION.getModule(), "宴会预订"),
    TAKE_AWAY(ConfigModuleEnum.TAKEAWAY.getModule(), "自营外卖"),
    DELIVERY(ConfigModuleEnum.DELIVERY_CONFIG.getModule(), "聚合配送方式"),
    PAD(ConfigModuleEnum.PAD.getModule(), "平板点餐"),
    SHARED_RELATION(ConfigModuleEnum.SHARED_RELATION.getModule(), "团购同享互斥"),
    SELF_PICKUP(ConfigModuleEnum.SELF_PICKUP.getModule(), "自提"),
    CRM_ASSET(ConfigModuleEnum.CRM_BIZ_CONFIG.getModule(), "会员储值"),
    LOYALTY_INTEGRATE_CONFIG(ConfigModuleEnum.LOYALTY_INTEGRATE_CONFIG.getModule(), "三方会员配置"),
    MENU_CONTROL_CONFIG(ConfigModuleEnum.MENU_CONTROL_CONFIG.getModule(), "菜单控制配置"),
    PRINT_SETTING(ConfigModuleEnum.PRINT_SETTING.getModule(), "打印设置"),
    POS_CONTROL_CONFIG(ConfigModuleEnum.CONTROL.getModule(), "管控配置"),
    BIND_INFO(ConfigModuleEnum.BIND_INFO_CONFIG.getModule(), "团购配送配置"),
    MULTI_POI_GOODS(ConfigModuleEnum.MULTI_POI_GOODS.getModule(), "虚拟门店商品配置"),
    DEVICE_RULE_CONFIG(ConfigModuleEnum.DEVICE_RULE_CONFIG.getModule(), "设备服务配置"),
    TABLE_CONFIG(ConfigModuleEnum.TABLE.getModule(), "桌台配置"),
    ;


    /**
     * Runs once per constant during class initialization. type receives the module key and name
     * receives the display label.
     */
    ConfigModuleType(String type, String name) {
        this.type = type;
        this.name = name;
    }


    /**
     * Holds the ConfigModuleEnum key, not this constant's own name(). For example, SCAN_ORDER
     * carries DIAN_CAN's key and POS_CONTROL_CONFIG carries CONTROL's, so lookups must compare
     * getType() values rather than constant names.
     */
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    /**
     * Returns the Chinese label, for example 商品 for GOODS, whereas Enum.name() on the same
     * constant returns GOODS.
     */
    public String getName() {
        return name;
    }
}
