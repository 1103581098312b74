/*
 * Keeps discount details in step with goods that are split into parts, joined into one goods, or
 * retreated. Split work looks up each original goods number in splitFoodMap to rewrite condition
 * and discount goods lists, and splitAllGoodsDiscountAmount divides each goods discount and its
 * attribute discounts across the parts, using weights taken from the parts' prices. Join work maps
 * each member goods number to its joined goods through GoodsJoinInfo and collapses the members
 * into one entry. The public methods rewrite clones made by CloneUtils rather than the incoming
 * details, and one shared instance is reached through getInstance.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.handler;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.DetailGoodsJoiner;
import com.sankuai.rms.promotioncenter.calculatorv2.business.unionweight.GoodsJoinInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CloneUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.DiscountUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both the splitting and joining contracts; the constructor is protected so subclasses
 * can reuse the protected helpers, while getInstance hands out the holder's single instance.
 */
public class DiscountDetailHandler implements DiscountGoodsSplitter, DetailGoodsJoiner {


    protected DiscountDetailHandler() {
    }

    /**
     * Returns the holder's instance, which is created the first time InstanceHolder is loaded.
     */
    public static DiscountDetailHandler getInstance() {
        return DiscountDetailHandler.InstanceHolder.INSTANCE;
    }

    /**
     * 结果data到最初拆分前的data
     * @param discountDetails
     * @param goodsJoinInfoList
     * @return
     */
    @Override
    public List<AbstractDiscountDetail> joinDiscountDetailGoods(List<AbstractDiscountDetail> discountDetails, List<GoodsJoinInfo> goodsJoinInfoList) {
        // With no join info there is nothing to collapse, so the caller's own list is returned,
        // not a copy.
        if (CollectionUtils.isEmpty(goodsJoinInfoList)) {
            return discountDetails;
        }
        List<AbstractDiscountDetail> result = new LinkedList<>();
        // An empty or null detail list yields a new empty list, unlike the branch above, which
        // returns the input.
        if (CollectionUtils.isEmpty(discountDetails)){
            return result;
        }
        for (AbstractDiscountDetail discountDetail : discountDetails) {
            // Each detail is cloned first, so the caller's details keep their pre-join goods
            // lists; only the condition and discount goods lists are rewritten, and
            // goodsDiscountAmount passes through as cloned.
            AbstractDiscountDetail clone = CloneUtils.cloneDiscountDetail(discountDetail);
            List<GoodsDetailBean> conditionGoodsDetailList = replaceGoodsDetailWhenJoin(clone.getConditionGoodsDetailList(), goodsJoinInfoList);
            List<GoodsDetailBean> discountGoodsDetailList = replaceGoodsDetailWhenJoin(clone.getDiscountGoodsDetailList(), goodsJoinInfoList);
            clone.setConditionGoodsDetailList(conditionGoodsDetailList);
            clone.setDiscountGoodsDetailList(discountGoodsDetailList);
            result.add(clone);
        }
        return result;
    }

