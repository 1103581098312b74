/*
 * Holds the data printed on membership receipts, such as card opening, recharge and member info
 * slips. It is a Lombok @Data bean, so every field gets a getter and setter, and the Template
 * contract is filled only through these properties. Fields tagged @Output carry Type.money or
 * Type.time to mark how their Long values are formatted. Nested types hold structured sections
 * like coupons, vouchers, gift cards and right-package labels. Manual and GiftScoreStr extend Raw
 * and turn their wrapped value into printed text through mature().
 */
package com.sankuai.sjst.rms.ls.print.template;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.print.receipt.annotation.Output;
import com.sankuai.sjst.print.receipt.annotation.Type;
import com.sankuai.sjst.rms.ls.print.template.bo.Operate;
import com.sankuai.sjst.rms.ls.print.template.bo.Raw;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * 会员：开卡单、储值单、信息单
 */
@Data
@TypeDoc(description = "会员：开卡单、储值单、信息单")
public class VipTemplate implements Template {
    @FieldDoc(description = "标题")
    private String title;
    @FieldDoc(description = "操作人、操作时间")
    private Operate operate;
    @FieldDoc(description = "门店")
    private String poiName;
    @FieldDoc(description = "订单号")
    private List<String> orderNos;
    @FieldDoc(description = "卡号")
    private String cardNo;
    @FieldDoc(description = "姓名")
    private String userName;
    @FieldDoc(description = "手机号")
    private String userPhone;
    @FieldDoc(description = "会员等级")
    private String userLevel;
    @FieldDoc(description = "卡类型名称")
    private String cardTypeName;
    /**
     * Kept as a Long tagged Type.time, like expiredTime, so formatting comes from the annotation
     * and not from the stored number.
     */
    @Output(Type.time)
    @FieldDoc(description = "结账时间")
    private Long checkoutTime;
    /**
     * Money fields stay raw Long amounts, and Type.money marks them for money formatting.
     */
    @Output(Type.money)
    @FieldDoc(description = "卡押金")
    private Long deposit;
    @Output(Type.money)
    @FieldDoc(description = "充值金额")
    private Long recharge;
    @Output(Type.money)
    @FieldDoc(description = "赠送金额")
    private Long giftMoney;
    /**
     * Plain score text with no sign logic; the signed display form is kept separately in
     * giftScoreStr.
     */
    @FieldDoc(description = "赠送积分")
    private String giftScore;
    @FieldDoc(description = "赠送优惠券")
    private Long giftCoupon;
    @FieldDoc(description = "赠送优惠券列表")
    private List<GiftCouponDesc> giftCouponList;
    /**
     * Companion text to giftCouponList, in the same pairing that cancelGiftCouponList has with
     * cancelGiftCouponOverstepDesc.
     */
    @FieldDoc(description = "优惠券类别超过规定数量文案")
    private String giftCouponOverstepDesc;
    @Output(Type.money)
    @FieldDoc(description = "卡余额")
    private Long money;
    @FieldDoc(description = "可用积分")
    private String score;
    @FieldDoc(description = "优惠券总数")
    private Long coupon;
    @Output(Type.money)
    @FieldDoc(description = "支付金额")
    private Long payMoney;
    @FieldDoc(description = "支付方式")
    private String payType;

    @Output(Type.money)
    @FieldDoc(description = "消费前卡余额")
    private Long aheadConsumptionBalance;
    @FieldDoc(description = "消费前积分")
    private String aheadConsumptionPoints;
    @Output(Type.money)
    @FieldDoc(description = "本次消费余额")
    private Long curConsumptionBalance;
    @FieldDoc(description = "本次消费积分")
    private String curConsumptionPoints;
    @Output(Type.money)
    @FieldDoc(description = "消费后余额")
    private Long afterConsumptionBalance;
    @FieldDoc(description = "消费后积分")
    private String afterConsumptionPoints;
    /**
     * Wraps the gift score so that mature() adds a leading plus sign to positive numbers. For
     * example, "20" prints as "+20".
     */
    @FieldDoc(description = "赠送积分展示字符串")
    private GiftScoreStr giftScoreStr;

    @Output(Type.money)
    @FieldDoc(description = "撤销储值金额")
    private Long cancelRecharge;
    @Output(Type.money)
    @FieldDoc(description = "撤销赠送金额")
    private Long cancelGiftMoney;
    @FieldDoc(description = "撤销赠送积分")
    private String cancelGiftScore;
    @FieldDoc(description = "撤销赠送优惠券列表")
    private List<GiftCouponDesc> cancelGiftCouponList;
    @FieldDoc(description = "优惠券类别超过规定数量文案")
    private String cancelGiftCouponOverstepDesc;

    @Output(Type.money)
    @FieldDoc(description = "退款金额")
    private Long refundMoney;
    @FieldDoc(description = "退款方式")
    private String refundType;

