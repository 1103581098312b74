/*
 * Holds the full detail of one takeout order as a plain transfer object. The no-argument
 * constructor leaves every field at its default, and callers fill the public fields directly or
 * through Lombok-generated accessors. Lombok also derives equals, hashCode and toString from all
 * fields, so two instances are equal only when every field matches, including the nested item,
 * refund and campaign lists. The FieldDoc and TypeDoc annotations only describe fields for service
 * documentation and add no behaviour.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.wm.v1;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.cloud.response.PoiReceiveDetailTO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 外卖订单详情对象TO
 */
@Data
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@TypeDoc(description = "外卖订单详情TO")
public class WmOrderTO {

    /**
     * Wrapper-typed fields such as this one stay null until set, so unboxing one the sender left
     * out throws a NullPointerException.
     */
    @FieldDoc(description = "订单ID")
    public Long orderId;

    @FieldDoc(description = "外卖订单ID")
    public String wmOrderId;

    @FieldDoc(description = "外卖订单展示ID")
    public String wmViewOrderId;

    @FieldDoc(description = "备注")
    public String caution;

    @FieldDoc(description = "订单创建时间")
    public Long ctime;

    @FieldDoc(description = "外卖侧推送的订单改动时间")
    public Long utime;

    @FieldDoc(description = "日流水号")
    public String daySeq;

    @FieldDoc(description = "订单预计配送时间，0标识立即配送")
    public Long deliveryTime;

    /**
     * Unset lists are null rather than empty, so iterating detail, refundDetails or
     * campaignDetails needs a null check first.
     */
    @FieldDoc(description = "外卖商品细节")
    public List<WmOrderItemTO> detail;

    /**
     * As a Boolean this can be null, which gives it three states, unlike the primitive flags near
     * the end of the class, which default to false.
     */
    @FieldDoc(description = "是否开发票")
    public Boolean hasInvoiced;

    @FieldDoc(description = "发票抬头")
    public String invoiceTitle;

    @FieldDoc(description = "纳税人ID")
    public String taxpayerId;

    @FieldDoc(description = "支付类型。到店还是到付")
    public Integer payType;

    @FieldDoc(description = "0：普通取餐；1：到店取餐")
    public Integer businessType;

    @FieldDoc(description = "就餐人数")
    public Integer dinnersNumber;

    @FieldDoc(description = "对账信息详情")
    public PoiReceiveDetailTO poiReceiveDetail;

    @FieldDoc(description = "接收人名字")
    public String recipientName;

    @FieldDoc(description = "接收人地址")
    public String recipientAddress;

    @FieldDoc(description = "接收人手机号")
    public String recipientPhone;

    @FieldDoc(description = "配送费")
    public Long shippingFee;

    @FieldDoc(description = "订单状态")
    public Integer status;

    @FieldDoc(description = "总价")
    public Long totalPrice;

    @FieldDoc(description = "原价")
    public Long originalPrice;

    @FieldDoc(description = "配送类型")
    public Integer deliveryCode;

    @FieldDoc(description = "配送服务商名字")
    public String deliveryName;

    @FieldDoc(description = "送货员名字")
    public String dispatcherName;

    @FieldDoc(description = "送货员电话")
    public String dispatcherMobile;

    @FieldDoc(description = "配送小费")
    public Long deliveryTip;

    @FieldDoc(description = "包装费，饿了么专用")
    public Long packageFee;

    @FieldDoc(description = "平均送达时间")
    public Integer avgSendTime;

    @FieldDoc(description = "订单取消时间")
    public Long orderCancelTime;

    @FieldDoc(description = "订单完成时间")
    public Long orderCompleteTime;

    @FieldDoc(description = "订单退款时间")
    public Long orderRefundTime;

    @FieldDoc(description = "取消状态")
    public Integer cancelStatus;

    @FieldDoc(description = "取消原因码")
    public Integer cancelReasonCode;

    @FieldDoc(description = "取消原因")
    public String cancelReason;

    @FieldDoc(description = "退款状态")
    public Integer refundStatus;

    @FieldDoc(description = "退款类型")
    public Integer refundType;

    @FieldDoc(description = "退款原因")
    public String refundReason;

    @FieldDoc(description = "退款原因码")
    public Integer refundReasonCode;

    @FieldDoc(description = "退款金额")
    public Long refundPrice;

    @FieldDoc(description = "部分退款详情")
    public List<WmOrderRefundDetailTO> refundDetails;

    @FieldDoc(description = "订单活动信息")
    public List<WmOrderCampaignTO> campaignDetails;

    @FieldDoc(description = "外卖侧门店名称")
    public String poiName;

    @FieldDoc(description = "外卖类型:1 美团，2，饿了么")
    public Integer waimaiType;

    /**
     * As a primitive, this flag reads false when the sender omits it, so absent and false cannot
     * be told apart. Lombok names its accessors isFavorites() and setFavorites(), dropping the is
     * prefix for the setter.
     */
    @FieldDoc(description = "用户是否收藏此门店")
    public boolean isFavorites;

    /**
     * Same primitive default and accessor naming as isFavorites: the accessors are
     * isPoiFirstOrder() and setPoiFirstOrder().
     */
    @FieldDoc(description = "是否第一单")
    public boolean isPoiFirstOrder;

    @FieldDoc(description = "预计送达时间")
    public Long expectingDeliveryTime;

    @FieldDoc(description = "预订单类型")
    public Integer appointmentType;

}
