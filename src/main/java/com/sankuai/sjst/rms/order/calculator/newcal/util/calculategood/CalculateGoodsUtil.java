/*
 * Static helpers that index, filter, order and convert order goods (CalculateGoodsEntity) and
 * discount detail beans (GoodsDetailBean) by goods number, sku id, parent number and root goods.
 * Most methods first build a lookup map with mapGoodsByNo, mapGoodsGroupByRootNo or findRootGoods,
 * then walk a list of numbers or beans against it. The free and discount selection methods sort
 * beans by the created time of the matching order goods, so earlier ordered goods are chosen
 * first, and they stop once a count cap would be passed. The amount helpers price goods by running
 * CalculateApi.calculate on a throwaway order entity and reading its base amount. Several methods
 * change their arguments: they sort passed lists, remove from the order's goods list, set
 * totalPrice, default a rule's goods type or rewrite member price discount counts.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.MatchGoodsParam;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtilV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.StringUtil;
import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayRule;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsOperateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.common.CalculateGoodsTypeEnum;
import com.sankuai.sjst.rms.order.calculator.newcal.api.CalculateApi;
import com.sankuai.sjst.rms.order.calculator.newcal.common.Constants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateBaseEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateDiscountEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.CalculateDishPayCalcGoodsTree;
import com.sankuai.sjst.rms.order.calculator.newcal.model.SameFeedingOrBoxCompare;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateOrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.newcal.util.OrderNoHelper;
import com.sankuai.sjst.rms.order.calculator.util.CalculateStringUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CalculateGoodsUtil {

    /**
     * Goods types treated as virtual: convertToGoodsInfo drops them unless
     * Constants.discountSupportVirtualGood is set, and calculateVirtualGoodsAmount prices just
     * these.
     */
    public static final List<Integer> SUPPORT_VIRTUAL_GOODS_TYPE = Lists.newArrayList(CalculateGoodsTypeEnum.VIRTUAL_BENEFIT_CARD.getType(),
            CalculateGoodsTypeEnum.VIRTUAL_PACKAGE_COUPON.getType());


    /**
     * Collects bean goods numbers in input order, keeping duplicates; a null or empty list gives
     * an immutable empty list.
     */
    public static List<String> listGoodsNoOfGoodsBeanList(List<GoodsDetailBean> goodsBeanList){
        if(CollectionUtils.isEmpty(goodsBeanList)){
            return Collections.emptyList();
        }

        List<String> result = Lists.newArrayList();
        for(GoodsDetailBean bean : goodsBeanList){
            result.add(bean.getGoodsNo());
        }
        return result;
    }

    /**
     * Walks the given numbers in order, skips those not in the order, and takes each goods with
     * its whole count until the next one would push the total past maxFreeGoodsNum. Example: cap
     * 3, counts 2, 2, 1 gives just the first goods, because 2 + 2 = 4 > 3 ends the loop before the
     * third is reached. The number list must be non-null; a null order goods list gives an empty
     * map and an empty result.
     */
    public static List<GoodsDetailBean> getNewFreeGoodsBeanListByGoodsNo(CalculateOrderEntity calculateOrder, int maxFreeGoodsNum, List<String> allGoodsBeanList){
        Map<String, CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(calculateOrder.getGoods());

        List<GoodsDetailBean> result = Lists.newArrayList();
        int lastFreeGoodsNum = 0;

        for (String goodsNo : allGoodsBeanList) {
            CalculateGoodsEntity orderGoods = orderGoodsMap.get(goodsNo);
            if(orderGoods == null){
                continue;
            }

            // This is a break, not a continue, so a smaller goods later in the list is not tried
            // once one goods fails to fit.
            if(orderGoods.getCount() + lastFreeGoodsNum > maxFreeGoodsNum){
                // 商品数量达到上限时跳出
                break;
            }

            lastFreeGoodsNum = lastFreeGoodsNum + orderGoods.getCount();
            result.add(new GoodsDetailBean(goodsNo,orderGoods.getCount()));
        }
        return result;
    }

    /**
     * Sums bean discount counts per sku id. Every bean's goods number must be a key of
     * goodsNoSkuIdMap, since the looked-up Long is unboxed to long and a missing key throws
     * NullPointerException.
     */
    public static Map<Long, Integer> mapDiscountGoodsBySkuId(List<GoodsDetailBean> goodsBeanList, Map<String, Long> goodsNoSkuIdMap) {
        if (CollectionUtils.isEmpty(goodsBeanList)) {
            return Maps.newHashMap();
        }

        Map<Long, Integer> result = Maps.newHashMap();
        for (GoodsDetailBean bean : goodsBeanList) {
            long skuId = goodsNoSkuIdMap.get(bean.getGoodsNo());
            int count = bean.getDiscountCount();
            if (result.containsKey(skuId)) {
                result.put(skuId, result.get(skuId) + count);
            } else {
                result.put(skuId, count);
            }
        }
        return result;
    }

    /**
     * One GoodsOperateParam per bean, carrying goods number and discount count, in input order.
     */
    public static List<GoodsOperateParam> convertGoodsOperateParam(List<GoodsDetailBean> goodsBeanList){
        if(CollectionUtils.isEmpty(goodsBeanList)){
            return Collections.emptyList();
        }

        List<GoodsOperateParam> result = Lists.newArrayList();
        for(GoodsDetailBean bean : goodsBeanList){
            result.add(new GoodsOperateParam(bean.getGoodsNo(),bean.getDiscountCount()));
        }
        return result;
    }

    /**
     * Linear scan; Objects.equals makes a null goodsno match a bean whose goods number is null.
     */
    public static boolean containsGoodsno(List<GoodsDetailBean> goodsBeanList,String goodsno){
        if(CollectionUtils.isEmpty(goodsBeanList)){
            return false;
        }

        for(GoodsDetailBean bean : goodsBeanList){
            if(Objects.equals(goodsno,bean.getGoodsNo())){
                return true;
            }
        }
        return false;
    }

    /**
     * Treats each given number as a root number and appends the whole group that
     * mapGoodsGroupByRootNo files under it (the root plus its feeding, combo children and boxes);
     * numbers that are not group keys add nothing, and a repeated number appends its group again.
     */
    public static List<CalculateGoodsEntity> getNewReduceGoodsListByGoodsNo(CalculateOrderEntity orderEntity, List<String> freeGoodsBeanList) {
        Map<String, List<CalculateGoodsEntity>> orderGoodsMap = mapGoodsGroupByRootNo(orderEntity.getGoods());
        List<CalculateGoodsEntity> result = Lists.newArrayList();

        for (String goodsNo : freeGoodsBeanList) {
            List<CalculateGoodsEntity> orderGoods = orderGoodsMap.get(goodsNo);
            if (CollectionUtils.isEmpty(orderGoods)) {
                continue;
            }

            result.addAll(orderGoods);
        }
        return result;
    }

    /**
     * Keeps only beans whose goods are in the order, groups them by sku id, then for each sku
     * allows its per-copy count (default 1 when the sku is not in skuId) times discountCount,
     * capped by what remains of attachNumber. Within a sku the beans are sorted by created time
     * and the leading ones that fit the allowance are taken. Integer.MAX_VALUE for attachNumber
     * means no overall cap.
     */
    public static List<GoodsDetailBean> getNewDiscountGoodsBeanList(
            CalculateOrderEntity orderEntity, List<GoodsDetailBean> goodsBeanList,
            int discountCount, Map<Long, Integer> skuId, int attachNumber) {
        List<String> allGoodsNoList = listGoodsNoOfOrderGoodsList(orderEntity.getGoods());
        Map<String, CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(orderEntity.getGoods());

        List<GoodsDetailBean> result = Lists.newArrayList();
        List<GoodsDetailBean> allGoodsBeanList = Lists.newArrayList();

        for (GoodsDetailBean bean : goodsBeanList) {
            if (!allGoodsNoList.contains(bean.getGoodsNo())) {
                continue;
            }
            allGoodsBeanList.add(bean);
        }

        // The map comes from a TreeMap, so skus are processed in ascending sku id order, which
        // decides who gets the cap when attachNumber runs short.
        Map<Long, List<GoodsDetailBean>> goodsBySkuMap =
                mapGoodsBeanListBySkuId(allGoodsBeanList, mapSkuIdByGoodsNo(orderEntity.getGoods()));
        int lastFreeGoodsNum = 0;

        // 整份订单需要算上份数
        if (attachNumber != Integer.MAX_VALUE) {
            // Example: attachNumber 2 per copy and discountCount 3 copies gives a cap of 6;
            // MAX_VALUE is left alone so the product cannot overflow.
            attachNumber = attachNumber * discountCount;
        }

        for (Long key : goodsBySkuMap.keySet()) {
            // 当前商品最多能扣减的数量
            int discountNum = skuId.containsKey(key) ? skuId.get(key) : 1;
            // 乘以份数
            int calcNum = discountNum * discountCount;
            // Example: cap 6, 4 already taken and calcNum 3 gives calcNum 2 for this sku.
            if (lastFreeGoodsNum + calcNum > attachNumber) {
                calcNum = attachNumber - lastFreeGoodsNum;
            }

            // 当这次计算的结果不满足扣减条件一律跳出
            if(calcNum <= 0){
                // Once the cap is used up, calcNum is 0 here; a sku whose allowance is 0 or
                // negative also reaches this break and stops the loop for later skus.
                break;
            }

            List<GoodsDetailBean> goodsBeanListForSameGoods = goodsBySkuMap.get(key);
            // Sorts the list held inside goodsBySkuMap in place, so getSubGoodsBeanList takes the
            // earliest ordered goods.
            rankGoodsDetailBeanByCreateTime(goodsBeanListForSameGoods, orderGoodsMap);
            // 排完序需要进行再次判断，然后在继续扣除
            List<GoodsDetailBean> freeGoodsDetailBeanList =
                    getSubGoodsBeanList(goodsBeanListForSameGoods, calcNum);
            // Adds the count actually taken, which can be below calcNum because
            // getSubGoodsBeanList stops at the first bean that does not fit.
            lastFreeGoodsNum = lastFreeGoodsNum + sumGoodsCount(freeGoodsDetailBeanList);
            result.addAll(freeGoodsDetailBeanList);
        }
        return result;
    }

    /**
     * Sorts the list in place by ascending created time of the order goods with the same number;
     * beans with no order goods go last. Collections.sort is stable, so ties keep their input
     * order.
     */
    public static void rankGoodsDetailBeanByCreateTime(List<GoodsDetailBean> goodsBeanListForSameGoods,
                                                       Map<String, CalculateGoodsEntity> orderGoodsMap) {
        Collections.sort(goodsBeanListForSameGoods, new Comparator<GoodsDetailBean>() {

            @Override
            public int compare(GoodsDetailBean g1, GoodsDetailBean g2) {

                CalculateGoodsEntity orderGoods1 = orderGoodsMap.get(g1.getGoodsNo());
                CalculateGoodsEntity orderGoods2 = orderGoodsMap.get(g2.getGoodsNo());
                if (orderGoods1 == null && orderGoods2 == null) {
                    return 0;
                }

                if (orderGoods1 == null) {
                    return 1;
                }

                if (orderGoods2 == null) {
                    return -1;
                }

                return Long.compare(orderGoods1.getCreatedTime(), orderGoods2.getCreatedTime());
            }

        });
    }

    /**
     * Groups beans by sku id into a TreeMap, so iteration is in ascending sku order; a null or
     * empty list gives an immutable empty map. Each bean's number must be a key of goodsSkuMap, as
     * the value is unboxed to long.
     */
    public static Map<Long, List<GoodsDetailBean>> mapGoodsBeanListBySkuId(List<GoodsDetailBean> goodsDetailBeanList,
                                                                           Map<String, Long> goodsSkuMap) {
        if (CollectionUtils.isEmpty(goodsDetailBeanList)) {
            return Collections.emptyMap();
        }

        Map<Long, List<GoodsDetailBean>> result = Maps.newTreeMap();

        for (GoodsDetailBean bean : goodsDetailBeanList) {
            long currentSkuId = goodsSkuMap.get(bean.getGoodsNo());
            if (result.containsKey(currentSkuId)) {
                result.get(currentSkuId).add(bean);
            } else {
                result.put(currentSkuId, Lists.newArrayList(bean));
            }
        }
        return result;
    }


    /**
     * Takes the leading beans while their running discount count stays within discountCount, as
     * new beans with number and count. Example: cap 3 and counts 1, 1, 2 take the first two (total
     * 2); 2 + 2 = 4 > 3 breaks before the third.
     */
    private static List<GoodsDetailBean> getSubGoodsBeanList(List<GoodsDetailBean> goodsDetailBeanList, int discountCount) {
        List<GoodsDetailBean> result = Lists.newArrayList();
        int lastFreeGoodsNum = 0;

        for (GoodsDetailBean bean : goodsDetailBeanList) {
            if (bean.getDiscountCount() + lastFreeGoodsNum > discountCount) {
                break;
            }

            lastFreeGoodsNum = lastFreeGoodsNum + bean.getDiscountCount();
            result.add(new GoodsDetailBean(bean.getGoodsNo(), bean.getDiscountCount()));
        }
        return result;
    }


    /**
     * Maps goods number to sku id; a repeated number keeps the sku of its last entry. Returns a
     * mutable map even for empty input.
     */
    public static Map<String, Long> mapSkuIdByGoodsNo(List<CalculateGoodsEntity> goodsList){
        Map<String,Long> result = Maps.newHashMap();
        if(CollectionUtils.isEmpty(goodsList)){
            return result;
        }

        for(CalculateGoodsEntity goods : goodsList){
            long skuId = goods.getSkuId();
            result.put(goods.getNo(),skuId);
        }
        return result;
    }

    /**
     * Adds up goods counts as a double; weight is not considered.
     */
    public static double sumOrderGoodsDiscountCount(List<CalculateGoodsEntity> orderGoodsList){
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return 0;
        }
        double result = 0;

        for(CalculateGoodsEntity goods : orderGoodsList){
            result = result + goods.getCount();
        }
        return result;
    }

    /**
     * Sums goods counts per sku id. The list must be non-null because there is no empty check
     * before the loop.
     */
    public static Map<Long,Integer> sumGoodsCountBySkuId(List<CalculateGoodsEntity> goodsList){
        Map<Long, Integer> result = new HashMap<>();
        for(CalculateGoodsEntity goods : goodsList){
            long skuId = goods.getSkuId();
            int count = goods.getCount();
            if(result.containsKey(skuId)){
                result.put(skuId,result.get(skuId)+count);
            }else{
                result.put(skuId,count);
            }
        }
        return result;
    }

    /**
     * Maps each combo goods whose number differs from its parent number (a combo child) to that
     * parent number; combo entries that are their own parent, and non-combo goods, are left out.
     */
    public static Map<String,String> getComboGoodsMap(List<CalculateGoodsEntity> goodsList){
        if(CollectionUtils.isEmpty(goodsList)){
            return new HashMap<>();
        }

        Map<String,String> result = new HashMap<>();
        for(CalculateGoodsEntity goods : goodsList){
            if(!goods.isCombo()){
                continue;
            }

            if(goods.getNo().equals(goods.getParentNo())){
                continue;
            }

            result.put(goods.getNo(),goods.getParentNo());
        }

        return result;
    }

    /**
     * Works on copies made with the copy constructor, so the input entities are not reordered or
     * changed; a null or empty input is returned as is, not copied. Copies sort by ascending
     * created time, and on equal times goods not in discountGoodsNoList come before goods in it.
     */
    public static List<CalculateGoodsEntity> rankByCreateTimeAndDiscountGoods(List<CalculateGoodsEntity> orderGoodsList, final List<String> discountGoodsNoList){
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return orderGoodsList;
        }

        List<CalculateGoodsEntity> result = Lists.newArrayListWithCapacity(orderGoodsList.size());
        for(CalculateGoodsEntity goods : orderGoodsList){
            result.add(new CalculateGoodsEntity(goods));
        }

        Collections.sort(result, new Comparator<CalculateGoodsEntity>() {
            @Override
            public int compare(CalculateGoodsEntity g1, CalculateGoodsEntity g2) {
                if(g1.getCreatedTime() == g2.getCreatedTime()){
                    if(CollectionUtils.isEmpty(discountGoodsNoList)){
                        return 0;
                    }

                    if(discountGoodsNoList.contains(g1.getNo()) && discountGoodsNoList.contains(g2.getNo())){
                        return 0;
                    }

                    if(discountGoodsNoList.contains(g1.getNo()) && !discountGoodsNoList.contains(g2.getNo())){
                        return 1;
                    }

                    if(!discountGoodsNoList.contains(g1.getNo()) && discountGoodsNoList.contains(g2.getNo())){
                        return -1;
                    }
                    return 0;
                }
                return g1.getCreatedTime() < g2.getCreatedTime()?-1 : 1;
            }
        });
        return result;
    }

    /**
     * 返回不在移除列表中的订单商品副本
     */
    public static List<CalculateGoodsEntity> diffOrderGoods(List<CalculateGoodsEntity> orderGoodsList,List<CalculateGoodsEntity> removeOrderGoodsList){
        // Goods are matched by number; when there is nothing to remove, every goods is still
        // copied, so the result never shares entities with the input.
        List<CalculateGoodsEntity> result = Lists.newArrayList();

        if(CollectionUtils.isEmpty(orderGoodsList)){
            return result;
        }

        if(CollectionUtils.isEmpty(removeOrderGoodsList)){
            for(CalculateGoodsEntity orderGoods : orderGoodsList){
                result.add(new CalculateGoodsEntity(orderGoods));
            }
            return result;
        }

        Map<String, CalculateGoodsEntity> mapRemoveOrderGoodsList = mapGoodsByNo(removeOrderGoodsList);
        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            if(!mapRemoveOrderGoodsList.containsKey(orderGoods.getNo())){
                result.add(new CalculateGoodsEntity(orderGoods));
            }
        }
        return result;
    }

    /**
     * True when both goods have feeding or box entries and the two lists hold the same elements
     * per isEquals, or when neither has an entry; an entry on one side only gives false.
     */
    public static boolean isSameFeedingAndBox(CalculateGoodsEntity targetFrom,CalculateGoodsEntity targetTo,Map<String, List<SameFeedingOrBoxCompare>> feedsAndBoxes){
        if(feedsAndBoxes.containsKey(targetFrom.getNo()) && feedsAndBoxes.containsKey(targetTo.getNo())){
            return isEquals(feedsAndBoxes.get(targetFrom.getNo()),feedsAndBoxes.get(targetTo.getNo()));
        }else{
            return !feedsAndBoxes.containsKey(targetFrom.getNo()) && !feedsAndBoxes.containsKey(targetTo.getNo());
        }
    }

    /**
     * Indexes beans by goods number; a repeated number keeps the last bean.
     */
    public static Map<String, GoodsDetailBean> mapGoodsBeanByNo(List<GoodsDetailBean> orderGoodsList){
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return Collections.emptyMap();
        }

        Map<String, GoodsDetailBean> result = Maps.newHashMap();
        for(GoodsDetailBean orderGoods : orderGoodsList){
            result.put(orderGoods.getGoodsNo(),orderGoods);
        }
        return result;
    }

    /**
     * Order-insensitive comparison: sizes must match (null counts as 0), then every element of to
     * must be in from. Membership is checked, not how many times an element occurs.
     */
    public static boolean isEquals(List<? extends Object> from,List<? extends Object> to){
        int fromVaildCount = getListSize(from);
        int toVaildCount = getListSize(to);
        if(fromVaildCount != toVaildCount){
            return false;
        }

        return from.containsAll(to);
    }

    /**
     * Size with a null or empty list counted as 0.
     */
    private static int getListSize(List<? extends Object> list){
        return CollectionUtils.isEmpty(list)?0:list.size();
    }

    /**
     * Removes, in place through an iterator, every goods of the order whose number is a key of the
     * map OrderNoHelper.buildOrderGoodsMap builds from removeGoodsList, so the order's goods list
     * must be modifiable.
     */
    public static void removeGoods(CalculateOrderEntity calculateOrder,List<CalculateGoodsEntity> removeGoodsList){
        if(CollectionUtils.isEmpty(removeGoodsList)){
            return;
        }

        Map<String,CalculateGoodsEntity> removeGoodsMap = OrderNoHelper.buildOrderGoodsMap(removeGoodsList);
        Iterator<CalculateGoodsEntity> iterator = calculateOrder.getGoods().iterator();
        while (iterator.hasNext()){
            CalculateGoodsEntity goods = iterator.next();
            if(removeGoodsMap.containsKey(goods.getNo())){
                iterator.remove();
            }
        }
    }

    /**
     * 传入一个订单商品列表，计算其应付金额
     */
    public static long calculateGoodsAmount(List<CalculateGoodsEntity> goodsList){
        // Builds a temporary order holding an empty base and the given goods list as passed, runs
        // the full calculation on it and returns the amount it writes to the base.
        CalculateOrderEntity temp = new CalculateOrderEntity();
        temp.setBase(new CalculateBaseEntity());
        temp.setGoods(goodsList);
        CalculateOrderCalculateParam tempParam = new CalculateOrderCalculateParam();
        tempParam.setCalculateOrder(temp);
        CalculateApi.calculate(tempParam);
        return temp.getBase().getAmount();
    }

    /**
     * Same as the single-argument version, but first sets whether member price applies to
     * price-changeable goods on the temporary base, so the computed amount follows that flag.
     */
    public static long calculateGoodsAmount(List<CalculateGoodsEntity> goodsList,boolean memberPriceSupportPriceChangeable){
        CalculateOrderEntity temp = new CalculateOrderEntity();
        CalculateBaseEntity baseEntity = new CalculateBaseEntity();
        baseEntity.setMemberPriceSupportPriceChangeableGoods(memberPriceSupportPriceChangeable);
        temp.setBase(baseEntity);
        temp.setGoods(goodsList);
        CalculateOrderCalculateParam tempParam = new CalculateOrderCalculateParam();
        tempParam.setCalculateOrder(temp);
        CalculateApi.calculate(tempParam);
        return temp.getBase().getAmount();
    }

    /**
     * Returns a LinkedList of goods numbers, empty for null or empty input.
     */
    public static List<String> getGoodsNoList(List<CalculateGoodsEntity> goodsList) {
        List<String> result = Lists.newLinkedList();
        if(CollectionUtils.isEmpty(goodsList)){
            return result;
        }

        for(CalculateGoodsEntity goods : goodsList){
            result.add(goods.getNo());
        }
        return result;
    }

    /**
     * Sums price × count × spuCount for combo child feeding goods whose parent is not in the list,
     * and sets each such goods' totalPrice to price × count. Example: price 200, count 2, spuCount
     * 3 adds 1200 to the amount and sets totalPrice to 400. The list must be non-null, since the
     * loop runs after getGoodsNoList.
     */
    public static long calculateComboFeedingAmount(List<CalculateGoodsEntity> orderGoodsList){
        List<String> cartParentNumberList = getGoodsNoList(orderGoodsList);

        long amount = 0;
        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            if(!orderGoods.isComboChildFeedingGoods()){
                continue;
            }

            // Lookup in the LinkedList is linear, so this check costs O(n) per feeding goods.
            if(cartParentNumberList.contains(orderGoods.getParentNo())){
                continue;
            }

            amount += orderGoods.getPrice() * orderGoods.getCount() * orderGoods.getSpuCount();
            orderGoods.setTotalPrice(orderGoods.getPrice() * orderGoods.getCount());
        }
        return amount;
    }


    /**
     * Groups goods under their root number: normal goods, combo main goods and normal boxes use
     * their own number; normal feeding, combo child normal goods, boxes on normal goods and boxes
     * on combo main goods use their parent number; combo child feeding and boxes on combo child
     * normal goods use their parent's parent number. Goods of other kinds stay under their own
     * number. Example: combo main C, child D with parent C, feeding F with parent D all land under
     * C.
     */
    public static Map<String,List<CalculateGoodsEntity>>mapGoodsGroupByRootNo(List<CalculateGoodsEntity> goodsList){
        if(CollectionUtils.isEmpty(goodsList)){
            return Collections.emptyMap();
        }

        Map<String, CalculateGoodsEntity> goodsMap = mapGoodsByNo(goodsList);

        Map<String,List<CalculateGoodsEntity>> result = Maps.newHashMap();
        for(CalculateGoodsEntity goods : goodsList){
            String root_no = goods.getNo();
            if(goods.isNormalGoods() || goods.isComboMainGoods() || goods.isNormalBox()){
                root_no = goods.getNo();
            }else if(goods.isNormalFeedingGoods() || goods.isComboChildNormalGoods()
                    || goods.isBoxOnNormalGoods() || goods.isBoxOnComboMainGoods(goodsMap)){
                root_no = goods.getParentNo();
            }else if(goods.isComboChildFeedingGoods() || goods.isBoxOnComboChildrenNormalGoods(goodsMap)){
                // The parent must be in goodsList; otherwise parentGoods is null and reading its
                // parent number throws.
                CalculateGoodsEntity parentGoods = goodsMap.get(goods.getParentNo());
                root_no = parentGoods.getParentNo();
            }

            if(result.containsKey(root_no)){
                result.get(root_no).add(goods);
            }else{
                result.put(root_no,Lists.newArrayList(goods));
            }
        }
        return result;
    }

    /**
     * Returns the bean for rootGoodsNo first, if present, then the beans for the goods filed under
     * that root in goodsMap, in group order; goods without a bean are skipped. A null or empty
     * bean list gives a new empty list.
     */
    public static List<GoodsDetailBean> getTotalConditionBean(Map<String,List<CalculateGoodsEntity>> goodsMap,List<GoodsDetailBean> goodsBeanList,String rootGoodsNo){
        if(CollectionUtils.isEmpty(goodsBeanList)){
            return Lists.newArrayList();
        }

        Map<String,GoodsDetailBean> goodsDetailBeanMap = mapGoodsBeanByNo(goodsBeanList);
        List<GoodsDetailBean> result = Lists.newArrayList();
        if(goodsDetailBeanMap.get(rootGoodsNo) != null){
            result.add(goodsDetailBeanMap.get(rootGoodsNo));
        }

        List<CalculateGoodsEntity> orderGoodsList = goodsMap.get(rootGoodsNo);
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return result;
        }

        List<String> orderGoodsNoList = listGoodsNoOfOrderGoodsList(orderGoodsList);
        for(String goodsNo : orderGoodsNoList){
            if(goodsDetailBeanMap.get(goodsNo) == null){
                continue;
            }

            result.add(goodsDetailBeanMap.get(goodsNo));
        }
        return result;
    }

    /**
     * Goods numbers in list order; a null or empty list gives an immutable empty list.
     */
    public static List<String> listGoodsNoOfOrderGoodsList(List<CalculateGoodsEntity> orderGoodsList){
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return Collections.emptyList();
        }

        List<String> result = Lists.newArrayList();
        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            result.add(orderGoods.getNo());
        }
        return result;
    }

    /**
     * Returns the order goods matching each bean's number, in bean order; beans with no order
     * goods are skipped and a repeated bean repeats its goods.
     */
    public static List<CalculateGoodsEntity> filterOrderGoodsByGoodsDetailBeans(List<GoodsDetailBean> goodsBeanList,List<CalculateGoodsEntity> orderGoodsList){
        List<CalculateGoodsEntity> result = Lists.newArrayList();
        if(CollectionUtils.isEmpty(goodsBeanList) || CollectionUtils.isEmpty(orderGoodsList)){
            return result;
        }

        Map<String,CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(orderGoodsList);

        for(GoodsDetailBean goodsBean : goodsBeanList){
            CalculateGoodsEntity orderGoods = orderGoodsMap.get(goodsBean.getGoodsNo());
            if(orderGoods != null){
                result.add(orderGoods);
            }
        }
        return result;
    }

    /**
     * 根据组合菜分组
     */
    public static Map<String,List<CalculateGoodsEntity>> mapGoodsByUnionGroup(List<CalculateGoodsEntity> orderGoodsList) {
        // Groups goods by union group value in list order; a null union group becomes a key of the
        // HashMap like any other.
        Map<String,List<CalculateGoodsEntity>> result = new HashMap<>();
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return result;
        }

        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            if(!result.containsKey(orderGoods.getUnionGroup())){
                result.put(orderGoods.getUnionGroup(),new ArrayList<CalculateGoodsEntity>());
            }
            result.get(orderGoods.getUnionGroup()).add(orderGoods);
        }

        return result;
    }

    /**
     * Two passes: the first turns every goods that is not cancelled (CANCEL or ORDERCANCEL) and
     * not a filtered virtual type into a GoodsInfo and indexes it by goods number; the second
     * links the infos to their parents. A null or empty list gives a new empty list.
     */
    public static List<GoodsInfo> convertToGoodsInfo(List<CalculateGoodsEntity> orderGoodsList, Date now) {
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return Lists.newArrayList();
        }

        List<GoodsInfo> goodsInfoList = new ArrayList<>();
        Map<String,GoodsInfo> goodsInfoMap = new HashMap<>();

        // Computed over the whole list, cancelled goods included, before any filtering.
        Map<String,Long> mainGoodsAdditionPrice  = CalculateOrderEntity.getMainGoodsAdditionPrice(orderGoodsList);

        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            if (GoodsStatusEnum.CANCEL.getType().intValue() == orderGoods.getStatus() ||
                    GoodsStatusEnum.ORDERCANCEL.getType().intValue() == orderGoods.getStatus()) {
                continue;
            }

            if (!Constants.discountSupportVirtualGood
                && SUPPORT_VIRTUAL_GOODS_TYPE.contains(orderGoods.getType())){
                continue;
            }

            GoodsInfo goodsInfo = orderGoods.transform(mainGoodsAdditionPrice,now);
            goodsInfoMap.put(goodsInfo.getGoodsNo(),goodsInfo);
            goodsInfoList.add(goodsInfo);
        }


        // Linking waits for the first pass so a parent listed after its child is already in
        // goodsInfoMap; links are made only when both parent and child were kept.
        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            if(!orderGoods.getNo().equals(orderGoods.getParentNo())){
                GoodsInfo parent = goodsInfoMap.get(orderGoods.getParentNo());
                GoodsInfo child = goodsInfoMap.get(orderGoods.getNo());
                if(parent != null && child != null){
                    child.setParentGoods(parent);
                }
            }

            // A combo root gets a separate transformed copy of itself as parent, so code that
            // climbs getParentGoods() from a combo child reaches a non-null combo info.
            if(GoodsTypeEnum.isComboGoods(orderGoods.getType()) && orderGoods.getNo().equals(orderGoods.getParentNo())){
                GoodsInfo info = goodsInfoMap.get(orderGoods.getNo());
                if(info != null){
                    info.setParentGoods(orderGoods.transform(mainGoodsAdditionPrice,now));
                }
            }
        }

        return goodsInfoList;
    }

    /**
     * Matches order goods against the rule's goods limits and returns the matching cart goods, or
     * null when nothing matches. A discount goods type of 0 is written back on the rule as NORMAL,
     * so the rule is changed for later callers too.
     */
    public static List<CalculateGoodsEntity> matchDeductGoodsByRuleByOrderGoods(List<CalculateGoodsEntity> orderGoodsList, List<CalculateGoodsEntity> cartGoodsList, AbstractOrderPayRule rule) {
        if(rule.getDiscountGoodsType() == 0){
            rule.setDiscountGoodsType(GoodsTypeEnum.NORMAL.getType());
        }

        MatchGoodsParam matchGoodsParam = new MatchGoodsParam();
        matchGoodsParam.setWaitMatchedGoods(convertToGoodsInfo(orderGoodsList,null));
        // Uses the rule's campaign goods limit list when it is non-empty, otherwise a single limit
        // built from the rule itself.
        matchGoodsParam.setParentGoodsLimits(CollectionUtils.isNotEmpty(rule.getCampaignGoosLimitList())? rule.getCampaignGoosLimitList() : Lists.newArrayList(DiscountTransformUtils.transformFormOrderPayRule(rule)));
        matchGoodsParam.setChildGoodsLimit(DiscountTransformUtils.transformFormOrderPayRule(rule.getChildGoodsRule()));

        List<GoodsInfo> availableGoods = GoodsUtilV2.matchAvailableGoods(matchGoodsParam);
        if (CollectionUtils.isEmpty(availableGoods)){
            // Returns null rather than an empty list, so callers must check for null.
            return null;
        }

        Map<String,List<CalculateGoodsEntity>> groupGoodsMap = CalculateGoodsUtil.mapGoodsGroupByRootNo(orderGoodsList);
        Map<String, CalculateGoodsEntity> orderGoodsMap = CalculateGoodsUtil.mapGoodsByNo(cartGoodsList);
        List<CalculateGoodsEntity> result = new ArrayList<>();
        for(GoodsInfo goodsInfo : availableGoods){
            // Matched goods that are not in cartGoodsList are skipped.
            if (!orderGoodsMap.containsKey(goodsInfo.getGoodsNo())){
                continue;
            }
            // For normal-goods cash voucher rules the whole root group of the matched goods is
            // added from orderGoodsList, so its feeding, children and boxes are deducted with it.
            if (GoodsTypeEnum.NORMAL.getType().intValue() == rule.getDiscountGoodsType() && PayDetailTypeEnum.isCashVoucher(rule.getPayDetailType())) {
                List<CalculateGoodsEntity> calculateGoodsEntities = groupGoodsMap.get(goodsInfo.getGoodsNo());
                if (CollectionUtils.isNotEmpty(calculateGoodsEntities)){
                    result.addAll(calculateGoodsEntities);
                }
            }
            // A feeding rule skips combo side goods (not packing boxes) whose combo main already
            // includes side price; this climbs getParentGoods() twice, so both levels must be set
            // for such goods.
            if (GoodsTypeEnum.FEEDING.getType().intValue() == rule.getDiscountGoodsType() && goodsInfo.isSide() && !goodsInfo.isPackingBox() && goodsInfo.isCombo() && goodsInfo.getParentGoods().getParentGoods().isComboContainSidePrice()){
                continue;
            }
            result.add(orderGoodsMap.get(goodsInfo.getGoodsNo()));
        }

        // Deduplicates by goods number; for a number added twice the later entry wins, and the
        // result follows HashMap order, not the order of availableGoods.
        return Lists.newArrayList(mapGoodsByNo(result).values());
    }

    /**
     * Sorts allGoodsBeanList in place by created time, then takes beans whose goods are in the
     * order until the next would exceed maxFreeGoodsNum. With isLimitBySku, each sku also has a
     * quota from skuDiscountCountMap; a bean whose sku lacks quota is skipped while later beans
     * are still tried. Example: cap 3, bean A count 2 on a sku with quota 1, bean B count 1 on a
     * sku with quota 5: A is skipped, B is taken and its sku quota drops to 4.
     */
    public static List<GoodsDetailBean> getNewFreeGoodsBeanList(
            CalculateOrderEntity calculateOrder, int maxFreeGoodsNum,
            List<GoodsDetailBean> allGoodsBeanList, boolean isLimitBySku, Map<Long, Integer> skuDiscountCountMap) {
        List<String> allGoodsNoList = listGoodsNoOfOrderGoodsList(calculateOrder.getGoods());

        Map<String, CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(calculateOrder.getGoods());
        // 按下单时间排序，找不到订单商品的排在后面
        Collections.sort(allGoodsBeanList, new Comparator<GoodsDetailBean>() {
            @Override
            public int compare(GoodsDetailBean o1, GoodsDetailBean o2) {
                CalculateGoodsEntity goods1 = orderGoodsMap.get(o1.getGoodsNo());
                CalculateGoodsEntity goods2 = orderGoodsMap.get(o2.getGoodsNo());
                if (goods1 == null && goods2 == null){
                    return 0;
                }
                if (goods1 == null){
                    return 1;
                }
                if (goods2 == null){
                    return -1;
                }
                return Long.compare(goods1.getCreatedTime(),goods2.getCreatedTime());
            }
        });
        List<GoodsDetailBean> result = Lists.newArrayList();
        int lastFreeGoodsNum = 0;

        // Works on a copy so the quotas decremented below do not change the caller's map.
        Map<Long,Integer> goodsDiscountCountMap = copyDiscountCountMap(skuDiscountCountMap);
        for (GoodsDetailBean goodsBean : allGoodsBeanList) {
            if (!allGoodsNoList.contains(goodsBean.getGoodsNo())) {
                continue;
            }

            // The cap test runs before the sku test, so a bean that would later be skipped for its
            // sku can still end the loop here.
            if (goodsBean.getDiscountCount() + lastFreeGoodsNum > maxFreeGoodsNum) {
                // 商品数量达到上限时跳出
                break;
            }

            if (isLimitBySku){
                if (!orderGoodsMap.containsKey(goodsBean.getGoodsNo())){
                    continue;
                }
                long skuId = orderGoodsMap.get(goodsBean.getGoodsNo()).getSkuId();
                if (!goodsDiscountCountMap.containsKey(skuId) ||
                        goodsDiscountCountMap.get(skuId) < goodsBean.getDiscountCount() ){
                    continue;
                }else {
                    Integer tmpCount = goodsDiscountCountMap.get(skuId) - goodsBean.getDiscountCount();
                    goodsDiscountCountMap.put(skuId, tmpCount);
                }
            }


            lastFreeGoodsNum = lastFreeGoodsNum + goodsBean.getDiscountCount();
            result.add(new GoodsDetailBean(goodsBean.getGoodsNo(), goodsBean.getDiscountCount()));
        }
        return result;
    }

    /**
     * Shallow copy of the quota map; null or empty input gives a new empty HashMap.
     */
    private static Map<Long, Integer> copyDiscountCountMap(Map<Long, Integer> skuDiscountCountMap) {
        Map<Long, Integer> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(skuDiscountCountMap)){
            return result;
        }
        result.putAll(skuDiscountCountMap);
        return result;
    }

    /**
     * Removes in place the beans whose goods number is not among the order goods; removeAll uses
     * GoodsDetailBean equality. Nothing happens when either list is null or empty.
     */
    public static void removeNotExistGoods(List<GoodsDetailBean> allGoodsDetailBeanList,List<CalculateGoodsEntity> orderGoodsList){
        if(CollectionUtils.isEmpty(allGoodsDetailBeanList) || CollectionUtils.isEmpty(orderGoodsList)){
            return;
        }

        List<GoodsDetailBean> removeGoodsList = Lists.newArrayList();
        Map<String,CalculateGoodsEntity> calculateOrderGoodsMap = mapGoodsByNo(orderGoodsList);
        for(GoodsDetailBean goodsBean : allGoodsDetailBeanList){
            if(!calculateOrderGoodsMap.containsKey(goodsBean.getGoodsNo())){
                removeGoodsList.add(goodsBean);
            }
        }

        if(CollectionUtils.isNotEmpty(removeGoodsList)){
            allGoodsDetailBeanList.removeAll(removeGoodsList);
        }
    }

    /**
     * Indexes goods by number; a repeated number keeps the last goods. A null or empty list gives
     * an immutable empty map, so callers must not add to it.
     */
    public static Map<String,CalculateGoodsEntity> mapGoodsByNo(List<CalculateGoodsEntity> orderGoodsList){
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return Collections.emptyMap();
        }

        Map<String,CalculateGoodsEntity> result = Maps.newHashMap();
        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            result.put(orderGoods.getNo(),orderGoods);
        }
        return result;
    }

    /**
     * Groups goods by parent number; a root goods, being its own parent, lands in its own list.
     */
    public static Map<String,List<CalculateGoodsEntity>> mapGoodsByParentNo(List<CalculateGoodsEntity> orderGoodsList){
        if(CollectionUtils.isEmpty(orderGoodsList)){
            return Collections.emptyMap();
        }

        Map<String,List<CalculateGoodsEntity>> result = Maps.newHashMap();
        for(CalculateGoodsEntity orderGoods : orderGoodsList){
            if(result.get(orderGoods.getParentNo()) == null){
                result.put(orderGoods.getParentNo(), Lists.newArrayList(orderGoods));
            }else{
                List<CalculateGoodsEntity> parentGoodsList = result.get(orderGoods.getParentNo());
                parentGoodsList.add(orderGoods);
                result.put(orderGoods.getParentNo(), parentGoodsList);
            }
        }
        return result;
    }

    /**
     * Groups beans under the number of their root goods found by findRootGoods; beans whose goods
     * or root cannot be found are dropped. detailBeans must be non-null.
     */
    public static Map<String,List<GoodsDetailBean>> mapGoodsBeanListByRootNo(List<GoodsDetailBean> detailBeans,List<CalculateGoodsEntity> orderGoodsLIst){
        Map<String,List<GoodsDetailBean>> result = Maps.newHashMap();

        Map<String,CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(orderGoodsLIst);
        for(GoodsDetailBean bean : detailBeans){
            CalculateGoodsEntity orderGoods = orderGoodsMap.get(bean.getGoodsNo());
            CalculateGoodsEntity root = findRootGoods(orderGoods,orderGoodsMap);
            if (root == null) {
                continue;
            }

            String rootGoodsNo = root.getNo();
            if(result.containsKey(rootGoodsNo)){
                result.get(rootGoodsNo).add(bean);
            }else{
                result.put(rootGoodsNo,Lists.newArrayList(bean));
            }
        }

        return result;
    }

    /**
     * Sum of bean discount counts, 0 for null or empty input.
     */
    public static int sumGoodsCount(List<GoodsDetailBean> detailBeans){
        if(CollectionUtils.isEmpty(detailBeans)){
            return 0;
        }

        int result = 0;
        for(GoodsDetailBean bean : detailBeans){
            result += bean.getDiscountCount();
        }
        return result;
    }

    /**
     * Groups beans by goods number, keeping all beans for a repeated number in input order.
     */
    public static Map<String,List<GoodsDetailBean>> mapGoodsBeanListByNo(List<GoodsDetailBean> detailBeans){
        if(CollectionUtils.isEmpty(detailBeans)){
            return Collections.emptyMap();
        }

        Map<String,List<GoodsDetailBean>> result = Maps.newHashMap();
        for(GoodsDetailBean bean : detailBeans){
            if(result.containsKey(bean.getGoodsNo())){
                result.get(bean.getGoodsNo()).add(bean);
            }else{
                result.put(bean.getGoodsNo(),Lists.newArrayList(bean));
            }
        }
        return result;
    }

    /**
     * Climbs parent links from startGoods and returns the first goods whose number equals its
     * parent number, or null when a link leads outside orderGoodsMap. Example: feeding F under
     * child D under combo main C returns C on the third check. If three checks fail, the goods
     * reached after the third hop is returned without being checked.
     */
    public static CalculateGoodsEntity findRootGoods(CalculateGoodsEntity startGoods,Map<String,CalculateGoodsEntity> orderGoodsMap){
        int deep = 1;
        CalculateGoodsEntity result = startGoods;
        while (deep <= 3){
            if(result == null){
                return null;
            }

            if(CalculateStringUtil.safeEquals(result.getNo(),result.getParentNo())){
                return result;
            }
            result = orderGoodsMap.get(result.getParentNo());
            deep = deep + 1;
        }
        return result;
    }

    /**
     * Like mapGoodsByNo, but always returns a new mutable HashMap.
     */
    public static Map<String,CalculateGoodsEntity> convertToGoodsNoMap(List<CalculateGoodsEntity> goodsList) {
        Map<String,CalculateGoodsEntity> result = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)){
            return result;
        }

        for (CalculateGoodsEntity goods : goodsList){
            result.put(goods.getNo(), goods);
        }
        return result;
    }

    /**
     * Gathers the condition goods of every discount's CouponDetail, then builds a bean for each
     * condition goods and for its children in childGoodsMap, filled from the order goods. Each
     * discount detail must be a CouponDetail, since it is cast.
     */
    public static List<GoodsDetailBean> generateConditionGoodsBean(Map<String,CalculateGoodsEntity> orderGoodsMap, List<CalculateDiscountEntity> rootGoodsDiscountList,Map<String,List<CalculateGoodsEntity>> childGoodsMap){
        if (CollectionUtils.isEmpty(rootGoodsDiscountList)){
            return Lists.newArrayList();
        }

        if (CollectionUtils.isEmpty(childGoodsMap)) {
            return Lists.newArrayList();
        }

        List<GoodsDetailBean> conditionGoodsDetailBeanList = new ArrayList<>();
        for (CalculateDiscountEntity discountEntity : rootGoodsDiscountList){
            CouponDetail couponDetail = (CouponDetail)discountEntity.getDiscountDetail();
            conditionGoodsDetailBeanList.addAll(couponDetail.getConditionGoodsDetailList());
        }

        List<GoodsDetailBean> result = new ArrayList<>();
        for (GoodsDetailBean conditionBean : conditionGoodsDetailBeanList){
            List<CalculateGoodsEntity> conditionGoodsEntityList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(childGoodsMap.get(conditionBean.getGoodsNo()))){
                conditionGoodsEntityList.addAll(childGoodsMap.get(conditionBean.getGoodsNo()));
            }
            // Each condition goods number must be a key of orderGoodsMap; a null entry here fails
            // when its number is read below.
            conditionGoodsEntityList.add(orderGoodsMap.get(conditionBean.getGoodsNo()));

            for (CalculateGoodsEntity goods : conditionGoodsEntityList){
                GoodsDetailBean bean = new GoodsDetailBean();
                bean.setGoodsNo(goods.getNo());
                // The count comes from calculateOrderGoodsCount(), truncated to int.
                bean.setDiscountCount(goods.calculateOrderGoodsCount().intValue());
                bean.setIsWeight(goods.isWeight());
                bean.setDiscountWeightCount(BigDecimal.valueOf(goods.getWeight()));
                bean.setCreatedTime(goods.getCreatedTime());
                bean.setSide(goods.isFeedingOrBoxGoods());
                bean.setSkuId(goods.getSkuId());
                // The first bean built for a goods number is kept and later ones are dropped; the
                // scan is linear, so this part is quadratic in the result size.
                if(CalculateGoodsUtil.containsGoodsno(result,bean.getGoodsNo())){
                    continue;
                }
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * Order goods for the given numbers, in the given order; unknown numbers are skipped and
     * repeated numbers repeat.
     */
    public static List<CalculateGoodsEntity> getGoodsListByGoodsNo(CalculateOrderEntity calculateOrder, List<String> goodsNoList) {
        Map<String, CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(calculateOrder.getGoods());
        List<CalculateGoodsEntity> result = Lists.newArrayList();
        for(String goodsNo : goodsNoList){
            CalculateGoodsEntity orderGoods = orderGoodsMap.get(goodsNo);
            if (orderGoods == null) {
                continue;
            }
            result.add(orderGoods);
        }
        return result;
    }


    /**
     * Wraps every goods as the root of its own new tree keyed by its number, without regard to
     * parent links.
     */
    public static Map<String, CalculateDishPayCalcGoodsTree> convertToRootGoods(List<CalculateGoodsEntity> orderGoodsList){
        Map<String, CalculateDishPayCalcGoodsTree> result = new HashMap<>();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return result;
        }

        for (CalculateGoodsEntity goods : orderGoodsList){
            CalculateDishPayCalcGoodsTree calcGoods = new CalculateDishPayCalcGoodsTree();
            calcGoods.setRootGoods(goods);
            result.put(goods.getNo(), calcGoods);
        }
        return result;
    }

    /**
     * Groups goods under the number of their root found by findRootGoods, with the root goods
     * placed at index 0 of its list; goods whose root cannot be found are dropped.
     */
    public static Map<String,List<CalculateGoodsEntity>> convertToRootGoodsMap(List<CalculateGoodsEntity> orderGoodsList){
        Map<String, List<CalculateGoodsEntity>> result = Maps.newHashMap();
        if (CollectionUtils.isEmpty(orderGoodsList)) {
            return result;
        }

        Map<String, CalculateGoodsEntity> orderGoodsMap = convertToGoodsNoMap(orderGoodsList);
        for (CalculateGoodsEntity goods : orderGoodsList){
            CalculateGoodsEntity rootGoods = findRootGoods(goods, orderGoodsMap);
            if (rootGoods == null){
                continue;
            }
            String rootNo = rootGoods.getNo();
            List<CalculateGoodsEntity> rootGoodsList = result.get(rootNo);
            if (rootGoodsList == null){
                rootGoodsList = Lists.newArrayList();
            }

            if (CalculateStringUtil.safeEquals(goods.getNo(), rootNo)) {
                rootGoodsList.add(0, goods);
            }else {
                rootGoodsList.add(goods);
            }
            result.put(rootNo, rootGoodsList);
        }

        return result;
    }

    /**
     * Returns every goods sharing a root with goodsNo, root first, or a new empty list when the
     * order has no goods.
     */
    public static List<CalculateGoodsEntity> findRelatedGoods(String goodsNo,CalculateOrderEntity orderEntity){
        if(CollectionUtils.isEmpty(orderEntity.getGoods())){
            return Lists.newArrayList();
        }

        List<CalculateGoodsEntity> goodsList = orderEntity.getGoods();
        Map<String,CalculateGoodsEntity> orderGoodsMap = convertToGoodsNoMap(orderEntity.getGoods());
        CalculateGoodsEntity target = orderGoodsMap.get(goodsNo);
        CalculateGoodsEntity root = findRootGoods(target,orderGoodsMap);
        // The root must be found; if goodsNo is unknown or its parent chain is broken, root is
        // null and root.getNo() throws.
        List<CalculateGoodsEntity> goodsEntityList = convertToRootGoodsMap(goodsList).get(root.getNo());
        return goodsEntityList;
    }

    /**
     * Weighted goods carry their weight; other goods carry a weight of BigDecimal.ONE. Both keep
     * count and whether the goods is feeding or box.
     */
    public static List<GoodsDetailBean> convertGoods2Detail(List<CalculateGoodsEntity> goodsList) {
        if(CollectionUtils.isEmpty(goodsList)){
            return Collections.emptyList();
        }

        List<GoodsDetailBean> result = new ArrayList<>(goodsList.size());
        for(CalculateGoodsEntity orderGoods : goodsList){
            if(orderGoods.isWeight()){
                result.add(new GoodsDetailBean(orderGoods.getNo(),orderGoods.getCount(),Boolean.TRUE,new BigDecimal(orderGoods.getWeight()),orderGoods.isFeedingOrBoxGoods()));
            }else{
                result.add(new GoodsDetailBean(orderGoods.getNo(),orderGoods.getCount(),Boolean.FALSE,BigDecimal.ONE,orderGoods.isFeedingOrBoxGoods()));
            }
        }
        return result;
    }

    /**
     * For each sku id, lists calculateOrderGoodsPerCount() of its goods in list order. The list
     * must be non-null.
     */
    public static Map<Long, List<Integer>> computeGoodsCountBySku(List<CalculateGoodsEntity> goodsList) {
        Map<Long, List<Integer>> result = Maps.newHashMap();
        for (CalculateGoodsEntity goods : goodsList){
            Integer count = goods.calculateOrderGoodsPerCount();
            long tmpSkuId = goods.getSkuId();
            if (result.containsKey(tmpSkuId)){
                result.get(tmpSkuId).add(count);
            }else{
                result.put(tmpSkuId, Lists.newArrayList(count));
            }
        }
        return result;
    }

    /**
     * After goods are split, aligns VIP member price discounts with the current order: a discount
     * whose goods number is a key of removeGoods gets its discount count set to that goods' count
     * in the order, when they differ.
     */
    public static void updateMemberPriceDiscountCountAfterSplitGoods(CalculateOrderEntity orderEntity, Map<String, List<String>> removeGoods){
        if(CollectionUtils.isEmpty(orderEntity.getCalculateDiscountEntityList()) || CollectionUtils.isEmpty(removeGoods)){
            return;
        }

        Map<String,CalculateGoodsEntity> orderGoodsMap = mapGoodsByNo(orderEntity.getGoods());
        for (CalculateDiscountEntity discountEntity : orderEntity.getCalculateDiscountEntityList()){
            if (ObjectsUtil.safeEquals(discountEntity.getMode(), DiscountMode.VIP.getValue())
                    && ObjectsUtil.safeEquals(discountEntity.getCalculateDiscountTypeFromDiscount(), MemberDiscountType.MEMBER_PRICE.getValue())){
                // Member price discounts are expected to carry a MemberPriceDiscountDetail, since
                // the detail is cast.
                MemberPriceDiscountDetail memberPriceDiscountDetail = (MemberPriceDiscountDetail)discountEntity.getDiscountDetail();

                String discountGoodsNo = memberPriceDiscountDetail.getGoods().getGoodsNo();
                if (!removeGoods.containsKey(discountGoodsNo)){
                    continue;
                }
                CalculateGoodsEntity discountGoods = orderGoodsMap.get(discountGoodsNo);
                if (discountGoods != null && discountGoods.getCount() != memberPriceDiscountDetail.getGoods().getDiscountCount()){
                    memberPriceDiscountDetail.getGoods().setDiscountCount(discountGoods.getCount());
                    discountEntity.setDiscountDetail(memberPriceDiscountDetail);
                }
            }
        }
    }

    /**
     * True when both lists are non-empty, equal in size, and every target bean's number maps to an
     * equal count in source. Example: source A×2, B×1 and target B×1, A×2 match; target A×1, B×1
     * does not. A repeated number in source keeps its last count.
     */
    public static boolean isSameMainGoodsList(List<GoodsDetailBean> source, List<GoodsDetailBean> target) {
        if(CollectionUtils.isEmpty(source) || CollectionUtils.isEmpty(target)){
            return false;
        }

        if(source.size() != target.size()){
            return false;
        }

        Map<String,Integer> sourceCountMap = new HashMap<>();
        for(GoodsDetailBean bean : source){
            sourceCountMap.put(bean.getGoodsNo(),bean.getDiscountCount());
        }

        for(GoodsDetailBean bean : target){
            if (!sourceCountMap.containsKey(bean.getGoodsNo()) || !(sourceCountMap.get(bean.getGoodsNo()).equals(bean.getDiscountCount()))){
                return false;
            }
        }

        return true;
    }

    /**
     * True when the extra's member discount type value equals the string form of MEMBER_PRICE's
     * value; a missing extra, type or blank value gives false.
     */
    public static boolean isMemberPriceUsed(CalculateOrderEntity currentOrderEntity) {
        CalculateExtraEntity extra = currentOrderEntity.getCalculateExtraEntity();
        if(extra == null || extra.getMemberDiscountType() == null){
            return false;
        }

        // The value is cast to CharSequence, so it must hold a string-like value.
        if(StringUtil.isBlank((CharSequence) extra.getMemberDiscountType().getValue())){
            return false;
        }

        return String.valueOf(MemberDiscountType.MEMBER_PRICE.getValue()).equals(extra.getMemberDiscountType().getValue());
    }

    /**
     * Prices only the goods whose type is in SUPPORT_VIRTUAL_GOODS_TYPE by running
     * calculateGoodsAmount on them; 0 when the list or the filtered list is empty.
     */
    public static long calculateVirtualGoodsAmount(List<CalculateGoodsEntity> goodsList) {
        if(CollectionUtils.isEmpty(goodsList)){
            return 0L;
        }

        List<CalculateGoodsEntity> virtualGoodsList = Lists.newArrayList();
        for(CalculateGoodsEntity goods : goodsList){
            if(!CalculateGoodsUtil.SUPPORT_VIRTUAL_GOODS_TYPE.contains(goods.getType())){
                continue;
            }
            virtualGoodsList.add(goods);
        }

        if(CollectionUtils.isEmpty(virtualGoodsList)){
            return 0L;
        }

        return CalculateGoodsUtil.calculateGoodsAmount(virtualGoodsList);
    }
}
