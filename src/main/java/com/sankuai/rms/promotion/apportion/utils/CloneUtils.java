/*
 * Copies apportion items and context infos through their own clone methods, so callers can change
 * the copies without touching the input. When cloning throws CloneNotSupportedException the
 * helpers fall back to the originals: single objects are returned as they are, and lists become a
 * new list holding the same elements, so callers may then share instances with the input.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.bo.ApportionContextInfo;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;

import java.util.List;

public class CloneUtils {

    public static ApportionItem clone(ApportionItem apportionItem) {
        try {
            return apportionItem.clone();
        } catch (CloneNotSupportedException e) {
            return apportionItem;
        }
    }

    public static List<ApportionItem> cloneApportionItemList(List<ApportionItem> itemList) {
        List<ApportionItem> cloneItemList = Lists.newArrayList();
        try {
            // A null or empty input list yields a new empty list, never null.
            if (CollectionUtils.isEmpty(itemList)) {
                return Lists.newArrayList();
            }
            for (ApportionItem item : itemList) {
                cloneItemList.add(item.clone());
            }
            return cloneItemList;
        } catch (CloneNotSupportedException e) {
            // A failure part-way discards the clones made so far and returns the original elements
            // in a new list.
            return Lists.newArrayList(itemList);
        }
    }

    public static ApportionContextInfo cloneContextInfo(ApportionContextInfo contextInfo) {
        try {
            return contextInfo.clone();
        } catch (CloneNotSupportedException e) {
            return contextInfo;
        }
    }

    public static List<ApportionContextInfo> clone(List<ApportionContextInfo> from) {
        List<ApportionContextInfo> cloneContextInfoList = Lists.newArrayList();
        try {
            // Same contract as cloneApportionItemList: null or empty gives a new empty list, and a
            // clone failure gives the original elements in a new list.
            if (CollectionUtils.isEmpty(from)) {
                return Lists.newArrayList();
            }
            for (ApportionContextInfo contextInfo : from) {
                cloneContextInfoList.add(contextInfo.clone());
            }
            return cloneContextInfoList;
        } catch (CloneNotSupportedException e) {
            return Lists.newArrayList(from);
        }
    }
}
