/*
 * Turns order goods into the goods list a stock check takes, and writes a stock hint back onto
 * goods after that check. convertGoods keeps only goods that need a stock query. It converts
 * normal dishes straight away and groups combo items by their parent number. Each group is then
 * folded into one main entry that carries its sub entries. processDishStockHint is the return
 * path: it matches check results to order goods by SKU id.
 */
package com.sankuai.sjst.rms.ls.odc.helper;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsInfo;
import com.sankuai.sjst.rms.ls.odc.domain.order.OdcOrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

/**
 * 订单中菜品信息转为 库存调用
 */
@Slf4j
public class ConvertGoodsHelper {

    /**
     * Text written into a goods hint when its SKU appears among the stock check results.
     */
    public static final String DISH_STOCK_HINT = "库存不足";


    /**
     * Only newly added goods get the hint; goods already on the order keep theirs even when their
     * SKU is short. Any SKU present in the results counts as short, because the result contents
     * beyond the SKU id are not read.
     */
    public static void processDishStockHint(List<OdcOrderGoods> orderGoods, List<GoodsCountCheckResult> goodsCountCheckResults) {
        // Collecting the ids into a set makes each goods lookup below constant time and removes
        // duplicate results.
        Set<Long> skuIds = new HashSet<>();
        for (GoodsCountCheckResult goodsCountCheckResult : goodsCountCheckResults) {
            skuIds.add(goodsCountCheckResult.getSkuId());
        }
        for (OdcOrderGoods odcOrderGoods : orderGoods) {
            if (odcOrderGoods.isNewAdd() && skuIds.contains(odcOrderGoods.getSkuId())) {
                odcOrderGoods.setHint(DISH_STOCK_HINT);
            }
            log.info("stockhit skuIds:{}, orderGoodsId:{}, hit:{}", skuIds, odcOrderGoods.getSkuId(), odcOrderGoods.getHint());
        }

        log.info("stockhit skuIds:{}, orderGoods:{}", skuIds, orderGoods);
    }


    /**
     * Normal dishes are appended in input order, and every combo group follows after them; the
     * order among the groups is not fixed, since it follows the multimap's key set.
     */
    public static List<OrderGoodsInfo> convertGoods(List<OdcOrderGoods> orderGoods) {

        List<OrderGoodsInfo> orderGoodsInfos = new ArrayList<>();

        // Keyed by parent number, so a combo's main item and its sub items land in the same list.
        ListMultimap<String, OdcOrderGoods> comboDishs = ArrayListMultimap.create();

        for (OdcOrderGoods goods : orderGoods) {
            if (goods.needQueryStock()) {
                // 套餐子菜同样在库存校验的菜品列表里
                if (goods.isCombo()) {
                    comboDishs.put(goods.getParentNo(), goods);
                }

                // Goods that are neither combo items nor of the normal type are left out of the
                // result.
                if (GoodsTypeEnum.NORMAL.getType().equals(goods.getType())) {
                    // 普通菜在这里已经完成转换
                    orderGoodsInfos.add(convertSingleDish(goods));
                }
            }
        }


        // 转换套餐菜品
        for (String parentNo : comboDishs.keySet()) {
            processComboDish(orderGoodsInfos, comboDishs.get(parentNo));
        }


        return orderGoodsInfos;
    }

    /**
     * Each group becomes exactly one entry in the output: the main item, with every other item of
     * the group attached as its subs.
     */
    private static void processComboDish(List<OrderGoodsInfo> orderGoodsInfos, List<OdcOrderGoods> odcOrderGoods) {
        // 主菜
        OrderGoodsInfo mainOrderGoods = findMain(odcOrderGoods);
        mainOrderGoods.setSubOrderGoodsInfos(findSubs(odcOrderGoods));

        orderGoodsInfos.add(mainOrderGoods);
        log.info("processComboDish mainOrderGoods:{}, orderGoodsList:{}", mainOrderGoods.getSkuId(), orderGoodsInfos);
    }

    /**
     * The main item is the one whose own number equals its parent number; the first such item
     * wins. A group with no such item is treated as a broken combo and aborts the whole conversion
     * with a system error.
     */
    private static OrderGoodsInfo findMain(List<OdcOrderGoods> odcOrderGoods) {
        for (OdcOrderGoods goods : odcOrderGoods) {
            if (goods.getNo().equals(goods.getParentNo())) {
                return convertCombo(goods, true);
            }
        }
        log.error("invaild combo, goodsList:{}", odcOrderGoods);
        throw new RmsException(ExceptionCode.SYSTEM_ERROR);
    }

    /**
     * Every item that is not the main item becomes a sub, so a group holding only the main item
     * yields an empty sub list.
     */
    private static List<OrderGoodsInfo> findSubs(List<OdcOrderGoods> odcOrderGoods) {
        List<OrderGoodsInfo> subs = new ArrayList<>();
        for (OdcOrderGoods goods : odcOrderGoods) {
            if (!goods.getNo().equals(goods.getParentNo())) {
                subs.add(convertCombo(goods, false));
            }
        }

        return subs;
    }

    /**
     * Main and sub items both use the combo goods type; only the isMain flag sets them apart.
     */
    private static OrderGoodsInfo convertCombo(OdcOrderGoods goods, boolean isMain) {
        return convertGoods(goods, com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum.COMBO_GOODS, isMain);
    }

    private static OrderGoodsInfo convertSingleDish(OdcOrderGoods goods) {
        return convertGoods(goods, com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum.SINGLE_GOODS, false);
    }

    /**
     * Shared by singles and combo items; singles always pass isMain false.
     */
    private static OrderGoodsInfo convertGoods(OdcOrderGoods odcOrderGoods,
                                               com.sankuai.sjst.rms.ls.goods.content.GoodsTypeEnum type,
                                               boolean isMain) {
        OrderGoodsInfo orderGoodsInfo = new OrderGoodsInfo();
        // The count goes through intValue, so any fractional part is dropped: a count of 2.7
        // becomes 2.0.
        orderGoodsInfo.setCount((double) odcOrderGoods.getCount().intValue());
        orderGoodsInfo.setName(odcOrderGoods.getName());
        orderGoodsInfo.setSpuId(odcOrderGoods.getSpuId());
        orderGoodsInfo.setType(type);
        orderGoodsInfo.setSkuId(odcOrderGoods.getSkuId());
        if (odcOrderGoods.isWeightDish()) {
            log.info("process weight dish in combo, skuId:{}, dishNo:{}, parentNo:{}, isMain:{}", odcOrderGoods.getSkuId(),
                    odcOrderGoods.getNo(), odcOrderGoods.getParentNo(), isMain);
            // For weighed dishes other than a combo main, the weight replaces the count, so a
            // weighed single or combo sub is checked by weight. A weighed combo main keeps its
            // whole-number count.
            if (!isMain) {
                orderGoodsInfo.setCount(odcOrderGoods.getWeight());
            }
        }
        return orderGoodsInfo;
    }
}
