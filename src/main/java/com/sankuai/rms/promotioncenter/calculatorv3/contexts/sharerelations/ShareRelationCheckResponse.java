/*
 * Holds the outcome of a share-relation check. It records conflicting items at order level and at
 * goods level, and also groups the goods-level conflicts by goods number.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ShareRelationCheckResponse {
    /**
     * When the object is made through the builder, each collection starts empty rather than null.
     */
    @Builder.Default
    private List<ShareRelationCheckItem> orderConflictItemList = Lists.newArrayList();

    @Builder.Default
    private List<ShareRelationCheckItem> goodsConflictItemList = Lists.newArrayList();

    /**
     * A LinkedHashMap keeps goods numbers in the order they were put, so iterating it follows
     * insertion order.
     */
    @Builder.Default
    private Map<String, List<ShareRelationCheckItem>> goodsNo2GoodsConflictItemListMap = Maps.newLinkedHashMap();

    public static final ShareRelationCheckResponse EMPTY_RESPONSE = new ShareRelationCheckResponse();
}
