/*
 * Evaluates share relations between one current check item and a list of existing items using the
 * context's matrix. checkOrderConflict and checkGoodsConflict hand the whole comparison to the
 * matrix and wrap its result. checkOrderConflictWithAdditionGoodsFilter walks the existing items
 * itself: it asks the matrix for the relation type of each pair and sorts conflicts into an order
 * list or a goods list. All three return EMPTY_RESPONSE for a null or invalid context or an empty
 * existing list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.sharerelations;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationCheckItem;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.ShareRelationCheckContext;
import com.sankuai.rms.promotioncenter.calculatorv3.contexts.sharerelations.ShareRelationCheckResponse;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.SharedRelationType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * @description 互斥关系计算入口类
 */
public class ShareRelationApi {

    /**
     * Single instance; the private constructor below keeps callers on INSTANCE.
     */
    public static final ShareRelationApi INSTANCE = new ShareRelationApi();

    private ShareRelationApi() {
    }

    /**
     * Empty cases return the shared EMPTY_RESPONSE constant. Otherwise the response carries only
     * the order conflict list.
     */
    public ShareRelationCheckResponse checkOrderConflict(ShareRelationCheckContext context) {
        if (context == null || !context.isValid()) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        if (CollectionUtils.isEmpty(context.getExistItemList())) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        //订单维度互斥检查
        List<ShareRelationCheckItem> orderConflictItemList = context.getShareRelationMatrix()
                .getOrderConflictShareRelationItem(context.getCurrentItem(), context.getExistItemList());

        // A null or empty result from the matrix both map to EMPTY_RESPONSE.
        if (CollectionUtils.isEmpty(orderConflictItemList)) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        return ShareRelationCheckResponse.builder().orderConflictItemList(orderConflictItemList).build();
    }

    public ShareRelationCheckResponse checkGoodsConflict(ShareRelationCheckContext context) {
        if (context == null || !context.isValid()) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        if (CollectionUtils.isEmpty(context.getExistItemList())) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        //单品纬度互斥检查
        Map<String, List<ShareRelationCheckItem>> goodsNo2ConflictItemListMap = context.getShareRelationMatrix()
                .getGoodsConflictShareRelationMap(context.getCurrentItem(), context.getExistItemList());
        // A null or empty map from the matrix both map to EMPTY_RESPONSE; otherwise the response
        // carries only the per-goods map.
        if (CollectionUtils.isEmpty(goodsNo2ConflictItemListMap)) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        return ShareRelationCheckResponse.builder().goodsNo2GoodsConflictItemListMap(goodsNo2ConflictItemListMap).build();
    }

    /**
     * Unlike the other two checks, this one builds a response holding both lists even when both
     * are empty, leaving the emptiness test to the caller.
     */
    public ShareRelationCheckResponse checkOrderConflictWithAdditionGoodsFilter(ShareRelationCheckContext context) {
        if (context == null || !context.isValid()) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        if (CollectionUtils.isEmpty(context.getExistItemList())) {
            return ShareRelationCheckResponse.EMPTY_RESPONSE;
        }

        List<ShareRelationCheckItem> orderConflictItemList = Lists.newArrayList();
        List<ShareRelationCheckItem> goodsConflictItemList = Lists.newArrayList();
        ShareRelationCheckItem currentItem = context.getCurrentItem();
        ShareRelationMatrix shareRelationMatrix = context.getShareRelationMatrix();
        for (ShareRelationCheckItem existItem : context.getExistItemList()) {
            SharedRelationType shareRelationType = shareRelationMatrix.getShareRelationShip(currentItem.getSharedRelationEntity(), existItem.getSharedRelationEntity());
            // A null relation, meaning no type for the pair, is treated like COEXIST and produces
            // no conflict.
            if (shareRelationType == null || SharedRelationType.COEXIST == shareRelationType) {
                continue;
            }

            if (SharedRelationType.ORDER_UNIQUE == shareRelationType) {
                //订单维度互斥
                if (currentItem.getSharedRelationEntity().isBasedOnCampaign() && existItem.getSharedRelationEntity().isBasedOnCampaign()) {
                    //只有当currentItem也是基于活动的，才要判断applyTime
                    if (currentItem.getApplyTime() == 0L || currentItem.getApplyTime() >= existItem.getApplyTime()) {
                        orderConflictItemList.add(existItem);
                    }
                } else {
                    orderConflictItemList.add(existItem);
                }
            } else {
                // Any type other than COEXIST and ORDER_UNIQUE is handled here as a goods-level
                // relation.
                if (currentItem.getSharedRelationEntity().isSupportDynamicConditionGoods()
                        || existItem.getSharedRelationEntity().isSupportDynamicConditionGoods()) {
                    //涉及动态条件商品时不进行商品维度互斥校验
                    continue;
                }
                //商品纬度互斥
                if (!Collections.disjoint(currentItem.getAllRelatedGoodsNoSet(), existItem.getAllRelatedGoodsNoSet())) {
                    goodsConflictItemList.add(existItem);
                }
            }
        }
        return ShareRelationCheckResponse.builder().orderConflictItemList(orderConflictItemList).goodsConflictItemList(goodsConflictItemList).build();
    }
}