    /**
     * results中的信息切分
     * @param calculateResults
     * @param discountDetails
     * @param foodList
     * @param splitFoodMap key 原来， value  切分结果
     * @return
     */
    @Override
    public List<AbstractDiscountDetail> splitDiscountDetailGoods(List<AbstractDiscountDetail> calculateResults, List<AbstractDiscountDetail> discountDetails, List<GoodsInfo> foodList, Map<String, List<GoodsInfo>> splitFoodMap) {
        // Details are rebuilt only when some goods were split; otherwise a new list holding the
        // same result objects is returned.
        if (!CollectionUtils.isEmpty(splitFoodMap)) {
            // Indexes the reference details by discount number. Each calculate result contributes
            // only its discount number, and the matching reference detail supplies the goods lists
            // and amounts that get split. Every result's discount number must be present here, or
            // calculateDetail is null on the lines below.
            Map<String, AbstractDiscountDetail> discountDetailMap = OrderUtil.mapDiscountDetailByDiscountNo(discountDetails);

            List<AbstractDiscountDetail> result = new ArrayList<>(calculateResults.size());
            // Output keeps calculateResults order, with one rebuilt detail per result.
            for (AbstractDiscountDetail calculateResult : calculateResults) {
                AbstractDiscountDetail discountDetail = null;
                AbstractDiscountDetail calculateDetail = discountDetailMap.get(calculateResult.getDiscountNo());
                // Per-goods discounts are split from the reference detail and then replace the
                // clone's list, so each split goods becomes one GoodsDiscountDetail per part.
                List<GoodsDiscountDetail> splitGoodsDiscountDetailList = splitAllGoodsDiscountAmount(calculateDetail.getGoodsDiscountAmount(), splitFoodMap);
                AbstractDiscountDetail clone = CloneUtils.cloneDiscountDetail(calculateDetail);
                List<GoodsDetailBean> conditionGoodsList = replaceGoodsDetailWhenSplit(clone.getConditionGoodsDetailList(), splitFoodMap);
                List<GoodsDetailBean> discountGoodsList = replaceGoodsDetailWhenSplit(clone.getDiscountGoodsDetailList(), splitFoodMap);
                clone.setConditionGoodsDetailList(conditionGoodsList);
                clone.setDiscountGoodsDetailList(discountGoodsList);
                clone.setGoodsDiscountAmount(splitGoodsDiscountDetailList);
                discountDetail = clone;
                result.add(discountDetail);
            }
            return result;

        } else {
            //这里不需要复制了
            return Lists.newArrayList(calculateResults);
        }

    }

    @Override
    public List<AbstractDiscountDetail> rebuildDetailWhenGoodsSplit(AbstractDiscountDetail historyDetail, Map<String, List<GoodsInfo>> splitFoodMap) {
        // Clones the history detail and expands both goods lists with splitGoodsDetail, which
        // drops repeated part numbers; goodsDiscountAmount and discountAmount stay as cloned. The
        // single detail is wrapped in a list to fit the splitter contract.
        AbstractDiscountDetail res = CloneUtils.cloneDiscountDetail(historyDetail);
        //拆分条件商品列表
        List<GoodsDetailBean> conditionGoodsList = splitGoodsDetail(res.getConditionGoodsDetailList(), splitFoodMap);
        res.setConditionGoodsDetailList(conditionGoodsList);

        //拆分赠品商品列表
        List<GoodsDetailBean> discountGoodsList = splitGoodsDetail(res.getDiscountGoodsDetailList(), splitFoodMap);
        res.setDiscountGoodsDetailList(discountGoodsList);
        return Lists.newArrayList(res);
    }

    /**
     * 商品退菜后重新更新detail中对应菜品的金额和商品信息
     * @param historyDetail
     * @param needRefundFoodNoList
     * @return
     */
    public AbstractDiscountDetail rebuildDetailWhenGoodsRetreat(AbstractDiscountDetail historyDetail, Set<String> needRefundFoodNoList) {
        // Works on a clone, then removes retreated goods from the clone's lists in place, so the
        // lists returned by its getters must be modifiable.
        AbstractDiscountDetail res = CloneUtils.cloneDiscountDetail(historyDetail);
        //移除条件商品列表中的退菜商品
        List<GoodsDetailBean> conditionGoodsList = res.getConditionGoodsDetailList();
        removeGoodsDetailByGoodsNo(conditionGoodsList, needRefundFoodNoList);

        //移除赠品商品列表中的退菜商品
        List<GoodsDetailBean> discountGoodsList = res.getDiscountGoodsDetailList();
        removeGoodsDetailByGoodsNo(discountGoodsList, needRefundFoodNoList);

        List<GoodsDiscountDetail> goodsDiscountAmount = res.getGoodsDiscountAmount();
        removeGoodsDiscountDetailByGoodsNo(goodsDiscountAmount, needRefundFoodNoList);

        // The discount amount is recomputed from the per-goods entries left after removal, using
        // DiscountUtil rather than this class's sumGoodsDiscountAmount.
        res.setDiscountAmount(DiscountUtil.sumGoodsDiscountAmount(res.getGoodsDiscountAmount()));
        return res;
    }

