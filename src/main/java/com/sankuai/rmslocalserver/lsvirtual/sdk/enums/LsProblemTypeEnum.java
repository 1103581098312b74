/*
 * Fixed catalogue of problem type codes mirroring the event catalogue module for module in the
 * same order, with type strings ending in "Problem" instead of "Event"; each constant pairs that
 * string with a Chinese description read through getDesc.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk.enums;

public enum LsProblemTypeEnum {

    /**
     * Three infrastructure codes come first; business-module codes follow with the "LsBiz" prefix,
     * e.g. LS_BIZ_KDS_PROBLEM gives "LsBizKdsProblem".
     */
    LS_DB_PROBLEM("LsDBProblem","LS中DB组件相关"),
    LS_MQ_PROBLEM("LsMQProblem","LS中消息组件相关"),
    LS_COMMON_PROBLEM("LsCommonProblem","通用组件相关"),

    LS_BIZ_ORDER_PROBLEM("LsBizOrderProblem","order模块相关"),
    LS_BIZ_COMMON_PROBLEM("LsBizCommonProblem","common模块相关"),
    LS_BIZ_PRINT_PROBLEM("LsBizPrintProblem","print模块相关"),
    LS_BIZ_ACCOUNT_PROBLEM("LsBizAccountProblem","account模块相关"),
    LS_BIZ_KDS_PROBLEM("LsBizKdsProblem","kds模块相关"),
    LS_BIZ_CONFIG_PROBLEM("LsBizConfigProblem","config模块相关"),
    LS_BIZ_GOODS_PROBLEM("LsBizGoodsProblem","goods模块相关"),
    LS_BIZ_MARKET_PROBLEM("LsBizMarketProblem","market模块相关"),
    LS_BIZ_ODC_PROBLEM("LsBizOdcProblem","odc模块相关"),
    LS_BIZ_ROTA_PROBLEM("LsBizRotaProblem","rota模块相关"),
    LS_BIZ_WAIMAI_PROBLEM("LsBizWaimaiProblem","waimai模块相关"),
    LS_BIZ_CONTROL_PROBLEM_PROBLEM("LsBizControlProblem","control模块相关"),
    LS_BIZ_PERMISSION_PROBLEM("LsBizPermissionProblem","permission模块相关"),
    LS_BIZ_RESERVATION_PROBLEM("LsBizReservationProblem","reservation模块相关"),
    LS_BIZ_TABLE_PROBLEM("LsBizTableProblem","table模块相关"),
    LS_BIZ_OPERATION_PROBLEM("LsBizOperationProblem","operation模块相关"),
    LS_BIZ_TRADE_PROBLEM("LsBizTradeProblem","trade模块相关"),
    LS_BIZ_INVOICE_PROBLEM("LsBizInvoiceProblem","invoice模块相关"),
    LS_BIZ_SYSTEM_PROBLEM("LsBizSystemProblem","system模块相关"),
    LS_BIZ_DCB_PROBLEM("LsBizDcbProblem","dcb模块相关"),
    LS_BIZ_PUSH_PROBLEM("LsBizPushProblem","push模块相关"),
    LS_BIZ_DISCOUNT_PROBLEM("LsBizDiscountProblem","discount模块相关"),
    LS_BIZ_FULFILLMENT_PROBLEM("LsBizFulfillmentProblem","履约模块相关"),
    LS_BIZ_INSTORE_TRADE_PROBLEM("LsBizInstoreTradeProblem","InstoreTrade模块相关"),
    LS_BIZ_CALL_ORDER_PROBLEM("LsBizCallOrderProblem","叫号模块相关")
    ;

    /**
     * Only stores the pair; ordinals follow declaration order, so inserting a constant mid-list
     * shifts the ordinal of every constant after it.
     */
    LsProblemTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    private String type;

    private String desc;

    /**
     * Returns the code string rather than name(), which keeps underscores and upper case.
     */
    public String getType(){return type;}
    public String getDesc(){return desc;}
}
