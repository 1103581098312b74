/*
 * Builds the refund-info group for an in-store order detail. It returns null when there are no
 * refund orders; otherwise each refund order is mapped through RefundInfoMapper, which calls back
 * for amount text and failure checks. The group's id and code fields carry the title and a count
 * label, and the source is copied from the detail. Helpers build goods summaries of the form
 * name(spec)x count, separated by "、".
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderSourceGroupVO;
import com.sankuai.ng.business.order.common.data.vo.instore.RefundOrderVO;
import com.sankuai.ng.business.order.common.data.vo.provider.DetailConverter;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrder;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderBase;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderGoods;

import java.util.List;

/****************************
 * 退单信息
 ****************************/

public class RefundInfoProvider implements DetailConverter<OrderInStoreDetail, OrderSourceGroupVO> {

    @Override
    public OrderSourceGroupVO convert(OrderInStoreDetail detail) {
        List<RefundOrder> data = detail.getRefundOrders();
        detail.getRefundOrderInfos();
        if (CollectionUtils.isEmpty(data)) {
            return null;
        }
        OrderSourceGroupVO refundInfoGroup = new OrderSourceGroupVO();
        refundInfoGroup.setOrderId("退单信息");
        List<RefundOrderVO> refundOrderVOList = Stream.of(data).map(RefundInfoMapper.create(this)).toList();
        // For example, three refund orders give the label "3条".
        refundInfoGroup.setOrderCode(refundOrderVOList.size() + "条");
        refundInfoGroup.setRefunds(refundOrderVOList);
        refundInfoGroup.setSource(detail.getOrderSource());
        return refundInfoGroup;
    }


    /**
     * For example, goods "Tea" with spec "Large" and count 2, plus "Rice" with count 1, give
     * "Tea(Large)x2、Ricex1".
     */
    private String buildGoodsSummary(List<RefundOrderGoods> refundGoodsList) {
        if (CollectionUtils.isEmpty(refundGoodsList)) {
            return "";
        }
        StringBuilder goodsSummary = new StringBuilder();
        for (RefundOrderGoods refundGoods : refundGoodsList) {
            if (refundGoods == null) {
                continue;
            }
            String goodsName = getGoodsDisplayName(refundGoods);
            // Goods without an SPU name are skipped, so they add no separator.
            if (StringUtils.isEmpty(goodsName)) {
                continue;
            }
            goodsSummary.append(goodsName).append("x").append(refundGoods.getCount()).append("、");
        }
        if (goodsSummary.length() > 0) {
            // This removes the single trailing "、"; it is one char, so one deleteCharAt is enough.
            goodsSummary.deleteCharAt(goodsSummary.length() - 1);
        }

        return goodsSummary.toString();
    }

    private String getGoodsDisplayName(RefundOrderGoods refundOrderGoods) {
        if (refundOrderGoods == null || StringUtils.isEmpty(refundOrderGoods.getSpuName())) {
            return "";
        }

        StringBuilder displayGoodsName = new StringBuilder();
        displayGoodsName.append(refundOrderGoods.getSpuName());
        // The spec is added in parentheses only when it is non-empty.
        if (!StringUtils.isEmpty(refundOrderGoods.getSpecName())) {
            displayGoodsName.append("(").append(refundOrderGoods.getSpecName()).append(")");
        }
        return displayGoodsName.toString();
    }

    String getRefundAmountText(RefundOrderBase refundOrder) {

        // A null refund gives ""; otherwise the refunded amount is formatted by MoneyUtils.
        if (refundOrder == null) {
            return "";
        }
        return MoneyUtils.formatYuanBoxed(refundOrder.getRefundedAmount());
    }

    /**
     * 判断是否是退款失败状态
     */
    boolean isRefundFailure(int refundStatus) {
        // Rejected, partial-failure and failed codes all count as refund failures.
        return refundStatus == RefundStatusEnum.REFUND_REJECTED.getCode()
                || refundStatus == RefundStatusEnum.PART_REFUND_FAIL.getCode()
                || refundStatus == RefundStatusEnum.REFUND_FAILED.getCode();
    }
}