    /**
     * 根据拆分结果重新构建商品信息
     * @param originGoodsList
     * @param splitGoodsMap
     * @return
     */
    protected List<GoodsDetailBean> splitGoodsDetail(List<GoodsDetailBean> originGoodsList, Map<String, List<GoodsInfo>> splitGoodsMap) {
        List<GoodsDetailBean> result = new LinkedList<>();
        // 空对象直接返回
        if (CollectionUtils.isEmpty(originGoodsList)) {
            // Null or empty input gives a new empty list.
            return result;
        }

        // 拆分映射为空说明没有拆分，返回原对象
        if (CollectionUtils.isEmpty(splitGoodsMap)) {
            // Here the input list itself is returned, not a copy.
            return originGoodsList;
        }

        // checkSet holds the part numbers already emitted. Example: origin [A, A, B] with A mapped
        // to parts [A1, A2] gives [A1, A2, B], because the second A finds both parts already in
        // checkSet.
        Set<String> checkSet = new HashSet<>();
        for (GoodsDetailBean goodsDetail : originGoodsList) {
            String goodsNo = goodsDetail.getGoodsNo();

            // 如果该条商品有拆分信息，使用拆分后的商品
            if (splitGoodsMap.containsKey(goodsNo)) {
                List<GoodsInfo> splitGoods = splitGoodsMap.get(goodsNo);
                for (GoodsInfo food : splitGoods) {
                    String foodNo = food.getGoodsNo();
                    if (checkSet.contains(foodNo)) {
                        continue;
                    }
                    result.add(GoodsUtil.transferToGoodsDetailBean(food));
                    checkSet.add(foodNo);
                }
            } else {
                // Unsplit goods are never added to checkSet, so repeated unsplit entries are all
                // kept; one is skipped only when an earlier split part had the same number.
                if (checkSet.contains(goodsNo)) {
                    continue;
                }
                result.add(goodsDetail);
            }
        }

        return result;
    }

    /**
     * 根据拆分结果重新构建商品信息，商品编号和商品信息相互转换
     * @param originGoodsNoList
     * @param splitGoodsMap
     * @return
     */
    protected List<String> splitGoodsNo(List<String> originGoodsNoList, Map<String, List<GoodsInfo>> splitGoodsMap) {
        // Null or empty input yields a new empty list.
        if (CollectionUtils.isEmpty(originGoodsNoList)) {
            return new ArrayList<>();
        }
        List<GoodsDetailBean> goodsDetailList = new ArrayList<>(originGoodsNoList.size());
        for (String goodsNo : originGoodsNoList) {
            // Each number is wrapped with count 1 only to reuse splitGoodsDetail, so repeated
            // parts collapse the same way; the counts are dropped when numbers are read back.
            GoodsDetailBean goodsDetail = new GoodsDetailBean(goodsNo, 1);
            goodsDetailList.add(goodsDetail);
        }

        List<GoodsDetailBean> splitGoodsDetailList = splitGoodsDetail(goodsDetailList, splitGoodsMap);
        return GoodsUtil.getGoodsNo(splitGoodsDetailList);
    }

    /**
     * 移除detail中符合条件的优惠结果
     * @param goodsDiscountDetailList
     * @param goodsNoSet
     */
    protected void removeGoodsDiscountDetailByGoodsNo(List<GoodsDiscountDetail> goodsDiscountDetailList, Set<String> goodsNoSet) {
        // Removes matching entries in place through the iterator; nothing happens when either
        // argument is null or empty, and the list must support removal.
        if (CollectionUtils.isEmpty(goodsDiscountDetailList)) {
            return;
        }
        if (CollectionUtils.isEmpty(goodsNoSet)) {
            return;
        }
        Iterator<GoodsDiscountDetail> it = goodsDiscountDetailList.iterator();
        while (it.hasNext()) {
            GoodsDiscountDetail goodsDiscountDetail = it.next();
            String goodsNo = goodsDiscountDetail.getGoodsNo();
            if (goodsNoSet.contains(goodsNo)) {
                it.remove();
            }
        }
    }

