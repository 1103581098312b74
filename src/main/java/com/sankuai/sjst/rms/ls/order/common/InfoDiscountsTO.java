/*
 * Holds one line of a discount breakdown: a name, a type, the order ids it covers, a total amount
 * and a use count, built through the Lombok builder with generated accessors. subSame folds
 * entries for the same coupon or discount together by adding amounts and counts and joining the
 * order ids. The static helpers derive values from an OrderPay: a signed coupon or card use count,
 * a VIP coupon count, and whether the payment is a stored-value or gift card payment.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.ls.order.bo.DouYinCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.KoubeiCardPayDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.util.ExtraUtils;
import com.sankuai.sjst.rms.ls.order.util.OrderCollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import lombok.Builder;
import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 优惠信息，注意新增PayMethodType，此处需要增加相应逻辑，否则不显示在优惠明细中
 *
 * <pre>
 *     {@link InfoDiscountsTOBuilder}
 * </pre>
 */
@Data
@Builder
public class InfoDiscountsTO {

    private static final Logger log = LoggerFactory.getLogger(InfoDiscountsTO.class);

    private int type;

    /**
     * 优惠名称，如果是优惠券名称，如果是结账方式的名称
     */
    private String name;

    /**
     * Order ids this entry covers; subSame appends to this list in place, so it must be non-null
     * whenever the merged entry carries ids.
     */
    private List<String> orderIdList;

    /**
     * 金额
     */
    private long totalAmount;

    /**
     * 单次不显示，（仅团购优惠券，代金券有数量）
     * 1.团购优惠券使用次数
     * 2.代金券使用次数
     * 3.会员卡
     */
    private int useCount;

    /**
     * payDetailType 使用
     */
    private int payDetailType;

    private String chineseName;

    /**
     * 合并相同的优惠券 or 折扣
     *
     * @param info
     */
    public void subSame(InfoDiscountsTO info) {
        if (OrderCollectionUtils.isNotEmpty(info.getOrderIdList())) {
            this.orderIdList.addAll(info.getOrderIdList());
            // Passing the ids through a HashSet drops duplicates, e.g. [a, b] joined with [b, c]
            // gives three ids, but the order of the resulting list is unspecified.
            this.orderIdList = new ArrayList<>(new HashSet(orderIdList));
        }
        // Amount and use count are summed even when the other entry has no ids, so a cancelled
        // entry with a negative count lowers the total.
        this.setTotalAmount(this.getTotalAmount() + info.getTotalAmount());
        this.setUseCount(this.getUseCount() + info.getUseCount());
    }


    /**
     * 团购优惠券使用次数
     * 代金券使用次数
     *
     * @return
     */
    public static int getCouponGrouponUseCount(OrderPay payDetail) {
        int payDetailType = payDetail.getPayDetailType();
        //未知类型，无使用次数
        if (payDetailType == 0) {
            return 0;
        }
        PayDetailTypeEnum[] payDetailTypeEnums = PayDetailTypeEnum.values();
        // Only types listed in PayDetailTypeEnum produce a count; a matching type whose status is
        // neither CANCEL nor PAID ends with 0, like any unlisted type.
        for (PayDetailTypeEnum event : payDetailTypeEnums) {
            if (event.getType().intValue() != payDetailType) {
                continue;
            }
            int count = getCountFromExtra(payDetail);
            // The sign follows the payment status, e.g. a payment whose count is 3 gives 3 when
            // PAID and -3 when CANCEL.
            if (payDetail.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                return -1 * count;
            }
            if (payDetail.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                return count;
            }
        }
        return 0;
    }

    private static int getCountFromExtra(OrderPay payDetail) {
        // Defaults to one use per payment; Koubei and Douyin card types read the count from the
        // JSON in payDetail, and a Kuaishou coupon pay type reads the numeric couponCount from
        // extra, a later match overriding an earlier one.
        int count = 1;
        try {
            if (PayDetailTypeEnum.KOUBEI_CARD.getType().intValue() == payDetail.getPayDetailType()) {
                count = GsonUtil.json2T(payDetail.getPayDetail(), KoubeiCardPayDetail.class).getCount();
            }
            if (PayDetailTypeEnum.DOUYIN_CARD.getType().intValue() == payDetail.getPayDetailType()) {
                count = GsonUtil.json2T(payDetail.getPayDetail(), DouYinCardPayDetail.class).getCount();
            }
            if (payDetail.getPayType() == PayMethodTypeEnum.KUAISHOU_COUPON.getCode()) {
                count = ((Number) ExtraUtils.getExtra(payDetail.getExtra(), "couponCount")).intValue();
            }
        } catch (Exception e) {
            // Any failure, such as unparsable JSON or a missing or non-numeric couponCount, is
            // only logged, and the count keeps the value it had before the failure, which is 1
            // unless an earlier branch had already set it.
            log.error("get kobuei card count error, pay={}", payDetail, e);
        }
        return count;
    }

    /**
     * 认为vip优惠券成功了，使用次数就是1
     *
     * @param discountForRotaModeEnum
     * @return
     */
    public static int getVipCouponCount(DiscountForRotaModeEnum discountForRotaModeEnum) {
        // Only the COUPON mode counts as one use; null and every other mode give 0.
        if(discountForRotaModeEnum == null) {
            return 0;
        }
        if(discountForRotaModeEnum == DiscountForRotaModeEnum.COUPON) {
            return 1;
        }
        return 0;
    }

    /**
     * 是否为储值支付或礼品卡支付
     * @param orderPay
     */
    public static boolean isCrmStorePayOrGiftCardPay(OrderPay orderPay){
        // True when the pay type code equals the code of either the CRM stored-value payment or
        // the gift card payment method.
        return PayMethodTypeEnum.CRM_STORE_PAY.getCode() == orderPay.getPayType()
                || PayMethodTypeEnum.GIFT_CARD_PAY.getCode() == orderPay.getPayType();
    }
}
