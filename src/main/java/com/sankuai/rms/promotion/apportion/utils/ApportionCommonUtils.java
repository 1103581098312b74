/*
 * Helpers that bucket apportion entities by entity type, choose the entity types to process, and
 * test whether every item no of one list appears in another.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotion.apportion.bo.ApportionEntity;
import com.sankuai.rms.promotion.apportion.bo.ApportionItem;
import com.sankuai.rms.promotion.apportion.contant.ApportionEntityTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApportionCommonUtils {
    /**
     * 根据实体类型分组获取分摊实体
     *
     * @param apportionEntityList 分摊实体列表
     * @return 根据实体类型分组获取分摊实体
     */
    public static Map<ApportionEntityTypeEnum, List<ApportionEntity>> groupByApportionEntityType(List<ApportionEntity> apportionEntityList) {
        Map<ApportionEntityTypeEnum, List<ApportionEntity>> map = new HashMap<>();
        if (CollectionUtils.isEmpty(apportionEntityList)) {
            return map;
        }

        for (ApportionEntity apportionEntity : apportionEntityList) {
            // A null or empty bucket gets a new list seeded with the entity; otherwise the entity
            // is appended. Each type's list therefore keeps input order, and a null entity type
            // becomes a null key.
            if (CollectionUtils.isEmpty(map.get(apportionEntity.getEntityType()))) {
                map.put(apportionEntity.getEntityType(), Lists.newArrayList(apportionEntity));
            } else {
                map.get(apportionEntity.getEntityType()).add(apportionEntity);
            }
        }
        return map;
    }

    public static List<ApportionEntityTypeEnum> getApportionEntityTypeEnumList(List<ApportionEntityTypeEnum> apportionEntityTypeEnumList) {
        // A null or empty request means every entity type, in enum declaration order, returned as
        // a new mutable list. Otherwise the caller's list itself is returned.
        return CollectionUtils.isEmpty(apportionEntityTypeEnumList) ? new ArrayList<>(Arrays.asList(ApportionEntityTypeEnum.values())) : apportionEntityTypeEnumList;
    }

    /**
     * 判断商品信息是否是分摊商品信息的子集
     * @return 商品信息是否是分摊商品信息的子集
     */
    public static boolean containsAllItem(List<ApportionItem> apportionItemList, List<ApportionItem> itemList) {
        // An empty list on either side gives false, so an empty itemList is not treated as a
        // subset.
        if (CollectionUtils.isEmpty(apportionItemList) || CollectionUtils.isEmpty(itemList)) {
            return false;
        }
        // Matching uses itemNo alone; item type is ignored.
        Set<String> itemNoSet =  Sets.newHashSet();
        for (ApportionItem apportionItem : apportionItemList) {
            itemNoSet.add(apportionItem.getItemNo());
        }
        for (ApportionItem item : itemList) {
            if (!itemNoSet.contains(item.getItemNo())) {
                return false;
            }
        }
        return true;
    }
}
