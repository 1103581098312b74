/*
 * Fixed catalogue of transaction type codes: the same DB, messaging, common and business-module
 * set as the event and problem catalogues, with type strings carrying no suffix, plus two HTTP
 * codes up front and one counting-conversion code at the end.
 */
package com.sankuai.rmslocalserver.lsvirtual.sdk.enums;

public enum LsTransactionTypeEnum {

    /**
     * LsService and LsCall cover HTTP served by LS and LS calls out to cloud HTTP services, per
     * their descriptions.
     */
    LS_SERVICE("LsService","LS提供http服务"),

    LS_CALL("LsCall","LS调用云端http服务"),

    LS_DB("LsDB","LS中DB组件相关"),

    LS_MQ("LsMQ","LS中消息组件相关"),

    LS_COMMON("LsCommon","通用组件相关"),

    LS_BIZ_ORDER("LsBizOrder","order模块相关"),

    LS_BIZ_COMMON("LsBizCommon","common模块相关"),

    LS_BIZ_PRINT("LsBizPrint","print模块相关"),

    LS_BIZ_ACCOUNT("LsBizAccount","account模块相关"),

    LS_BIZ_KDS("LsBizKds","kds模块相关"),

    LS_BIZ_CONFIG("LsBizConfig","config模块相关"),

    LS_BIZ_GOODS("LsBizGoods","goods模块相关"),

    LS_BIZ_MARKET("LsBizMarket","market模块相关"),

    LS_BIZ_ODC("LsBizOdc","odc模块相关"),

    LS_BIZ_ROTA("LsBizRota","rota模块相关"),

    LS_BIZ_WAIMAI("LsBizWaimai","waimai模块相关"),

    LS_BIZ_CONTROL("LsBizControl","control模块相关"),

    LS_BIZ_PERMISSION("LsBizPermission","permission模块相关"),

    LS_BIZ_RESERVATION("LsBizReservation","reservation模块相关"),

    LS_BIZ_TABLE("LsBizTable","table模块相关"),

    LS_BIZ_OPERATION("LsBizOperation","operation模块相关"),

    LS_BIZ_TRADE("LsBizTrade","trade模块相关"),

    LS_BIZ_INVOICE("LsBizInvoice","invoice模块相关"),

    LS_BIZ_SYSTEM("LsBizSystem","system模块相关"),

    LS_BIZ_DCB("LsBizDcb","dcb模块相关"),

    LS_BIZ_PUSH("LsBizPush","push模块相关"),

    LS_BIZ_DISCOUNT("LsBizDiscount","discount模块相关"),

    LS_BIZ_FULFILLMENT("LsBizFulfillment","履约模块相关"),

    LS_BIZ_INSTORE_TRADE("LsBizInstoreTrade","InstoreTrade模块相关"),

    LS_BIZ_CALL_ORDER("LsBizCallOrder","叫号模块相关"),

    LS_TRANSACTION_FOR_COUNT("LsTransactionForCount","forCount到transaction转换用"),
    /**
     * The trailing comma before the semicolon is legal Java, so a constant can be appended above
     * without touching this line.
     */
    ;

    LsTransactionTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    private String type;

    private String desc;

    public String getType(){return type;}
    public String getDesc(){return desc;}
}
