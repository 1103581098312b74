package com.sankuai.ng.waimai.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishItemShowTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDishTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceSourceEnum;
import com.sankuai.ng.waimai.sdk.constant.WmInvoiceTypeEnum;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO;
import com.sankuai.ng.waimai.sdk.vo.OrderDetailVO.Dish.DishInfo;
import com.sankuai.ng.waimai.sdk.vo.RetreatGoodsInfoVO;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The takeaway refund rules the cancel/refund screens rest on: which lines are retreated (and
 * reported as loss) when an order is cancelled or refunded.
 */
public class WaimaiRefundRulesTest {

    @Test
    public void cancelledOrderRetreatsItsCancelLinesWithoutComboItemsOrZeroCounts() {
        List<DishInfo> cancelLines = Arrays.asList(
                dish("1", "sku-a", WmDishTypeEnum.NORMAL, "x2", "x2"),
                dish("2", "sku-b", WmDishTypeEnum.COMBO_ITEM, "x1", "x1"),
                dish("3", "sku-c", WmDishTypeEnum.NORMAL, "x1", "x0"));
        OrderDetailVO order = order(WmAbortTypeEnum.CANCELLATION, cancelLines, null,
                Collections.singletonList(dish("9", "sku-z", WmDishTypeEnum.NORMAL, "x5", null)));

        List<RetreatGoodsInfoVO> retreat = OrderUtils3.getAbortRetreatGoods(order);

        assertEquals(1, retreat.size());
        assertEquals("sku-a", retreat.get(0).platformSku);
        assertEquals(2, retreat.get(0).retreatNum);
    }

    @Test
    public void refundWithoutDetailLinesRetreatsTheWholeOrder() {
        List<DishInfo> orderLines = Arrays.asList(
                dish("1", "sku-a", WmDishTypeEnum.NORMAL, "x3", null),
                dish("2", "sku-b", WmDishTypeEnum.NORMAL, "1", null));
        OrderDetailVO order = order(WmAbortTypeEnum.REFUNDING, null, Collections.<DishInfo>emptyList(), orderLines);

        List<RetreatGoodsInfoVO> retreat = OrderUtils3.getAbortRetreatGoods(order);

        assertEquals(2, retreat.size());
        assertEquals(3, retreat.get(0).retreatNum);
        assertEquals(1, retreat.get(1).retreatNum);
    }

    @Test
    public void reportLossNeedsDistinctPlatformSkusOutsideCombos() {
        assertTrue(OrderUtils3.isAllowReportLoss(Arrays.asList(
                dish("1", "sku-a", WmDishTypeEnum.NORMAL, "x1", null),
                dish("2", "sku-a", WmDishTypeEnum.COMBO_ITEM, "x1", null),
                dish("3", "sku-b", WmDishTypeEnum.NORMAL, "x1", null))));
        assertFalse(OrderUtils3.isAllowReportLoss(Arrays.asList(
                dish("1", "sku-a", WmDishTypeEnum.NORMAL, "x1", null),
                dish("2", "sku-a", WmDishTypeEnum.NORMAL, "x1", null))));
    }

    private static DishInfo dish(String itemNo, String sku, WmDishTypeEnum type, String quantity, String refundNum) {
        return DishInfo.builder().setShowType(WmDishItemShowTypeEnum.NORMAL).setRefundQuantity(Pair.create(0, 0)).setItemNo(itemNo).setPlatformSku(sku).setDishType(type).setName("dish " + itemNo)
                .setQuantity(quantity).setCurrentRefundNum(refundNum).setUnit("份").build();
    }

    private static OrderDetailVO order(WmAbortTypeEnum abortType, List<DishInfo> cancelLines,
                                       List<DishInfo> refundLines, List<DishInfo> orderLines) {
        OrderDetailVO.OrderDetailVOBuilder builder = OrderDetailVO.builder()
                .setHeader(OrderDetailVO.Header2.builder().setAbortType(abortType)
                        .setInvoiceType(WmInvoiceTypeEnum.OTHER).setInvoiceSource(WmInvoiceSourceEnum.OTHER).build())
                .setDish(OrderDetailVO.Dish.builder().setInfos(orderLines).build())
                .setDelivery(OrderDetailVO.Delivery.builder().build())
                .setPayment(OrderDetailVO.Payment2.builder().build())
                .setPaymentV2(OrderDetailVO.PaymentV2.builder().build())
                .setReportData(new HashMap<String, Object>());
        if (cancelLines != null) {
            builder.setCancel(OrderDetailVO.Cancel.builder().setCancelDishes(cancelLines).build());
        }
        if (refundLines != null) {
            builder.setRefund(OrderDetailVO.Refund.builder().setLastRefundDetails(refundLines).build());
        }
        return builder.build();
    }
}