    @FieldDoc(description = "会员权益包名称")
    private String packageName;
    @Output(Type.money)
    @FieldDoc(description = "会员权益包售价")
    private Long packageMoney;
    @FieldDoc(description = "会员权益文案")
    private VipRightDesc vipRight;
    /**
     * Marks a receipt as manually reprinted; its mature() yields MANUAL_TITLE for true and null
     * for false.
     */
    @FieldDoc(description = "不用填，手动打印")
    private Manual manual;

    @FieldDoc(description = "礼品卡")
    private GiftCard giftCard;
    @Output(Type.money)
    @FieldDoc(description = "开票金额")
    private Long invoiceMoney;
    @FieldDoc(description = "发票二维码")
    private String qrcode;
    @Output(Type.time)
    @FieldDoc(description = "失效时间")
    private Long expiredTime;

    @FieldDoc(description = "礼品券集合")
    private List<Voucher> vouchers;
    @Output(Type.money)
    @FieldDoc(description = "退款卡押金")
    private Long refundCardDeposit;
    @FieldDoc(description = "撤销总积分")
    private String cancelTotalScore;

    @Data
    public static class VipRightDesc implements Serializable {
        private static final long serialVersionUID = -6555691162332150889L;
        @FieldDoc(description = "标题名称，'会员权益包购买'或'退权益包'")
        private String title;
        @FieldDoc(description = "支付金额名称，'实付金额'或'退款金额'")
        private String payMoneyDesc;
        @FieldDoc(description = "支付方式名称，'支付方式'或'退款方式'")
        private String payTypeDesc;

        /**
         * The three labels are chosen per case, such as a purchase versus a refund of a rights
         * package.
         */
        public VipRightDesc(String title, String payMoneyDesc, String payTypeDesc) {
            this.title = title;
            this.payMoneyDesc = payMoneyDesc;
            this.payTypeDesc = payTypeDesc;
        }
    }

    @Data
    @TypeDoc(description = "优惠券")
    public static class GiftCouponDesc implements Serializable {
        private static final long serialVersionUID = -2230865051202968117L;
        @FieldDoc(description = "赠送优惠券名称")
        private String couponName;
        @FieldDoc(description = "赠送优惠券类型")
        private String couponTypeName;
        /**
         * Boxed Integer, so the count may be absent rather than zero.
         */
        @FieldDoc(description = "赠送优惠券数量")
        private Integer couponNum;
    }

    /**
     * One voucher name can map to many codes, held in order in codes.
     */
    @Data
    @TypeDoc(description = "礼品券")
    public static class Voucher implements Serializable {
        private static final long serialVersionUID = -8869675502857583250L;
        @FieldDoc(description = "礼品券名称")
        private String name;
        @FieldDoc(description = "礼品券码集合")
        private List<String> codes;
    }

    /**
     * Boolean flag whose printed form is either the fixed title or nothing.
     */
    public static class Manual extends Raw<Boolean> {
        public static final String MANUAL_TITLE = "手工补打";

        public Manual(Boolean value) {
            super(value);
        }

        @Override
        public String mature() {
            // A true flag returns MANUAL_TITLE. A false flag returns null, so no title text is
            // produced.
            if (value) {
                return MANUAL_TITLE;
            }
            return null;
        }
    }

    @Data
    public static class GiftCard implements Serializable {
        @FieldDoc(description = "礼品卡名称")
        private String name;
        @FieldDoc(description = "礼品卡数量")
        private Integer num;
        @Output(Type.money)
        @FieldDoc(description = "礼品卡单价")
        private Long price;
        @Output(Type.money)
        @FieldDoc(description = "礼品卡总价")
        private Long priceTotal;
        @Output(Type.money)
        @FieldDoc(description = "礼品卡优惠价")
        private Long priceRevised;

        /**
         * The order of arguments matters: name, count, unit price, total and revised price.
         * Swapping the three Longs would silently mislabel the amounts.
         */
        public GiftCard(String name, Integer num, Long price, Long priceTotal, Long priceRevised) {
            this.name = name;
            this.num = num;
            this.price = price;
            this.priceTotal = priceTotal;
            this.priceRevised = priceRevised;
        }
    }
    public static class GiftScoreStr extends Raw<String> {
        public static final String POSITIVE_SIGN = "+";

        public GiftScoreStr(String value) {
            super(value);
        }

        /**
         * Gives a value the plus sign only when it parses as a positive number; anything else is
         * returned unchanged.
         */
        @Override
        public String mature() {
            // A null score returns null instead of the text "null".
            if (Objects.isNull(value)) {
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer();
            // The && check only reaches parseDouble for strings that NumberUtils.isNumber accepts.
            // Traced through: "15" becomes "+15", "0" stays "0" because zero is not greater than
            // 0, "-3" stays "-3", and non-numeric text such as "abc" passes through as is.
            if (NumberUtils.isNumber(value) && Double.parseDouble(value) > 0) {
                return stringBuffer.append(POSITIVE_SIGN).append(value).toString();
            }
            return stringBuffer.append(value).toString();
        }
    }
}
