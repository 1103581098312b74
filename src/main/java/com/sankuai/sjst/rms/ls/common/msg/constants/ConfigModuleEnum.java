/*
 * Lists the configuration modules and ties each one to five attributes: its module name, a
 * lowercase key, the name it is stored under, a necessary flag and its property name in the
 * configuration JSON. Three static lookups each scan values() in declaration order and match
 * exactly one attribute, returning the first hit or null. getAllConfigs joins every module name
 * into one comma-separated string used when pulling configuration. Declaration order therefore
 * fixes both lookup priority and the order of the pulled list.
 */
package com.sankuai.sjst.rms.ls.common.msg.constants;

import com.sankuai.sjst.local.server.utils.StringUtils;

/**
 * 配置模块枚举
 */
public enum ConfigModuleEnum {

    /**
     * Most constants follow the pattern module, its lowercase form, then "<module>Config" twice,
     * but several below break it, so never derive one attribute from another.
     */
    CAMPAIGN("campaign", "campaign", "campaignConfig", true, "campaignConfig"),   // 营销配置
    GOODS("goods", "goods", "goodsConfig", true, "goodsConfig"),   // 前台商品配置
    POS_BUSINESS_SETTING("posBusinessSetting", "posbusinesssetting", "posBusinessSettingConfig", true, "posBusinessSettingConfig"),   // 终端业务设置
    /**
     * Module is "secondScreen" while the JSON property is "secondaryScreenConfig".
     */
    SECONDARY_SCREEN("secondScreen", "secondscreen", "secondScreenConfig", true, "secondaryScreenConfig"),   // 副屏配置
    POS_PAYMENT("posPayment", "pospayment", "posPaymentConfig", true, "posPaymentConfig"),   // 终端支付相关配置
    POI("poi", "poi", "poiConfig", true, "poiConfig"),   // poi配置
    PERMISSION("permission", "permission", "permissionConfig", true, "permissionConfig"),   // 权限配置
    TABLE("table", "table", "tableConfig", true, "tableConfig"),   // 桌台配置
    PRINT_CONFIG("printConfig", "printconfig", "printConfig", true, "printConfig"),   // 打印配置
    PRINT_RECEIPT("printReceipt", "printreceipt", "printReceiptConfig", true, "printReceiptConfig"),   // 打印小票配置
    DIAN_CAN("diancan", "diancan", "diancanConfig", true, "diancanConfig"),   // 点餐配置
    STAFF("staff", "staff", "staffConfig", true, "staffConfig"),   // 员工配置
    CONTROL("control", "control", "posControlConfig", true, "posControlConfig"),   // 管控配置
    /**
     * The lowercase key is "mandatory", not the lowercased module, so
     * getByLowerCaseModule("mandatorydishes") returns null.
     */
    MANDATORY_DISHES("mandatoryDishes", "mandatory", "mandatoryDishesConfig", true, "mandatoryDishesConfig"),
    WAIMAI("waimai", "waimai", "waiMaiConfig", true, "waiMaiConfig"),  // 外卖配置
    ONACCOUNTPOS("onAccountPos", "onaccountpos", "onAccountPosConfig", true, "onAccountPosConfig"),  // 终端挂帐配置
    SMS("sms", "sms", "smsConfig", true, "smsConfig"),  // 短信配置
    /**
     * The lowercase key "payconfig" is not the lowercased module "pay".
     */
    PAY("pay", "payconfig", "payConfig", true, "payConfig"),  // 支付配置
    GROUPONBUSINESSINFO("groupOnConfig", "grouponconfig", "groupOnConfig", true, "groupOnConfig"),  // 团购配置
    SERVICE_FEE("servicefee", "servicefee", "serviceFeeConfig", true, "serviceFeeConfig"),  // 服务费配置
    COMMISSION("commission", "commission", "commissionConfig", true, "commissionConfig"),  // 抽佣配置
    BILLING("billing", "billing", "billingConfig", true, "billingConfig"),  // 账单配置
    DEPOSIT("deposit", "deposit", "depositConfig", true, "depositConfig"), // 存酒配置
    PAD("pad", "pad", "padConfig", true, "padConfig"), // pad配置
    TAKEAWAY("takeaway", "takeaway", "takeawayConfig", true, "takeawayConfig"), // 外卖相关配置
    /**
     * The JSON property ends in "TO", unlike its storage name "reservationConfig".
     */
    RESERVATION("reservation", "reservation", "reservationConfig", true, "reservationConfigTO"), // 预约相关配置
    PRINT_SETTING("printSetting", "printsetting", "printSetting", true, "printSetting"), // 打印机设置
    DELIVERY_CONFIG("deliveryConfig", "deliveryconfig", "deliveryConfig", true, "deliveryConfig"), // 配送设置
    /**
     * Stored as "market" but read from JSON as "marketConfig".
     */
    MARKET("market", "market", "market", true, "marketConfig"), // 市场配置
    SHARED_RELATION("sharedRelation", "sharedrelation", "sharedRelation", true, "sharedRelationConfig"), //主营业主客关联信息
    SELF_PICKUP("selfPickup", "selfpickup", "selfPickup", true, "selfPickupConfig"),    // 点餐--自取配置
    /**
     * The JSON property "crmAssetConfig" shares nothing with the module name.
     */
    CRM_BIZ_CONFIG("crmBizConfig", "crmbizconfig", "crmBizConfig", true, "crmAssetConfig"), // 尊享会员卡资产领取配置
    LOYALTY_INTEGRATE_CONFIG("loyaltyIntegrateConfig", "loyaltyintegrateconfig", "loyaltyIntegrateConfig", true, "loyaltyIntegrateConfig"),
    DAILY_CLEARING_CONFIG("dailyClearingConfig", "dailyclearingconfig", "dailyClearingConfig", true, "dailyClearingConfig"),   // 营业日更换配置
    KDS_CALL_ORDER_CONFIG("kdsCallOrder", "kdscallorder", "kdsCallOrder", true, "kdsCallOrderConfig"),   // kds叫号配置
    KDS_KITCHEN_CONFIG("kdsKitchen", "kdskitchen", "kdsKitchen", true, "kdsKitchenConfig"),   // kds厨房配置
    KDS_PREPARATION_CONFIG("kdsPreparation", "kdspreparation", "kdsPreparation", true, "kdsPreparationConfig"),   // kds备餐配置
    AVAILABLE_LIMIT_CONFIG("availableLimit", "availablelimit", "availableLimit", true, "availableLimitConfig"),   // 点餐可售限制
    MENU_CONTROL_CONFIG("menuControl", "menucontrol", "menuControl", true, "menuControlConfig"),   // 点餐菜品管控
    DEVICE_RULE_CONFIG("deviceRule", "devicerule", "deviceRule", true, "deviceRuleConfig"),   // 设备号规则管控
    POI_BOUND_MINA_CONFIG("poiBoundMina", "poiboundmina", "poiBoundMina", true, "poiBoundMinaConfig"),   // poi绑定小程序
    PRINT_PRINTER_CONFIG("printPrinter", "printprinter", "printPrinter", true, "printPrinterConfig"),   // 打印机信息
    BIND_INFO_CONFIG("bindInfo", "bindinfo", "bindInfo", true, "bindInfoConfig"),   // 设备码绑定信息
    /**
     * Last constant; getAllConfigs ends its string with this module name.
     */
    MULTI_POI_GOODS("multiPoiGoods", "multipoigoods", "multiPoiGoodsConfig", true, "multiPoiGoodsConfig");   // 多门店商品配置


