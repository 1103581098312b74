/*
 * Extends the amount split for proportional refunds with a reordered list of preferred payment
 * methods. The constructor passes the refund-fee sequence and total to the parent class. It then
 * reorders prefer so the method matching the sequence's leading non-dish-voucher entry comes
 * first, and keeps that list as selected.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Getter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 分摊结果(分比例退)
 *
 */
@Getter
public class SplitResult extends AmountSplitResult{
    /**
     * 支付方式及支付金额combo
     */
    private List<MethodEstimated> selected;

    /**
     * 创建分摊结果，分比例退使用
     *
     * @param sequenceArrayList 退款明细列表，存储了退款分摊优先级信息
     * @param totalSplitAmount        需要分摊的总金额
     * @param prefer            支付方式优先级
     */
    public SplitResult(List<MethodEstimatedRefundFee> sequenceArrayList, long totalSplitAmount, List<MethodEstimated> prefer) {
        super(sequenceArrayList, totalSplitAmount);
        this.selected = adjustmentSelected(sequenceArrayList, prefer);
    }

    /**
     * 调整退款的支付方式，使之与退款明细列表第一个元素的支付方式一致
     *
     * @param sequenceArrayList 退款明细列表，通常存储了退款分摊优先级信息
     * @param prefer            支付方式优先级列表，用于调整支付方式
     * @return 调整后的支付方式优先级列表
     */
    private static List<MethodEstimated> adjustmentSelected(List<MethodEstimatedRefundFee> sequenceArrayList,
                                                            List<MethodEstimated> prefer) {
        // 如果prefer为空或者prefer的长度为1，或者sequenceArrayList为空，直接返回prefer
        if (CollectionUtils.isEmpty(prefer) || prefer.size() == 1 || CollectionUtils.isEmpty(sequenceArrayList)) {
            // With fewer than two methods there is nothing to reorder, and with an empty sequence
            // there is nothing to match against.
            return prefer;
        }

        MethodEstimated defaultMethod = prefer.get(0); // prefer中的第一个支付方式
        MethodEstimatedRefundFee firstPayType = sequenceArrayList.get(0); // 退款明细中的第一个支付方式

        // 如果默认支付方式和第一个支付方式相同，直接返回prefer
        if (Objects.equals(defaultMethod.getPayType(), firstPayType.getPayType())) {
            // This check runs before any dish voucher is skipped, so a prefer head that matches a
            // leading voucher's pay type is kept as is.
            return prefer;
        }
        // 判断第一个支付方式是否为菜品代金券（KindOfDishVoucher）
        if (PayDetailTypeEnum.isKindOfDishVoucher(firstPayType.getDetailType())) {
            // 遍历sequenceArrayList，寻找第一个非菜品代金券（not KindOfDishVoucher）的支付方式
            for (MethodEstimatedRefundFee child : sequenceArrayList) {
                // Pay types are matched, but vouchers are recognised by detail type. If every
                // entry is a dish voucher, firstPayType stays the first entry.
                if (!PayDetailTypeEnum.isKindOfDishVoucher(child.getDetailType())) {
                    // 替换支付方式
                    firstPayType = child;
                    break;
                }
            }
        }
        // 将与该支付方式相同的项移到列表首位
        for (Iterator<MethodEstimated> it = prefer.iterator(); it.hasNext(); ) {
            // Reorders prefer in place, so it must be mutable, and the caller's list becomes
            // selected. For example, prefer [A, B, C] with sequence [voucher, B] becomes [B, A,
            // C], and if no method matches, the order is unchanged.
            MethodEstimated selected = it.next();
            if (Objects.equals(selected.getPayType(), firstPayType.getPayType())) {
                it.remove(); // 从preferred列表中移除当前支付方式
                prefer.add(0, selected);
                // Stopping right after add(0) means the iterator is never advanced over the list
                // it has just modified.
                break; // 跳出循环
            }
        }
        // 返回调整后的支付方式列表
        return prefer;
    }
}
