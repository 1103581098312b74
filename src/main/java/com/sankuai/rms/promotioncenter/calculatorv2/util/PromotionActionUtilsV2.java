/*
 * Groups goods details under promotion actions and, for a single goods item, selects the matching
 * action whose id type ranks highest. The ranking comes from a static table filled once when the
 * class loads: SKU 5, COMBO 4, SIDE 3, SPU 2, CATEGORY 1. The grouping method uses each action's
 * own detail filter, while the selection method uses isGoodsMatchCondition on the goods item.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.PromotionAction;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionActionUtilsV2 {

    /**
     * Maps a CampaignGoodsType value to its rank, and a higher number wins. Id types missing from
     * this table are rejected when an action of that type matches a goods item.
     */
    private static Map<Integer, Integer> ACTION_ID_TYPE_PRIORITY = new HashMap<>();

    static {
        ACTION_ID_TYPE_PRIORITY.put(CampaignGoodsType.SKU.getValue(),5);
        ACTION_ID_TYPE_PRIORITY.put(CampaignGoodsType.COMBO.getValue(),4);
        ACTION_ID_TYPE_PRIORITY.put(CampaignGoodsType.SIDE.getValue(),3);
        ACTION_ID_TYPE_PRIORITY.put(CampaignGoodsType.SPU.getValue(),2);
        ACTION_ID_TYPE_PRIORITY.put(CampaignGoodsType.CATEGORY.getValue(),1);
    }

    /**
     * 根据优惠活动作用信息和订单上下文，对勾选商品按作用进行分组
     */
    public static Map<PromotionAction,List<GoodsDetailBean>> groupDiscountGoodsListByAction(
            List<GoodsDetailBean> goodsDetailList, OrderInfo orderInfo,List<PromotionAction> promotionActionList){
        //args valid
        if(CollectionUtils.isEmpty(goodsDetailList)){
            return Maps.newHashMap();
        }
        //return map
        final Map<PromotionAction,List<GoodsDetailBean>> actionGoodsListMap = Maps.newLinkedHashMap();
        // With exactly one action, the caller's list itself is stored under it and no filtering is
        // done.
        if(promotionActionList.size() == 1){
            // 只有一个作用时，所有商品都归到该作用下
            actionGoodsListMap.put(promotionActionList.get(0),goodsDetailList);
            return actionGoodsListMap;
        }
        // Each action filters the full list on its own, so one detail can appear under several
        // actions; actions that match nothing are left out.
        for (PromotionAction action : promotionActionList){
            final List<GoodsDetailBean> matchGoods = action.filterGoodsDetailBean(goodsDetailList,orderInfo);
            if(CollectionUtils.isEmpty(matchGoods)){
                continue;
            }
            actionGoodsListMap.put(action,matchGoods);
        }
        return actionGoodsListMap;
    }


    public static PromotionAction getPromotionActionByGoodsInfo(GoodsInfo goodsInfo, List<PromotionAction> promotionActionList){
        PromotionAction preferAction=null;
        Integer maxPriorityIdType=null;
        if(goodsInfo==null){
            return null;
        }
        if(CollectionUtils.isEmpty(promotionActionList)){
            return null;
        }
        for(PromotionAction action:promotionActionList){
            if(!action.isGoodsMatchCondition(goodsInfo)){
                continue;
            }
            // Only matching actions are checked, so an unknown id type on a non-matching action
            // passes silently, while on a matching one it throws IllegalArgumentException.
            if(ACTION_ID_TYPE_PRIORITY.get(action.getIdType())==null){
               //校验idType正确性
               throw new IllegalArgumentException("不支持的优惠商品作用类型。");
            }
            // The strict greater-than keeps the earlier action on a tie. For example, if an SPU
            // action (2) and then a SKU action (5) both match, the SKU action is returned.
            if(maxPriorityIdType==null||ACTION_ID_TYPE_PRIORITY.get(action.getIdType())>maxPriorityIdType){
                maxPriorityIdType=ACTION_ID_TYPE_PRIORITY.get(action.getIdType());
                preferAction=action;
            }
        }
        // Null when no action in the list matched the goods item.
        return preferAction;
    }

}
