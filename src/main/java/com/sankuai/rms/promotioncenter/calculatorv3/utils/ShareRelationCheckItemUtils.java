/*
 * Collects the unique numbers of two lists of share-relation check items into one set. Both lists
 * are treated alike, so the result is their union with empty numbers skipped and duplicates
 * merged.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtilV2;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Set;

/**
 * 折扣关联集合扩展工具
 */
public class ShareRelationCheckItemUtils {

    public static Set<String> exportItemUniqueNo(List<ShareRelationCheckItem> item, List<ShareRelationCheckItem> exceptItem) {

        // If both lists are null or empty, the result is a new empty set, the same as the loops
        // below would give. The method never returns null, and each call returns a new mutable
        // set.
        if (CollectionUtils.isEmpty(item) && CollectionUtils.isEmpty(exceptItem)) {
            return Sets.newHashSet();
        }

        Set<String> uniqueNoSet = Sets.newHashSet();

        if (!CollectionUtils.isEmpty(item)) {
            for (ShareRelationCheckItem shareRelationCheckItem : item) {
                // Items whose unique number is empty are left out, so an item without a number
                // adds no entry, even as an empty string.
                if (StringUtilV2.isEmpty(shareRelationCheckItem.getUniqueNo())) {
                    continue;
                }
                uniqueNoSet.add(shareRelationCheckItem.getUniqueNo());
            }
        }

        if (!CollectionUtils.isEmpty(exceptItem)) {
            for (ShareRelationCheckItem shareRelationCheckItem : exceptItem) {
                if (StringUtilV2.isEmpty(shareRelationCheckItem.getUniqueNo())) {
                    continue;
                }
                uniqueNoSet.add(shareRelationCheckItem.getUniqueNo());
            }
        }
        return uniqueNoSet;
    }
}