    /**
     * Same in-place removal for goods detail beans, matched on goods number.
     */
    protected void removeGoodsDetailByGoodsNo(List<GoodsDetailBean> goodsDetailList, Set<String> goodsNoSet) {
        if (CollectionUtils.isEmpty(goodsDetailList)) {
            return;
        }
        if (CollectionUtils.isEmpty(goodsNoSet)) {
            return;
        }
        Iterator<GoodsDetailBean> it = goodsDetailList.iterator();
        while (it.hasNext()) {
            GoodsDetailBean next = it.next();
            String goodsNo = next.getGoodsNo();
            if (goodsNoSet.contains(goodsNo)) {
                it.remove();
            }
        }
    }

    /**
     * Same in-place removal for a plain list of goods numbers; every occurrence of a matching
     * number is removed.
     */
    protected void removeGoodsNo(List<String> goodsNoList, Set<String> goodsNoSet) {
        if(CollectionUtils.isEmpty(goodsNoList)){
            return;
        }
        if(CollectionUtils.isEmpty(goodsNoSet)){
            return;
        }
        Iterator<String> it = goodsNoList.iterator();
        while(it.hasNext()){
            String next = it.next();
            if(goodsNoSet.contains(next)){
                it.remove();
            }
        }
    }

    /**
     * 根据原来的老的商品，返回join后
     * @param discountGoodsList
     * @param goodsJoinInfoList
     * @return
     */
    protected List<GoodsDetailBean> replaceGoodsDetailWhenJoin(List<GoodsDetailBean> discountGoodsList, List<GoodsJoinInfo> goodsJoinInfoList) {
        // Null or empty input gives a new empty list; goodsJoinInfoList is iterated without a
        // check, so it must not be null.
        if (CollectionUtils.isEmpty(discountGoodsList)) {
            return new ArrayList<>();
        }
        // Maps each member goods number to its joined goods; if a number appears in several join
        // infos, the last one wins.
        Map<String, GoodsInfo> joinGoodsMap = new HashMap<>();
        for (GoodsJoinInfo goodsJoinInfo : goodsJoinInfoList) {
            List<GoodsInfo> goodsList = goodsJoinInfo.getGoodsList();
            GoodsInfo joinedGoods = goodsJoinInfo.getJoinedGoods();
            for (GoodsInfo goods : goodsList) {
                joinGoodsMap.put(goods.getGoodsNo(), joinedGoods);
            }
        }

        List<GoodsDetailBean> result = new LinkedList<>();
        // checkSet keeps each joined goods once, at the position of its first member. Example: A
        // and B joined into J, list [A, C, B] gives [J', C], where J' is J converted by GoodsUtil.
        // Goods outside every join are kept as the same objects, repeats included.
        Set<String> checkSet = new HashSet<>();
        for (GoodsDetailBean originGoods : discountGoodsList) {
            String foodNo = originGoods.getGoodsNo();
            if (joinGoodsMap.containsKey(foodNo)) {
                GoodsInfo joinedGoods = joinGoodsMap.get(foodNo);
                if (checkSet.contains(joinedGoods.getGoodsNo())) {
                    continue;
                }
                result.add(GoodsUtil.transferToGoodsDetailBean(joinedGoods));
                checkSet.add(joinedGoods.getGoodsNo());
            } else {
                result.add(originGoods);
            }
        }
        return result;
    }

    /**
     * 根据原来的老的商品，返回join后
     *
     * @param discountGoodsNoList
     * @param goodsJoinInfoList
     * @return
     */
    protected List<String> replaceGoodsNoListWhenJoin(List<String> discountGoodsNoList,
                                                   List<GoodsJoinInfo> goodsJoinInfoList) {
        // discountGoodsNoList must be non-null; numbers are wrapped with count 1 only to reuse the
        // bean version and are read back afterwards, so the members of one join collapse to one
        // joined number.
        List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>(discountGoodsNoList.size());
        for (String goodsNo : discountGoodsNoList) {
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goodsNo, 1);
            goodsDetailBeanList.add(goodsDetailBean);
        }

