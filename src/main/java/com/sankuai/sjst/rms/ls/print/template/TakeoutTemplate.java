/*
 * Holds the data for one takeout order receipt: callers fill its fields through Lombok setters,
 * and the receipt renderer reads them back through getters. Money and time fields carry Output
 * annotations that tag their print type, and some also carry a format pattern. It extends
 * TakeoutInnerTemplate and overrides only getThreePartyCodeOrderSourceType, which it derives from
 * businessCategory. Nested CustomerTag works out its own label text and truth value, while Pay and
 * CombinationOrder carry per-payment and per-sub-order figures that repeat the order-level totals.
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.common.ThreePartyCodeOrderSourceTypeEnum;
import com.sankuai.sjst.rms.ls.print.template.bo.Campaign;
import com.sankuai.sjst.rms.ls.print.template.bo.Item;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.velocity.util.TemplateBoolean;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * here, so two instances that differ only in TakeoutInnerTemplate fields compare equal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@TypeDoc(description = "外卖订单")
public class TakeoutTemplate extends TakeoutInnerTemplate {

    /**
     * Keep this value fixed; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -8233481336659051480L;
    @FieldDoc(description = "店铺名称")
    private String poiName;
    @FieldDoc(description = " eg：美团外卖，饿了么等")
    private String businessType;
    @FieldDoc(description = "eg: 外卖,自提,团购")
    private String businessCategory;
    @FieldDoc(description = "订单序号")
    private String orderSeq;
    @FieldDoc(description = "订单ID")
    private String orderId;
    @FieldDoc(description = "下单时间")
    @Output(value = Type.time)
    private Long orderTime;
    @FieldDoc(description = "发票二维码")
    private String qrcode;
    @FieldDoc(description = "发票二维码过期时间")
    @Output(value = Type.time)
    private Long expiredTime;
    @FieldDoc(description = "发票提示信息")
    private String qrCodeTipsMsg;
    @FieldDoc(description = "发票税号")
    private String taxpayerId;
    @FieldDoc(description = "公众号二维码")
    private String wxQrcode;
    @FieldDoc(description = "公众号昵称")
    private String wxNickName;
    @FieldDoc(description = "备份小票标记，适用于后厨联&商家联")
    private BackupMark backupMark;
    @FieldDoc(description = "顾客电话")
    private String recipientPhone;
    @FieldDoc(description = "手机号码")
    private String customerPhone;
    @FieldDoc(description = "顾客姓名")
    private String recipientName;
    @FieldDoc(description = "顾客地址")
    private String recipientAddress;
    @FieldDoc(description = "顾客标签")
    private CustomerTag customerTag;
    @FieldDoc(description = "菜品总价")
    @Output(format = "￥0.00", value = Type.money)
    private Long priceTotal;
    @FieldDoc(description = "整单总价")
    @Output(format = "￥0.00", value = Type.money)
    private Long orderTotalPrice;
    @FieldDoc(description = "支付金额")
    @Output(format = "￥0.00", value = Type.money)
    private Long pricePay;
    @FieldDoc(description = "优惠活动")
    private List<Campaign> campaigns;
    @FieldDoc(description = "餐盒数量")
    private Integer boxCount;
    @FieldDoc(description = "餐盒费")
    @Output(format = "￥0.00", value = Type.money)
    private Long boxPrice;
    @FieldDoc(description = "支付状态")
    private String payStatus;
    @FieldDoc(description = "发票信息")
    private String invoiceTitle;
    @FieldDoc(description = "备注")
    private String comment;
    @FieldDoc(description = "配送费不开发票提示语")
    private String invoicePrompt;
    @FieldDoc(description = "骑手姓名")
    private String deliveryStaffName;
    @FieldDoc(description = "骑手电话")
    private String deliveryStaffPhone;
    @FieldDoc(description = "配送费")
    @Output(format = "￥0.00", value = Type.money)
    private Long deliveryPrice;
    @FieldDoc(description = "预定单标识")
    private BookMark bookMark;
    @FieldDoc(description = "取消原因")
    private String refundReason;
    @FieldDoc(description = "取消，处理结果")
    private String refundResult;
    @FieldDoc(description = "退款金额")
    @Output(format = "￥0.00", value = Type.money)
    private Long refundPrice;
    /**
     * Nothing in this class sums this list into campaignPayAmount, and the same holds for
     * incomePays and incomePayAmount, so callers must set the list and its total consistently.
     */
    @FieldDoc(description = "属于支付优惠的支付方式")
    private List<Pay> campaignPays;
    @FieldDoc(description = "支付优惠")
    @Output(value = Type.money)
    private Long campaignPayAmount;
    @FieldDoc(description = "属于订单收入的支付方式")
    private List<Pay> incomePays;
    @FieldDoc(description = "订单收入")
    @Output(value = Type.money)
    private Long incomePayAmount;
    @FieldDoc(description = "商家优惠")
    @Output(value = Type.money)
    private Long campaignFeeByPoi;
    @FieldDoc(description = "平台优惠")
    @Output(value = Type.money)
    private Long campaignFeeByPlatform;
    @FieldDoc(description = "商家应收")
    @Output(value = Type.money)
    private Long receivable;
    @FieldDoc(description = "服务费")
    @Output(value = Type.money)
    private Long serviceFee;
    @FieldDoc(description = "出餐宝一维码")
    private String preparedBarcode;
    @FieldDoc(description = "取餐号（自提场景），上游外卖票据传递的是：平台侧的pickupNo。语义和店内com.sankuai.sjst.rms.ls.print.template.AbstractTemplate.pickupNo 一致。")
    private String pickupCode;
    @FieldDoc(description = "配送物流名称，没有则不填")
    private String deliveryLogisticsName;
    @FieldDoc(description = "送达时间，立即送达或期望送达时间")
    @Output(Type.string)
    private DeliveryTime deliveryTime;
    @FieldDoc(description = "配送方式，自取时有值")
    @Output(Type.string)
    private DeliveryType deliveryType;
    @FieldDoc(description = "组合订单信息")
    private List<CombinationOrder> combinationOrderList;
    @FieldDoc(description = "退单时间")
    @Output(format = "yyyy/MM/dd HH:mm", value = Type.time)
    private Long chargeBackTime;
    @FieldDoc(description = "收银员")
    private Operate operatePay;
    @FieldDoc(description = "退单号")
    private String chargeBackOrderNoStr;
    @FieldDoc(description = "应退金额")
    @Output(format = "￥0.00", value = Type.money)
    private Long amountRefundedPrice;
    @FieldDoc(description = "打印人/打印时间")
    private Operate operatePrint;
    @FieldDoc(description = "商标")
    private String tradeMark;
    @FieldDoc(description = "虚拟门店id")
    private Long onlineSalesId;

    /**
     * Computed on every call from businessCategory rather than stored, so changing
     * businessCategory changes this result; the category is mapped to the enum, whose type code is
     * returned.
     */
    @Override
    public String getThreePartyCodeOrderSourceType() {
        return ThreePartyCodeOrderSourceTypeEnum.valueOfByBusinessTypeSourceCode(businessCategory).getTypeCode();
    }

    /**
     * Declared after the method, but Lombok still generates its accessors; as a Boolean it can be
     * null as well as true or false.
     */
    @FieldDoc(description = "优先制作标识，true：展示，false：隐藏")
    private Boolean priorityProduction;

    @Getter
    @Setter
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class CustomerTag implements Serializable, TemplateBoolean {
        private static final long serialVersionUID = -5210289937386622927L;
        @FieldDoc(description = "是否已收藏门店")
        private boolean isFavorite;

        @FieldDoc(description = "是否首单")
        private boolean isFirstOrder;

        @Override
        public String toString() {
            // The combined case must be checked first, otherwise the single-flag branches below
            // would return early with only one label.
            if (isFavorite && isFirstOrder) {
                return "【美团外卖首单】、【收藏门店】";
            }
            if (isFavorite) {
                return "【收藏门店】";
            }
            if (isFirstOrder) {
                return "【美团外卖首单】";
            }
            // With neither flag set there is no label, and getAsBoolean then reports false.
            return null;
        }

        public boolean getAsBoolean() {
            // True exactly when at least one flag is set; for example, isFavorite true and
            // isFirstOrder false gives 【收藏门店】, which is non-null, so the result is true.
            return toString() != null;
        }
    }

    @Getter
    @ToString
    @Setter
    @EqualsAndHashCode
    @AllArgsConstructor
    public static class Pay implements Serializable {
        private static final long serialVersionUID = 7376698577527520622L;
        @FieldDoc(description = "支付名称")
        private String name;
        @FieldDoc(description = "实际付款金额")
        @Output(value = Type.money)
        private Long pay;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @NoArgsConstructor
    public static class CombinationOrder implements Serializable {
        private static final long serialVersionUID = 8199739317872806629L;
        @FieldDoc(description = "不用填，外卖口袋 or 分类（分类复用原口袋字段）")
        protected List<Pocket> pockets;
        @FieldDoc(description = "商品列表, 需要统一处理")
        protected List<Item> items;
        @FieldDoc(description = "不用填，档口名称")
        protected String kitchenName;
        @FieldDoc(description = "数量合计")
        private Integer dishCountTotal;
        @FieldDoc(description = "菜品总价")
        @Output(format = "￥0.00", value = Type.money)
        private Long priceTotal;
        @FieldDoc(description = "整单总价")
        @Output(format = "￥0.00", value = Type.money)
        private Long orderTotalPrice;
        @FieldDoc(description = "备注")
        private String comment;
        @FieldDoc(description = "配送费")
        @Output(format = "￥0.00", value = Type.money)
        private Long deliveryPrice;
        @FieldDoc(description = "餐盒费")
        @Output(format = "￥0.00", value = Type.money)
        private Long boxPrice;
        @FieldDoc(description = "餐盒数量")
        private Integer boxCount;
        @FieldDoc(description = "优惠活动")
        private List<Campaign> campaigns;
        @FieldDoc(description = "支付状态")
        private String payStatus;
        @FieldDoc(description = "支付金额")
        @Output(format = "￥0.00", value = Type.money)
        private Long pricePay;
        @FieldDoc(description = "属于支付优惠的支付方式")
        private List<Pay> campaignPays;
        /**
         * As at order level, this total is stored alongside campaignPays and not derived from it.
         */
        @FieldDoc(description = "支付优惠")
        @Output(value = Type.money)
        private Long campaignPayAmount;
        @FieldDoc(description = "属于订单收入的支付方式")
        private List<Pay> incomePays;
        @FieldDoc(description = "订单收入")
        @Output(value = Type.money)
        private Long incomePayAmount;
    }
}
