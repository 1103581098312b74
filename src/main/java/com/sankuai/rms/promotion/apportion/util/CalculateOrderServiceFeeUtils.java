/*
 * Turns service fees into apportion items so that each fee can be apportioned like a goods line.
 * convertServiceFee sorts the given list in place by creation time and skips null fees and fees
 * whose total price is zero or below. Each remaining fee becomes one service-fee item at the first
 * apportion grade, with weight and count of one and a single money context. createItemNo gives the
 * item its number: the fee's own number when it has one, otherwise a '#'-joined key built from the
 * order id, the fee id and, under a child order, the child order id.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.CalculateApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionContextTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionGradeTypeEnum;
import com.sankuai.rms.promotion.apportion.contant.ApportionItemTypeEnum;
import com.sankuai.rms.promotion.apportion.utils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CalculateOrderServiceFeeUtils {

    /**
     * Null or empty input gives an empty list. Because the caller's list is sorted in place, the
     * caller sees it reordered afterwards.
     */
    public static List<CalculateApportionItem> convertServiceFee(List<OrderServiceFee> serviceFeeList, Order order, SubOrder childOrder) {
        List<CalculateApportionItem> serviceFeeItem = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(serviceFeeList)) {
            Collections.sort(serviceFeeList, new Comparator<OrderServiceFee>() {
                @Override
                public int compare(OrderServiceFee o1, OrderServiceFee o2) {
                    if (o1 == null || o2 == null) {
                        // Nulls sort after non-null fees: a null o1 against a non-null o2 returns
                        // 1, and two nulls compare equal.
                        return o1 == null ? (o2 == null ? 0 : 1) : -1;
                    }
                    return Long.compare(o1.getCreatedTime(), o2.getCreatedTime());
                }
            });
            for (OrderServiceFee serviceFee : serviceFeeList) {
                // A null fee is skipped here, after sorting. A fee with a total price of zero or
                // below produces no item at all.
                if (serviceFee != null && serviceFee.getTotalPrice()>0) {
                    CalculateApportionItem apportionItem = new CalculateApportionItem();
                    apportionItem.setItemNo(createItemNo(order, serviceFee, childOrder));
                    apportionItem.setItemType(ApportionItemTypeEnum.SERVICE_FEE);
                    apportionItem.setGradeType(ApportionGradeTypeEnum.FIRST_APPORTION);
                    apportionItem.setTotalPrice(BigDecimal.valueOf(serviceFee.getTotalPrice()));
                    BigDecimal apportionValue = BigDecimal.ZERO;
                    // A valid fee apportions its whole price in ORDER status. An invalid fee keeps
                    // an apportion value of zero, its total price set above is reset to zero, and
                    // it is marked CANCEL; for example, an invalid fee of 500 gives total 0 and
                    // value 0.
                    if (serviceFee.isValid()) {
                        apportionValue = BigDecimal.valueOf(serviceFee.getTotalPrice());
                        apportionItem.setStatus(GoodsStatusEnum.ORDER.getType());
                    } else {
                        apportionItem.setTotalPrice(BigDecimal.ZERO);
                        apportionItem.setStatus(GoodsStatusEnum.CANCEL.getType());
                    }
                    apportionItem.setWeight(BigDecimal.ONE);
                    apportionItem.setItemCount(BigDecimal.ONE);
                    ApportionContextInfo contextInfo = new ApportionContextInfo();
                    contextInfo.setApportionContextType(ApportionContextTypeEnum.MONEY);
                    contextInfo.setApportionValue(apportionValue);
                    apportionItem.setApportionItemContextInfoList(Lists.newArrayList(contextInfo));
                    serviceFeeItem.add(apportionItem);
                }
            }
        }
        return serviceFeeItem;
    }

    /**
     * With a blank fee number, order id 100 and fee id 7 give "100#service#7", and child order 200
     * gives "100#service#7#200". In that branch the order must be non-null.
     */
    private static String createItemNo(Order order, OrderServiceFee serviceFee, SubOrder childOrder) {
        StringBuilder serviceFeeItemNo = new StringBuilder();
        if (StringUtil.isNotBlank(serviceFee.getNo())) {
            serviceFeeItemNo.append(serviceFee.getNo());
        } else {
            serviceFeeItemNo.append(order.getOrderId());
            serviceFeeItemNo.append("#");
            serviceFeeItemNo.append("service");
            serviceFeeItemNo.append("#");
            serviceFeeItemNo.append(serviceFee.getServiceFeeId());
            if (childOrder != null) {
                serviceFeeItemNo.append("#");
                serviceFeeItemNo.append(childOrder.getOrderId());
            }
        }
        return serviceFeeItemNo.toString();
    }
}
