/*
 * Groups and looks up order goods through their no and parentNo links, where an item whose no
 * equals its parentNo is a root. findRootGoods walks these links over the index from
 * convertToGoodsNoMap, and convertToRootGoodsMap uses both to gather each root with its
 * descendants. The rest maps raw goods type codes, tests operateType parameters and reads combo
 * flags from an item's extra JSON through ExtraUtils.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.ComboGoodsActionEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGoodsUtil {
    /**
     * Returns the first item whose no equals the given no, or null.
     */
    public static OrderGoods getParentGoodsByNoBO(List<OrderGoods> goodsList, String no) {
        for (OrderGoods goods : goodsList) {
            if (ObjectsUtil.safeEquals(goods.getNo(), no)) {
                return goods;
            }
        }

        return null;
    }

    /**
     * Keeps every item; duplicates of a no share one list in input order.
     */
    public static Map<String, List<OrderGoods>> mapByGoodsNo(List<OrderGoods> goodsList) {
        Map<String, List<OrderGoods>> goodsByNo = Maps.newHashMap();

        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return goodsByNo;
        }

        for (OrderGoods goods : goodsList) {

            if (!goodsByNo.containsKey(goods.getNo())) {
                goodsByNo.put(goods.getNo(), new ArrayList<OrderGoods>());
            }

            goodsByNo.get(goods.getNo()).add(goods);
        }

        return goodsByNo;
    }

    /**
     * Each group, keyed by the root's no, holds the root first, then descendants in input order;
     * items whose parent chain breaks are left out.
     */
    public static Map<String, List<OrderGoods>> convertToRootGoodsMap(List<OrderGoods> goodsList) {
        Map<String, List<OrderGoods>> rootGoodsMap = Maps.newHashMap();

        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return rootGoodsMap;
        }

        Map<String, OrderGoods> goodsNoMap = convertToGoodsNoMap(goodsList);

        for (OrderGoods goods : goodsList) {
            OrderGoods rootGoods = findRootGoods(goods, goodsNoMap);

            if (rootGoods == null) {
                continue;
            }

            String rootGoodsNo = rootGoods.getNo();

            List<OrderGoods> rootGoodsGroup = rootGoodsMap.get(rootGoodsNo);

            if (rootGoodsGroup == null) {
                rootGoodsGroup = Lists.newArrayList();
            }

            if (ObjectsUtil.safeEquals(goods.getNo(), rootGoodsNo)) {
                rootGoodsGroup.add(0, goods);
            } else {
                rootGoodsGroup.add(goods);
            }

            rootGoodsMap.put(rootGoodsNo, rootGoodsGroup);
        }

        return rootGoodsMap;
    }

    /**
     * Items sharing a no collapse to the last one.
     */
    public static Map<String, OrderGoods> convertToGoodsNoMap(List<OrderGoods> goodsList) {
        Map<String, OrderGoods> goodsNoMap = new HashMap<String, OrderGoods>();

        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return goodsNoMap;
        }

        for (OrderGoods goods : goodsList) {
            goodsNoMap.put(goods.getNo(), goods);
        }

        return goodsNoMap;
    }

    /**
     * Follows parentNo for at most three hops: for C → B → A with A its own parent it returns A.
     * After three hops it returns the item reached unchecked, so E → D → C → B → A gives B. A
     * missing parent gives null.
     */
    public static OrderGoods findRootGoods(OrderGoods search, Map<String, OrderGoods> goodsNoMap) {
        final int maxBack = 3;

        for (int i = 1; i <= maxBack; i++) {

            if (search == null) {
                return null;
            }

            if (ObjectsUtil.safeEquals(search.getNo(), search.getParentNo())) {
                return search;
            }

            search = goodsNoMap.get(search.getParentNo());
        }

        return search;
    }

    /**
     * One list per distinct unionGroup value, in input order.
     */
    public static Map<String, List<OrderGoods>> mapByUnionGroup(List<OrderGoods> goodsList) {

        Map<String, List<OrderGoods>> map = new HashMap<String, List<OrderGoods>>();
        if (OrderCollectionUtils.isEmpty(goodsList)) {
            return map;
        }

        for (OrderGoods goods : goodsList) {

            if (!map.containsKey(goods.getUnionGroup())) {
                map.put(goods.getUnionGroup(), new ArrayList<OrderGoods>());
            }

            map.get(goods.getUnionGroup()).add(goods);
        }

        return map;
    }

    /**
     * Raw codes 2, 4, 5 and 6 become COMBO, BOX, FEEDING and BANQUET_COMBO; any other code becomes
     * NORMAL.
     */
    public static int getOrderGoodsType(int goodsType) {
        int type = GoodsTypeEnum.NORMAL.getType();

        switch (goodsType) {
            case 2:
                type = GoodsTypeEnum.COMBO.getType();
                break;
            case 4:
                type = GoodsTypeEnum.BOX.getType();
                break;
            case 5:
                type = GoodsTypeEnum.FEEDING.getType();
                break;
            case 6:
                type = GoodsTypeEnum.BANQUET_COMBO.getType();
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * True only for non-empty parameters whose operateType equals the SUB_GOODS_REFUND operate
     * type; the next method does the same for TEMP_COMBO_UPDATE.
     */
    public static boolean checkIsComboSubRefund(Map<String, String> operateParams) {
        return CollectionUtils.isNotEmpty(operateParams) && ComboGoodsActionEnum.SUB_GOODS_REFUND.getOperateType().equals(operateParams.get("operateType"));
    }

    public static boolean checkIsTempComboRefund(Map<String, String> operateParams) {
        return CollectionUtils.isNotEmpty(operateParams) && ComboGoodsActionEnum.TEMP_COMBO_UPDATE.getOperateType().equals(operateParams.get("operateType"));
    }

    /**
     * Set when the value's toString is "true", so a JSON true or the string "true" both pass;
     * blank extra or a missing key gives false.
     */
    public static boolean checkGoodsIsComboSubRefund(String extra) {
        if (StringUtils.isBlank(extra)) return Boolean.FALSE;
        Object zoneInfo = ExtraUtils.getExtra(extra, "comboSubGoodsRefund");
        if (zoneInfo == null) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE.toString().equals(zoneInfo.toString());
        }
    }

    /**
     * Same test on the "tempCombo" key.
     */
    public static boolean checkGoodsIsTempCombo(String extra) {
        if (StringUtils.isBlank(extra)) return Boolean.FALSE;
        Object zoneInfo = ExtraUtils.getExtra(extra, "tempCombo");
        if (zoneInfo == null) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE.toString().equals(zoneInfo.toString());
        }
    }
}
