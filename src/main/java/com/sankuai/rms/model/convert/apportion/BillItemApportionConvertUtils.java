/*
 * Converts split bill items into item apportion infos for the order calculator, one entry per item
 * in input order, each carrying the item number and one apportion info per pay-channel discount.
 * convertItemApportionInfos walks the items and hands each discount list to convertApportionInfos,
 * which maps every discount through convertApportionInfo.
 */
package com.sankuai.rms.model.convert.apportion;

import com.google.common.collect.Lists;
import com.sankuai.rmsbill.orderbill.thrift.model.BillItemDiscountTO;
import com.sankuai.rmsbill.orderbill.thrift.model.SplitBillItem;
import com.sankuai.sjst.rms.order.calculator.common.apportion.ApportionInfo;
import com.sankuai.sjst.rms.order.calculator.common.apportion.ItemApportionInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class BillItemApportionConvertUtils {

    public static List<ItemApportionInfo> convertItemApportionInfos(List<SplitBillItem> splitBillItems) {

        // A null or empty list gives a new empty list. An item with no pay-channel discounts still
        // yields an entry, with an empty apportion list.
        if (CollectionUtils.isEmpty(splitBillItems)) {
            return Lists.newArrayList();
        }

        List<ItemApportionInfo> itemApportionInfos = Lists.newArrayList();
        for (SplitBillItem splitBillItem : splitBillItems) {
            ItemApportionInfo itemApportionInfo = new ItemApportionInfo();
            itemApportionInfo.setItemNo(splitBillItem.getItemNo());
            itemApportionInfo.setApportionInfos(convertApportionInfos(splitBillItem.getPayChannelDiscounts()));
            itemApportionInfos.add(itemApportionInfo);
        }

        return itemApportionInfos;
    }

    private static List<ApportionInfo> convertApportionInfos(List<BillItemDiscountTO> billItemDiscounts) {

        if (CollectionUtils.isEmpty(billItemDiscounts)) {
            return Lists.newArrayList();
        }

        List<ApportionInfo> apportionInfos = Lists.newArrayList();
        for (BillItemDiscountTO billItemDiscount : billItemDiscounts) {
            apportionInfos.add(convertApportionInfo(billItemDiscount));
        }

        return apportionInfos;
    }

    private static ApportionInfo convertApportionInfo(BillItemDiscountTO billItemDiscount) {

        // Copies the values field by field with no arithmetic: detail number becomes relation
        // number, and the amount, income amount and discount amount carry over unchanged.
        ApportionInfo apportionInfo = new ApportionInfo();
        apportionInfo.setRelationNo(billItemDiscount.getDetailNo());
        apportionInfo.setApportionAmount(billItemDiscount.getAmount());
        apportionInfo.setIncomeAmount(billItemDiscount.getIncomeAmt());
        apportionInfo.setDiscountAmount(billItemDiscount.getDiscountAmt());
        return apportionInfo;
    }
}
