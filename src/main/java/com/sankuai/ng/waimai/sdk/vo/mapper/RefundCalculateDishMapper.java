/*
 * Converts a refund-calculation result into its view object. convertDishes turns each usable
 * discount remind into a prompt sentence and sums the counts of the related items per item number.
 * It then keeps only payments that have a payName and a non-zero refund, counts them, and adds up
 * their totalRefund. filterPayment applies that payment check, and toIntCount turns the Double
 * item counts into ints. getInstance returns one lazily created instance.
 */
package com.sankuai.ng.waimai.sdk.vo.mapper;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RefundCalculateDishMapper implements Mapper<WmRefundCalculateDishTO, WmRefundCalculateDishVO> {

    private static final String LOG_TAG = "WM_LOG_WmRefundCalculateDishMapper";

    @Nullable
    public WmRefundCalculateDishVO convertDishes(@NonNull WmRefundCalculateDishTO in) {
        // Both stay null when there are no discount reminds, so the view gets null instead of
        // empty collections.
        List<String> discountReminds = null;
        Map<String, Integer> recommendDishes = null;
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(in.discountReminds)) {
            discountReminds = new ArrayList<>();
            recommendDishes = new HashMap<>();
            for (WmRefundCalculateDishTO.DiscountRemind discountRemind : in.discountReminds) {
                // A remind without a name or without related items is logged and skipped, and it
                // adds no sentence.
                if (discountRemind.discountName != null && !CollectionUtils.isEmpty(discountRemind.relatedItems)) {
                    StringBuilder relatedItem = new StringBuilder();
                    for (int k = 0; k < discountRemind.relatedItems.size(); k++) {
                        WmRefundCalculateDishTO.DiscountRemind.Item item = discountRemind.relatedItems.get(k);
                        // Items that lack an itemNo or a name are logged and left out of both the
                        // joined names and the count map.
                        if (item.itemNo != null && item.name != null) {
                            if (relatedItem.length() > 0) {
                                relatedItem.append("，");
                            }
                            relatedItem.append(item.name);
                            // The same itemNo appearing under several reminds accumulates; for
                            // example, counts 1.0 and 2.0 give 3.
                            if (recommendDishes.containsKey(item.itemNo)) {
                                recommendDishes.put(item.itemNo, recommendDishes.get(item.itemNo) + toIntCount(item.count));
                            } else {
                                recommendDishes.put(item.itemNo, toIntCount(item.count));
                            }
                        } else {
                            LogHelper.warn(LOG_TAG, "map: item is null");
                        }
                    }

                    // One sentence per remind, naming the discount and the related item names
                    // joined with a full-width comma.
                    discountReminds.add(MessageFormat.format("检测到“{0}”的凑门槛菜品将全部退菜，“优惠商品：{1}”需要一并退菜吗？", discountRemind.discountName, relatedItem.toString()));
                } else {
                    LogHelper.warn(LOG_TAG, "map: discountName or relatedItems is null");
                }
            }
        }
        WmRefundCalculateDishTO.OnlinePayment onlinePayment = filterPayment(in.onlinePayment);
        WmRefundCalculateDishTO.MemberPointPayment memberPointPayment = filterPayment(in.memberPointPayment);
        WmRefundCalculateDishTO.MemberAssetsPayment memberAssetsPayment = filterPayment(in.memberAssetsPayment);
        // The count and the sum cover only the payments kept by filterPayment. For example, online
        // 500 and member assets 300, with member points dropped, give 2 types and a total of 800.
        int payTypeCount = 0;
        long totalRefund = 0;
        if (onlinePayment != null) {
            payTypeCount++;
            totalRefund += onlinePayment.totalRefund;
        }

        if (memberPointPayment != null) {
            payTypeCount++;
            totalRefund += memberPointPayment.totalRefund;
        }

        if (memberAssetsPayment != null) {
            payTypeCount++;
            totalRefund += memberAssetsPayment.totalRefund;
        }

        return WmRefundCalculateDishVO.builder()
                .orderId(String.valueOf(in.orderId))
                .totalRefundAmt(in.totalRefundAmt)
                .discountRemindContents(discountReminds)
                .discountRemindItems(recommendDishes)
                .totalPaymentTypes(payTypeCount)
                .totalPaymentAmt(totalRefund)
                .onlinePayment(onlinePayment)
                .memberPointPayment(memberPointPayment)
                .memberAssetsPayment(memberAssetsPayment)
                .build();
    }

    /**
     * Rounds half-up to two decimals and then truncates to an int. For example, 2.5 becomes 2.50
     * and gives 2, while 1.996 rounds to 2.00 and gives 2.
     */
    static int toIntCount(Double count) {
        return BigDecimal.valueOf(count)
                .setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .intValue();
    }

    @Nullable
    static <P extends WmRefundCalculateDishTO.Payment> P filterPayment(@Nullable P payment) {
        if (payment == null) {
            return null;
        }

        // A null totalRefund counts as 0, so a payment with no payName, or with a zero or null
        // refund, is dropped as null.
        Long totalPrice = NumberUtils.orDefaultLong(payment.totalRefund, 0L);
        if (payment.payName == null || totalPrice == 0) {
            return null;
        }

        return payment;
    }

    private RefundCalculateDishMapper() {
    }

    public static RefundCalculateDishMapper getInstance() {
        return Holder.INSTANCE;
    }


    @Override
    @Nullable
    public WmRefundCalculateDishVO convert(@NonNull WmRefundCalculateDishTO param) {
        return convertDishes(param);
    }

    private static class Holder {
        static final RefundCalculateDishMapper INSTANCE = new RefundCalculateDishMapper();
    }
}
