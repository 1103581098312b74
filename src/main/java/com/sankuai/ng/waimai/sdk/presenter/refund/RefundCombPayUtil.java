/*
 * Builds and rebalances the combined-payment refund model. createCombPayVO turns a refund
 * calculation result into a RefundCombPayVO whose refundTypes map holds member points, member
 * assets and online payment in that insertion order, then allocates the total across them.
 * distributeRefund walks that order and asks each type's RefundCalculator, looked up in the static
 * RefundTypeRegistry, how much of the remaining total it takes. registerRefundTypeHandlers must
 * run for the same calculation result before distributing, or entries without a registered
 * calculator keep their previous input.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.waimai.sdk.vo.RefundCombPayVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;

import io.reactivex.annotations.NonNull;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RefundCombPayUtil {

    private RefundCombPayUtil() {
        throw new UnsupportedOperationException("Utility class should not be instanced");
    }

    public static RefundCombPayVO createCombPayVO(WmRefundCalculateDishVO calculateDishVO) {

        LinkedHashMap<Integer, RefundCombPayVO.RefundType> refundTypes = buildRefundTypes(calculateDishVO);

        RefundCombPayVO combPayVO = RefundCombPayVO.builder()
                .totalMoney(calculateDishVO.totalRefundAmt)
                .displayTotalMoney(MessageFormat.format("\u9000\u6b3e\u603b\u91d1\u989d{0}",
                        MoneyUtils.formatYuanBoxed(Long.valueOf(calculateDishVO.totalRefundAmt))))
                .refundTypes(refundTypes)
                .build();

        // A payType of -1 marks no entry as edited, so every entry is filled from the full total.
        distributeRefund(combPayVO, -1);

        return combPayVO;
    }

    @NonNull
    private static LinkedHashMap<Integer, RefundCombPayVO.RefundType> buildRefundTypes(WmRefundCalculateDishVO calculateDishVO) {
        // 根据计算结果创建退款组合支付信息
        LinkedHashMap<Integer, RefundCombPayVO.RefundType> refundTypes = new LinkedHashMap<>();

        // Each present payment source adds one entry keyed by its payType; if two sources share a
        // payType, the later put replaces the value but the entry keeps its first position.
        if (calculateDishVO.memberPointPayment != null) {
            refundTypes.put(calculateDishVO.memberPointPayment.payType,
                    RefundCombPayVO.RefundType.builder()
                            .name(MessageFormat.format("{0} (\u5143)", calculateDishVO.memberPointPayment.payName))
                            .payType(calculateDishVO.memberPointPayment.payType)
                            .limitDesc(MessageFormat.format("\u53ef\u9000\u00a5{0}\uff0c\u53ea\u80fd\u9000{1}\u6216{1}\u7684\u6574\u6570\u500d",
                                    MoneyUtils.formatYuan(calculateDishVO.memberPointPayment.totalRefund),
                                    MoneyUtils.formatYuan(calculateDishVO.memberPointPayment.asMoney)))
                            .build());
        }

        if (calculateDishVO.memberAssetsPayment != null) {
            refundTypes.put(calculateDishVO.memberAssetsPayment.payType,
                    RefundCombPayVO.RefundType.builder()
                            .name(MessageFormat.format("{0} (\u5143)", calculateDishVO.memberAssetsPayment.payName))
                            .payType(calculateDishVO.memberAssetsPayment.payType)
                            .limitDesc(MessageFormat.format("\u53ef\u9000{0}",
                                    MoneyUtils.formatYuanBoxed(Long.valueOf(calculateDishVO.memberAssetsPayment.totalRefund))))
                            .build());
        }

        if (calculateDishVO.onlinePayment != null) {
            refundTypes.put(calculateDishVO.onlinePayment.payType,
                    RefundCombPayVO.RefundType.builder().name(MessageFormat.format("{0} (\u5143)",
                            calculateDishVO.onlinePayment.payName)).payType(calculateDishVO.onlinePayment.payType).limitDesc
                            (MessageFormat.format("\u53ef\u9000{0}",
                                    MoneyUtils.formatYuanBoxed(Long.valueOf(calculateDishVO.onlinePayment.totalRefund)))).build());
        }
        return refundTypes;
    }

    public static void distributeRefund(RefundCombPayVO combPayVO, int payType) {
        if (combPayVO == null) return;

        long total = combPayVO.totalMoney;

        if (CollectionUtils.isEmpty(combPayVO.refundTypes)) return;

        // types up to and including the edited one keep their input; the ones after it are recalculated
        boolean flag = payType < 0;

        for (Map.Entry<Integer, RefundCombPayVO.RefundType> entry : combPayVO.refundTypes.entrySet()) {
            if (entry.getValue() == null) continue;
            if (!flag) {
                total -= entry.getValue().input;

                // The Integer key is unboxed against the int payType, so values are compared, not
                // references.
                if (entry.getKey() == payType)
                    flag = true;

                continue;
            }

            RefundCalculator calculator = RefundTypeRegistry.find(entry.getKey());
            if (calculator == null) continue;

            // A calculator's negative amount is clamped to 0, but total itself is not clamped, so
            // kept inputs above totalMoney pass a negative total to later calculators.
            long refund = Math.max(0L, calculator.toRefundAmount(total).amount);

            entry.getValue().input = refund;
            entry.getValue().money = MoneyUtils.formatYuan(refund);
            total -= refund;
        }
    }

    public static void registerRefundTypeHandlers(WmRefundCalculateDishVO calculateDishVO) {
        // Empties the shared static registry so calculators from an earlier calculation do not
        // remain, then registers in the same order buildRefundTypes inserts entries.
        RefundTypeRegistry.clear();
        // 1. 注册会员积分
        if (calculateDishVO.memberPointPayment != null) {
            RefundTypeRegistry.register(calculateDishVO.memberPointPayment.payType,
                    new MemberPointRefundCalculator(calculateDishVO.memberPointPayment));
        }

        // 2. 注册会员资产
        if (calculateDishVO.memberAssetsPayment != null) {
            RefundTypeRegistry.register(calculateDishVO.memberAssetsPayment.payType,
                    new MemberAssetsRefundCalculator(calculateDishVO.memberAssetsPayment));
        }

        // 3. 注册线上支付
        if (calculateDishVO.onlinePayment != null) {
            RefundTypeRegistry.register(calculateDishVO.onlinePayment.payType,
                    new OnlineRefundCalculator(calculateDishVO.onlinePayment));
        }
    }
}