        List<GoodsDetailBean> res = replaceGoodsDetailWhenJoin(goodsDetailBeanList, goodsJoinInfoList);
        return GoodsUtil.getGoodsNo(res);
    }

    /**
     * 根据拆分前的商品返回拆分后的商品列表
     * @param originGoodsList
     * @param splitFoodMap
     * @return
     */
    protected List<GoodsDetailBean> replaceGoodsDetailWhenSplit(List<GoodsDetailBean> originGoodsList,
                                                                Map<String, List<GoodsInfo>> splitFoodMap) {
        // Null or empty input gives a new empty list; splitFoodMap is read without a check, so it
        // must be non-null.
        if (CollectionUtils.isEmpty(originGoodsList)) {
            return new ArrayList<>();
        }

        List<GoodsDetailBean> result = new LinkedList<>();
        // Unlike splitGoodsDetail, nothing is de-duplicated: every occurrence of a split goods
        // expands to all of its parts. Example: [A, A] with A mapped to [A1, A2] gives [A1, A2,
        // A1, A2].
        for (GoodsDetailBean originGoodsDetailBean : originGoodsList) {
            List<GoodsInfo> temp = splitFoodMap.get(originGoodsDetailBean.getGoodsNo());
            // A goods with no entry, or with an empty parts list, is kept as the original bean.
            if (CollectionUtils.isEmpty(temp)) {
                result.add(originGoodsDetailBean);
            } else {
                result.addAll(GoodsUtil.transferToGoodsDetailBeanList(temp));
            }
        }

        return result;
    }

    /**
     * 根据拆分前的商品返回拆分后的商品列表
     *
     * @param originGoodsNoList
     * @param splitFoodMap
     * @return
     */
    protected List<String> replaceGoodsNoListWhenSplit(List<String> originGoodsNoList,
                                                       Map<String, List<GoodsInfo>> splitFoodMap) {
        // Requires a non-null list; wraps numbers with count 1 to reuse
        // replaceGoodsDetailWhenSplit, so a repeated number expands once per occurrence.
        List<GoodsDetailBean> goodsDetailBeanList = new ArrayList<>(originGoodsNoList.size());
        for (String goodsNo : originGoodsNoList) {
            GoodsDetailBean goodsDetailBean = new GoodsDetailBean(goodsNo, 1);
            goodsDetailBeanList.add(goodsDetailBean);
        }

        List<GoodsDetailBean> res = replaceGoodsDetailWhenSplit(goodsDetailBeanList, splitFoodMap);
        return GoodsUtil.getGoodsNo(res);
    }


    /**
     * Walks the goods discounts in order. Unsplit goods keep their original GoodsDiscountDetail
     * object, and each split goods is replaced at its position by one new entry per part.
     * goodsDiscountAmount must be non-null.
     */
    protected List<GoodsDiscountDetail> splitAllGoodsDiscountAmount(List<GoodsDiscountDetail> goodsDiscountAmount, Map<String, List<GoodsInfo>> splitFoodMap) {
        List<GoodsDiscountDetail> result = new LinkedList<>();
        for (GoodsDiscountDetail originGoods : goodsDiscountAmount) {
            List<GoodsInfo> splitGoods = splitFoodMap.get(originGoods.getGoodsNo());
            if (CollectionUtils.isEmpty(splitGoods)) {
                result.add(originGoods);
            } else {
                result.addAll(splitGoodsDiscountAmount(originGoods, splitGoods));
            }
        }
        return result;
    }

    /**
     * 商品折扣金额的拆分
     * @param goodsDiscountDetail
     * @param goodsList
     * @return
     */
    private List<GoodsDiscountDetail> splitGoodsDiscountAmount(GoodsDiscountDetail goodsDiscountDetail, List<GoodsInfo> goodsList) {
        List<GoodsDiscountDetail> result = new LinkedList<>();
        long goodsDiscountAmount = goodsDiscountDetail.getGoodsDiscountAmount();
        // Weights are each part's actual total price without attributes, in goodsList order, so
        // entry i of the divided amounts belongs to part i. Example: a discount of 100 over parts
        // priced 200 and 300 is handed to divideMoneyByRatio with weights [200, 300].
        List<Long> goodsActualPrice = new ArrayList<>(goodsList.size());
        for (GoodsInfo goods : goodsList) {
            long actualTotalPrice = goods.getActualTotalPriceWithoutAttr();
            goodsActualPrice.add(actualTotalPrice);
        }
        List<Long> goodsDiscountAmountList = CalculateUtils.divideMoneyByRatio(goodsDiscountAmount, goodsActualPrice, 3);

        // 获取商品属性优惠按照属性id拆分的结果
        Map<String, List<AttrDiscountDetail>> attrDiscountAmountMap = splitGoodsAttrDiscountDetail(
                goodsDiscountDetail.getAttrDiscountDetailList(), goodsList);
        // Attribute discounts are split separately by attribute id and then looked up by part
        // number. A part without attributes gets null here; sumAttrListDiscountAmount turns that
        // into zero, while the null list is stored on the part as it is.
        for (int i = 0; i < goodsList.size(); i++) {
            String goodsNo = goodsList.get(i).getGoodsNo();
            // 商品拆分属性优惠
            List<AttrDiscountDetail> attrDiscountDetailList = attrDiscountAmountMap.get(goodsNo);
            GoodsDiscountDetail partGoodsDiscountDetail = new GoodsDiscountDetail();
            partGoodsDiscountDetail.setGoodsNo(goodsNo);
            partGoodsDiscountDetail.setGoodsDiscountAmount(goodsDiscountAmountList.get(i));
            partGoodsDiscountDetail.setAttrDiscountAmount(sumAttrListDiscountAmount(attrDiscountDetailList));
            partGoodsDiscountDetail.setAttrDiscountDetailList(attrDiscountDetailList);
            result.add(partGoodsDiscountDetail);
        }

        return result;
    }

    /**
     * 对属性优惠列表金额进行求和
     * @param attrDiscountDetailList
     * @return
     */
    private long sumAttrListDiscountAmount(List<AttrDiscountDetail> attrDiscountDetailList) {
        // A null or empty list sums to zero; otherwise each entry's discount amount is added, so
        // 30 and 12 give 42.
        if (CollectionUtils.isEmpty(attrDiscountDetailList)) {
            return 0L;
        }
        long result = 0;
        for (AttrDiscountDetail discountDetail : attrDiscountDetailList) {
            result += discountDetail.getDiscountAmount();
        }
        return result;
    }

    /**
     * 按照商品属性id拆分属性金额
     * @param attrDiscountDetailList
     * @param goodsList
     * @return key: goodsNo value：商品属性优惠列表
     */
    private Map<String, List<AttrDiscountDetail>> splitGoodsAttrDiscountDetail(List<AttrDiscountDetail> attrDiscountDetailList, List<GoodsInfo> goodsList) {
        // 按照id聚合商品属性
        Map<Long, List<GoodsAttr>> mapById = mapGoodsAttrByAttrId(goodsList);
        // 属性优惠列表聚合
        Map<Long, AttrDiscountDetail> discountDetailMapById = mapAttrDiscountDetail(attrDiscountDetailList);
        // 属性优惠按照属性id进行拆分
        Map<Long, List<AttrDiscountDetail>> attrDiscountDetailsMapById = new HashMap<>();
        // Only attribute ids that carry a discount are split. An id with no matching attribute on
        // any part gets an empty list, so its discount goes to no part. Attribute discounts
        // sharing one id have already collapsed to the last one in mapAttrDiscountDetail.
        for (Map.Entry<Long, AttrDiscountDetail> entry : discountDetailMapById.entrySet()) {
            Long attrId = entry.getKey();
            AttrDiscountDetail attrDiscountDetail = entry.getValue();
            long discountAmount = attrDiscountDetail.getDiscountAmount();
            List<GoodsAttr> goodsAttrList = mapById.get(attrId);
            attrDiscountDetailsMapById.put(attrId, getAttrDiscountAmountList(goodsAttrList, discountAmount));
        }
        // 在根据商品+属性的粒度聚合拆分属性优惠结果
        return convertAttrDiscountDetailMap(attrDiscountDetailsMapById, goodsList);
    }

    /**
     * 转换属性优惠结果
     * @param attrDiscountDetailsMapById
     * @param goodsList
     * @return
     */
    private Map<String, List<AttrDiscountDetail>> convertAttrDiscountDetailMap(Map<Long, List<AttrDiscountDetail>> attrDiscountDetailsMapById, List<GoodsInfo> goodsList) {
        // Keys are part goods numbers. Parts with no attributes get no key, and parts whose
        // attributes carry no discount map to an empty list.
        Map<String, List<AttrDiscountDetail>> goodsNoMapAttrDiscountDetail = new HashMap<>();
        Map<Long, Integer> attrIndexMap = new HashMap<>();
        // 以goods为粒度收集对应的属性优惠
        for (int i = 0; i < goodsList.size(); i++) {
            GoodsInfo goods = goodsList.get(i);
            List<GoodsAttr> goodsAttrList = goods.getGoodsAttrList();
            if (CollectionUtils.isEmpty(goodsAttrList)) {
                continue;
            }
            List<AttrDiscountDetail> goodsAttrDiscountDetailList = new ArrayList<>(goodsAttrList.size());
            for (GoodsAttr goodsAttr : goodsAttrList) {
                long attrId = goodsAttr.getId();
                List<AttrDiscountDetail> attrDiscountDetails = attrDiscountDetailsMapById.get(attrId);
                if (CollectionUtils.isEmpty(attrDiscountDetails)) {
                    continue;
                }
                // The attribute lists built in splitGoodsAttrDiscountDetail follow
                // mapGoodsAttrByAttrId order: goodsList order, counting only the parts that carry
                // this attribute id. A running count per attribute id picks the matching entry, so
                // any change to either ordering changes which share a part receives.
                Integer attrIndex = attrIndexMap.get(attrId);
                int index = attrIndex == null ? 0 : attrIndex;
                attrIndexMap.put(attrId, index + 1);
                // Example: part P1 carries attribute 7, and part P2 carries 7 and 9. The list for
                // 7 holds two shares, so P1 takes the first, and P2 takes the second plus the
                // single share for 9.
                AttrDiscountDetail attrDiscountDetail = attrDiscountDetails.get(index);
                if (attrDiscountDetail != null) {
                    goodsAttrDiscountDetailList.add(attrDiscountDetail);
                }
            }
            // A later part with the same goods number replaces the earlier part's entry.
            goodsNoMapAttrDiscountDetail.put(goods.getGoodsNo(), goodsAttrDiscountDetailList);
        }
        return goodsNoMapAttrDiscountDetail;
    }

    /**
     * Keys attribute discounts by id. A null or empty list gives an empty map, and a repeated id
     * keeps the last entry.
     */
    private Map<Long, AttrDiscountDetail> mapAttrDiscountDetail(List<AttrDiscountDetail> attrDiscountDetailList) {
        Map<Long, AttrDiscountDetail> result = new HashMap<>();
        if (CollectionUtils.isEmpty(attrDiscountDetailList)) {
            return result;
        }

        for (AttrDiscountDetail discountDetail : attrDiscountDetailList) {
            result.put(discountDetail.getId(), discountDetail);
        }
        return result;
    }

    /**
     * Groups every attribute of every part by id, following goodsList order and, within a part,
     * attribute order. getAttrDiscountAmountList indexes this order and
     * convertAttrDiscountDetailMap walks it. A part listing the same id twice contributes two
     * entries.
     */
    private Map<Long, List<GoodsAttr>> mapGoodsAttrByAttrId(List<GoodsInfo> goodsList) {
        Map<Long, List<GoodsAttr>> result = new HashMap<>();
        if (CollectionUtils.isEmpty(goodsList)) {
            return result;
        }

        for (GoodsInfo goods : goodsList) {
            List<GoodsAttr> goodsAttrList = goods.getGoodsAttrList();
            if (CollectionUtils.isEmpty(goodsAttrList)){
                continue;
            }
            for (GoodsAttr goodsAttr : goodsAttrList) {
                long attrId = goodsAttr.getId();
                List<GoodsAttr> storeTempList = result.get(attrId);
                if (CollectionUtils.isEmpty(storeTempList)) {
                    List<GoodsAttr> tempList =  new ArrayList<>();
                    tempList.add(goodsAttr);
                    result.put(attrId, tempList);
                } else {
                    storeTempList.add(goodsAttr);
                }
            }
        }
        return result;
    }

    /**
     * 按属性实收金额比例拆分属性折扣值
     * @return 拆分后的属性折扣列表，与goodsAttrList按下标对应
     */
    private List<AttrDiscountDetail> getAttrDiscountAmountList(List<GoodsAttr> goodsAttrList, Long ruleActualAmount) {
        // No attributes for this id yields an immutable empty list, which
        // convertAttrDiscountDetailMap then skips.
        if (CollectionUtils.isEmpty(goodsAttrList)) {
            return Collections.emptyList();
        }
        // Weights are each attribute's actual total price; entry i of the divided amounts goes to
        // attribute i and keeps that attribute's id, so the result lines up with goodsAttrList by
        // index.
        List<Long> ruleActualPriceRatio = new ArrayList<>(goodsAttrList.size());
        for (GoodsAttr goodsAttr : goodsAttrList) {
            long actualTotalPrice = goodsAttr.getActualTotalPrice();
            ruleActualPriceRatio.add(actualTotalPrice);
        }
        List<Long> discountAmountList = CalculateUtils.divideMoneyByRatio(ruleActualAmount, ruleActualPriceRatio, 3);
        List<AttrDiscountDetail> result = new ArrayList<>(goodsAttrList.size());
        for (int i = 0; i < goodsAttrList.size(); i++) {
            GoodsAttr goodsAttr = goodsAttrList.get(i);
            AttrDiscountDetail attrDiscountDetail = new AttrDiscountDetail();
            attrDiscountDetail.setId(goodsAttr.getId());
            attrDiscountDetail.setDiscountAmount(discountAmountList.get(i));
            result.add(attrDiscountDetail);
        }
        return result;
    }

    /**
     * Null or empty input gives zero. Example: entries with goods discount 100 and attribute
     * discount 20, and with 50 and 0, sum to 170.
     */
    protected long sumGoodsDiscountAmount(List<GoodsDiscountDetail> goodsDiscountAmount) {
        if (CollectionUtils.isEmpty(goodsDiscountAmount)) {
            return 0L;
        }
        long result = 0L;
        for (GoodsDiscountDetail goodsDiscountDetail : goodsDiscountAmount) {
            // 菜品合计优惠除了优惠金额，还可能有属性优惠
            long finalGoodsDiscountAmount = goodsDiscountDetail.getGoodsDiscountAmount() +
                    goodsDiscountDetail.getAttrDiscountAmount();
            result += finalGoodsDiscountAmount;
        }
        return result;
    }

    /**
     * Returns entries in goodsNoList order and skips numbers that have no entry; a number listed
     * twice adds the same object twice. goodsNoList must be non-null.
     */
    protected List<GoodsDiscountDetail> filterGoodsDiscountDetailByGoodsNo(Map<String, GoodsDiscountDetail> goodsDiscountAmountMap, List<String> goodsNoList) {
        List<GoodsDiscountDetail> result = new ArrayList<>(goodsNoList.size());
        for (String goodsNo : goodsNoList) {
            GoodsDiscountDetail discountDetail = goodsDiscountAmountMap.get(goodsNo);
            if (discountDetail != null) {
                result.add(discountDetail);
            }
        }
        return result;
    }

    /**
     * map 返回 key : originalGoods value: joinedGoodsNo
     * @param goodsJoinInfoList
     * @return
     */
    protected Map<String, String> mapOriginGoodsToJoinedGoodsNo(List<GoodsJoinInfo> goodsJoinInfoList) {
        // Each member number maps to its joined goods number, and a member listed in several join
        // infos keeps the last one. Example: A and B joined into J gives {A: J, B: J}.
        Map<String, String> result = new HashMap<>();
        for (GoodsJoinInfo joinInfo : goodsJoinInfoList) {
            GoodsInfo joinedGoods = joinInfo.getJoinedGoods();
            for (GoodsInfo originGoods : joinInfo.getGoodsList()) {
                result.put(originGoods.getGoodsNo(), joinedGoods.getGoodsNo());
            }
        }
        return result;
    }

    /**
     * The JVM initializes this holder once, on first access from getInstance, so every caller
     * shares one instance created on first use.
     */
    private static class InstanceHolder {
        private static final DiscountDetailHandler INSTANCE = new DiscountDetailHandler();
    }
}
