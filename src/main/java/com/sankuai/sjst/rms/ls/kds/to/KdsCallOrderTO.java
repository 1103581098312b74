/*
 * Holds one order's call-number and pickup state, pushed to POS-KDS and KDS-TV. Lombok supplies
 * getters, setters, equals/hashCode, toString, a no-argument constructor and a builder backed by
 * the all-arguments constructor. No field is checked, so any may be null or outside its documented
 * codes.
 */
package com.sankuai.sjst.rms.ls.kds.to;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description KDS通用叫号信息，推送至POS-KDS，以及KDS-TV
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(name = "KdsCallOrderTO", category = TypeCategory.CLASS, description = "KDS通用叫号信息，推送至POS-KDS，以及KDS-TV")
public class KdsCallOrderTO {


    @FieldDoc(name = "tradeNo", description = "订单号", type = String.class)
    private String tradeNo;

    /**
     * Lombok derives the accessors from the capitalised name as it stands, giving getOrderNo and
     * setOrderNo.
     */
    @FieldDoc(name = "OrderNo", description = "orderNo", type = String.class)
    private String OrderNo;

    @FieldDoc(name = "subTradeNo", description = "批次信息", type = String.class)
    private String subTradeNo;

    @FieldDoc(name = "callOrderStatus", description = "0-待叫号；1-已叫号", type = Integer.class)
    private Integer callOrderStatus;

    @FieldDoc(name = "pickupStatus", description = "0-待取餐；1-已取餐；2-部分取餐", type = Integer.class)
    private Integer pickupStatus;

    /**
     * This code set differs from sourceType below: for example, 2 means mobile ordering here but a
     * delivery-platform channel in sourceType, so the two must not be swapped.
     */
    @FieldDoc(name = "KdsSourceType", description = "订单来源：1-店内下单；2-手机点餐；3-美团外卖；4-饿了么外卖；5-自营外卖；6-自提外卖", type = Integer.class)
    private Integer KdsSourceType;

    @FieldDoc(name = "sourceType", description = "下单渠道类型，1收银 2饿了么 3美团 4扫码点餐99其他", type = Integer.class)
    private Integer sourceType;

    @FieldDoc(name = "pickupNo", description = "取餐号", type = Integer.class)
    private String pickupNo;

    @FieldDoc(name = "allRefund", description = "是否全退：0-未全退；1-全退", type = Integer.class)
    private Integer allRefund;

    @FieldDoc(name = "version", description = "数据版本", type = Integer.class)
    private Integer version;

    /**
     * The polarity is the reverse of allRefund: here 0 marks the order as valid, while allRefund
     * uses 1 to mean the flag holds.
     */
    @FieldDoc(name = "status", description = "订单是否有效：0-有效；1-无效", type = Integer.class)
    private Integer status;

    @FieldDoc(name = "orderTime", description = "下单时间", type = Long.class)
    private Long orderTime;

    @FieldDoc(name = "callOrderTime", description = "叫号时间", type = Long.class)
    private Long callOrderTime;

    @FieldDoc(name = "pickupTime", description = "取餐时间", type = Long.class)
    private Long pickupTime;

    /**
     * goodsNum counts distinct dish lines, while goodsCount below counts portions; two lines of 3
     * portions each give goodsNum 2 and goodsCount 6.
     */
    @FieldDoc(name = "goodsNum", description = "菜品项数", type = Integer.class)
    private Integer goodsNum;


    @FieldDoc(name = "goodsCount", description = "菜品数量")
    private Integer goodsCount;

    @FieldDoc(name = "isTemporaryOrder", description = "是否为临时单 0为非临时单,1为临时单", type = Integer.class)
    private Integer isTemporaryOrder;

    @FieldDoc(name = "temporaryOrderDeviceId", description = "创建临时单的deviceId", type = Integer.class)
    private Integer temporaryOrderDeviceId;

    @FieldDoc(name = "areaName", description = "订单对应区域名称", type = String.class)
    private String areaName;

    @FieldDoc(name = "items", description = "菜品信息,KDS-TV使用")
    private List<CallOrderItemTO> items;

}
