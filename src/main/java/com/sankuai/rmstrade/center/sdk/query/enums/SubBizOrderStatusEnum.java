/*
 * Maps each sub-order status to the parent order status it belongs to, as a Thrift enum whose wire
 * value is the sub-order code. The four refund-related states point to parent status 5, while
 * finished and cancelled point to 6. getByStatus looks up by sub-order code only and returns null
 * when nothing matches.
 */
package com.sankuai.rmstrade.center.sdk.query.enums;

import com.facebook.swift.codec.ThriftEnum;
import com.facebook.swift.codec.ThriftEnumValue;

@ThriftEnum
public enum SubBizOrderStatusEnum {

    REFUNDING(1, 5, "退单处理中"),
    REFUND_CONFIRM(2, 5, "退单已同意"),
    REFUND_REJECT(3, 5, "退单已拒绝"),
    FINISH(4, 6, "已完成"),
    CANCEL(5, 6, "已取消(无效订单)"),

    REFUND_ING(6, 5, "退款中");

    Integer subBizOrderStatus;
    /**
     * Several constants share each value, so this field cannot identify a single constant.
     */
    Integer bizOrderStatus;
    String desc;

    public Integer getSubBizOrderStatus() {
        return subBizOrderStatus;
    }

    public Integer getBizOrderStatus(){
        return bizOrderStatus;
    }

    public String getDesc() {
        return desc;
    }

    private SubBizOrderStatusEnum(Integer subBizOrderStatus, Integer bizOrderStatus, String desc){
        this.subBizOrderStatus = subBizOrderStatus;
        this.bizOrderStatus = bizOrderStatus;
        this.desc = desc;
    }

    /**
     * Compares against the sub-order code, not bizOrderStatus; passing 5, for example, returns
     * CANCEL.
     */
    public static SubBizOrderStatusEnum getByStatus(Integer subBizOrderStatus){
        for(SubBizOrderStatusEnum sbose : SubBizOrderStatusEnum.values()){
            if(sbose.getSubBizOrderStatus().equals(subBizOrderStatus)){
                return sbose;
            }
        }
        return null;
    }

    @ThriftEnumValue
    public int getEnumValue() {
        return this.subBizOrderStatus;
    }
}
