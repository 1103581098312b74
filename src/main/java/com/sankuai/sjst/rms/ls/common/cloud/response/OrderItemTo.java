/*
 * Carries one order's details in a response: table, pickup number, times, amount, booking phone,
 * extra JSON and cancellation state. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString for every field, so the public fields can be read directly or through accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Data;

/**
 * Boxed fields stay null when absent, but type, createdTime and applyCancelStatus are primitives,
 * so an unset value reads as 0 and cannot be told apart from an explicit 0; an unset type matches
 * neither 100 nor 200.
 */
@Data
public class OrderItemTo {
    /**
     * 任务id
     */
    private Long taskId;
    /**
     * 餐位id
     */
    private Long tableId;
    /**
     * 餐位名称
     */
    private String tableName;
    /**
     * 取餐号
     */
    private String pickupNo;
    /**
     * 状态
     */
    private Integer action;
    /**
     * 下单时间
     */
    private Long orderTime;
    /**
     * 顾客人数
     */
    private Integer dishesCount;
    /**
     * vip会员卡id
     */
    private Long vipCardId;
    /**
     * 实收金额
     */
    private Long amount;
    /**
     * 提示
     */
    private String hint;
    /**
     * 线上订单号
     */
    private String orderNo;
    /**
     * 该订单的状态
     */
    private Integer status;
    /**
     * 订单处理时间
     */
    private Long processTime;
    /**
     * 该订单的预约用餐时间
     */
    @FieldDoc(description = "预约用餐时间")
    private Long bookTime;
    /**
     * 该订单的用餐类型 100-堂食 200-外带
     */
    @FieldDoc(description = "就餐类型, 堂食:100, 外带:200")
    public int type;
    /**
     * 该订单的预订手机号
     */
    @FieldDoc(description = "预定手机号")
    public String bookPhone;

    /**
     * 该订单创建时间
     */
    @FieldDoc(description = "创建时间")
    public long createdTime;

    /**
     * 该订单扩展字段
     * json格式
     */
    @FieldDoc(description = "extra信息，json格式，定义见OrderBase.Extra：https://wiki.example/page/198091051")
    private String orderBaseExtra;
    /**
     * 店内订单id
     */
    @FieldDoc(description = "店内订单id", requiredness = Requiredness.OPTIONAL)
    public String orderId;

    /**
     * 预点餐订单取消状态
     */
    @FieldDoc(description = "预点餐订单取消状态", requiredness = Requiredness.OPTIONAL)
    public int applyCancelStatus;

    /**
     * 预点餐订单取消原因
     */
    @FieldDoc(description = "预点餐订单取消原因", requiredness = Requiredness.OPTIONAL)
    public String applyCancelReason;
}
