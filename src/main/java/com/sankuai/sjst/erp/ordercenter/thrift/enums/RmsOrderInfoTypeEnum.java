/*
 * Lists the kinds of related order information a request may ask for, each keyed by a string type
 * and described in Chinese. Only the type has a getter.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.enums;

/**
 * @Description 请求类型
 */
public enum RmsOrderInfoTypeEnum {

    ITEM("item","获取订单关联的商品信息"),
    PAY("pay","获取订单关联的支付流水"),
    DISCOUNT("discount","获取订单关联的优惠信息"),
    LOG("log","获取关联的日志信息"),
    BATCH("batch","获取关联的批次信息"),
    STAFF("staff","获取关联的员工信息"),
    WM("wm","获取关联的外卖信息"),
    THIRD("third","获取关联的三方订单信息"),
    SERVICE_FEE("serviceFee","获取关联的服务费信息"),
    VERSION("version","获取关联的版本信息")
    ;


    private String type;

    private String desc;

    RmsOrderInfoTypeEnum(String type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the request key, which can differ from the constant name, for example "serviceFee"
     * for SERVICE_FEE.
     */
    public String getType() {
        return type;
    }
}