    /**
     * model
     */
    private String module;
    /**
     * model小写
     */
    private String moduleLowerCase;
    /**
     * 存储表的配置项名称
     */
    private String configRes;
    /**
     * 必要性
     */
    private boolean necessary;

    /**
     * 配置JSON中的属性名
     */
    private String fieldName;


    /**
     * Stores the arguments unchanged, with no checks for null or duplicates across constants.
     */
    ConfigModuleEnum(String module, String moduleLowerCase, String configRes, boolean necessary, String fieldName) {
        this.module = module;
        this.moduleLowerCase = moduleLowerCase;
        this.configRes = configRes;
        this.necessary = necessary;
        this.fieldName = fieldName;
    }

    public String getModule() {
        return module;
    }

    public String getModuleLowerCase() {
        return moduleLowerCase;
    }

    /**
     * Returns configRes, the storage name, despite the method's name.
     */
    public String getModuleRes() {
        return configRes;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Matching is exact and case-sensitive: "poi" gives POI, but "Poi" or "POI" gives null. Input
     * that StringUtils.isEmpty rejects returns null before the scan.
     */
    public static ConfigModuleEnum getByModule(String module) {
        if (StringUtils.isEmpty(module)) {
            return null;
        }
        // Linear scan of every constant; the first equal module name wins.
        for (ConfigModuleEnum cme : ConfigModuleEnum.values()) {
            if (cme.getModule().equals(module)) {
                return cme;
            }
        }
        return null;
    }

    /**
     * 根据model小写转化为枚举
     * @param module 配置
     * @return 枚举
     */
    public static ConfigModuleEnum getByLowerCaseModule(String module) {
        if (StringUtils.isEmpty(module)) {
            return null;
        }
        for (ConfigModuleEnum cme : ConfigModuleEnum.values()) {
            // Compares against the stored lowercase key, not a lowercased module: "mandatory"
            // finds MANDATORY_DISHES.
            if (cme.getModuleLowerCase().equals(module)) {
                return cme;
            }
        }
        return null;
    }

    /**
     * 根据fieldName转化为枚举
     * @param fieldName 属性名
     * @return 枚举
     */
    public static ConfigModuleEnum getByFieldName(String fieldName) {
        if (StringUtils.isEmpty(fieldName)) {
            return null;
        }
        for (ConfigModuleEnum cme : ConfigModuleEnum.values()) {
            // Example: "crmAssetConfig" yields CRM_BIZ_CONFIG, while "crmBizConfig" yields null.
            if (cme.getFieldName().equals(fieldName)) {
                return cme;
            }
        }
        return null;
    }

    /**
     *  获取所有配置，用于拉取
     *
     * @return 所有配置
     */
    public static String getAllConfigs() {
        // values() returns a fresh array on each call, so each call builds the string again.
        ConfigModuleEnum[] cmes = ConfigModuleEnum.values();
        StringBuilder builder = new StringBuilder();
        for (ConfigModuleEnum cme : cmes) {
            builder.append(cme.getModule());
            // A comma follows every name, including the last; the substring below drops that final
            // character.
            builder.append(",");
        }
        // For the first two constants this gives "campaign,goods,..." and ends with
        // "multiPoiGoods", with no trailing comma.
        return builder.substring(0, builder.length() - 1);
    }
}
