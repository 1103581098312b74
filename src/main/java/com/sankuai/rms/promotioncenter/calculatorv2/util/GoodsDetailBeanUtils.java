/*
 * Groups, merges, filters, sums and copies lists of GoodsDetailBean, the per-goods quantity
 * records that discount plans carry. The grouping methods key beans by skuId or goodsNo. The
 * merging methods fold several beans with the same goodsNo into one by adding their discount
 * counts, and for weighed goods also their weight counts. Some operations delegate to
 * GoodsDetailBeanUtilsV2. The field-by-field clone is what lets merges and copies avoid aliasing
 * the second list's beans. In contrast, groupGooodsDetailBeanByGoodsNo and
 * mergeGoodsDetailBeanList mutate the first bean of each goodsNo from their first list in place.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsCalculateItemKey;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.DiscountPlan;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoodsDetailBeanUtils {

    /**
     * 根据SKU分组
     *
     * @param goodsDetailBeans
     * @return
     */
    public static Map<Long, List<GoodsDetailBean>> mapGoodsDetailBeanBySkuId(final List<GoodsDetailBean> goodsDetailBeans) {
        // An empty or null input gives a new empty map, not null.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Maps.newHashMap();
        }
        // key:SkuId，value：GoodsDetailBeans
        final Map<Long, List<GoodsDetailBean>> skuIdWithGoodsDetailBeanList = Maps.newHashMap();
        for (final GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            Long skuId = goodsDetailBean.getSkuId();
            List<GoodsDetailBean> goodsDetailBeanList = skuIdWithGoodsDetailBeanList.get(skuId);
            if (goodsDetailBeanList == null) {
                goodsDetailBeanList = Lists.newArrayList();
                skuIdWithGoodsDetailBeanList.put(skuId, goodsDetailBeanList);
            }
            // Beans are kept as the same objects, not copies, so changes through the map show in
            // the caller's list.
            goodsDetailBeanList.add(goodsDetailBean);
        }
        return skuIdWithGoodsDetailBeanList;
    }

    /**
     * 根据商品分组
     *
     * @param goodsDetailBeans
     * @return
     */
    public static Map<String, List<GoodsDetailBean>> mapGoodsDetailBeanByGoodsNo(final List<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Maps.newHashMap();
        }
        // key:goodsNo，value：GoodsDetailBeans
        final Map<String, List<GoodsDetailBean>> goodsNoWithGoodsDetailBeanList = Maps.newLinkedHashMap();
        for (final GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            String goodsNo = goodsDetailBean.getGoodsNo();
            List<GoodsDetailBean> goodsDetailBeanList = goodsNoWithGoodsDetailBeanList.get(goodsNo);
            if (goodsDetailBeanList == null) {
                goodsDetailBeanList = Lists.newArrayList();
                goodsNoWithGoodsDetailBeanList.put(goodsNo, goodsDetailBeanList);
            }
            goodsDetailBeanList.add(goodsDetailBean);
        }
        return goodsNoWithGoodsDetailBeanList;
    }

    /**
     * 汇总活动之和
     *
     * @param discountPlanList
     * @return
     */
    public static List<GoodsDetailBean> exportAllDiscountGoodsList(final List<DiscountPlan> discountPlanList) {
        if (CollectionUtils.isEmpty(discountPlanList)) {
            return Lists.newArrayList();
        }
        final List<GoodsDetailBean> goodsDetailBeans = Lists.newArrayList();
        for (DiscountPlan discountPlan : discountPlanList) {
            // Plans whose discount goods list is empty or null are skipped. Duplicate goodsNo
            // across plans are kept as separate entries rather than merged.
            if (CollectionUtils.isNotEmpty(discountPlan.getDiscountGoodsList())) {
                goodsDetailBeans.addAll(discountPlan.getDiscountGoodsList());
            }
        }
        return goodsDetailBeans;
    }

    /**
     * 汇总活动之和
     *
     * @param discountGoodsDetailBeans
     * @return
     */
    public static final BigDecimal sumActualDiscountGoodsCount(final List<GoodsDetailBean> discountGoodsDetailBeans) {
        return GoodsDetailBeanUtilsV2.sumActualDiscountGoodsCount(discountGoodsDetailBeans);
    }

    public static final BigDecimal sumActualDiscountGoodsCount(final List<GoodsDetailBean> discountGoodsDetailBeans,
                                                               Map<String, GoodsInfo> goodsInfoMap) {
        // Sums the order-side actual count of each bean's goods rather than the bean's own
        // discount count.
        if (CollectionUtils.isEmpty(discountGoodsDetailBeans)) {
            return BigDecimal.ZERO;
        }
        BigDecimal result = BigDecimal.ZERO;
        for (GoodsDetailBean goodsDetailBean : discountGoodsDetailBeans) {
            // A goodsNo that appears in several beans is counted once per bean. Beans whose goods
            // are missing from the map add nothing, so for two beans of goods A with actual count
            // 2 the result is 4.
            GoodsInfo goodsInfo = goodsInfoMap.get(goodsDetailBean.getGoodsNo());
            if (goodsInfo == null) {
                continue;
            }
            result = result.add(goodsInfo.getActualCount());
        }
        return result;
    }


    /**
     * 汇总ID之和
     *
     * @param discountGoodsDetailBeans
     * @return
     */
    public static final Set<String> exportGoodsNoSet(final List<GoodsDetailBean> discountGoodsDetailBeans) {
        return GoodsDetailBeanUtilsV2.exportGoodsNoSet(discountGoodsDetailBeans);
    }


    /**
     * 相同商品形成一个
     *
     * @param goodsDetailBeans
     * @return 返回
     */
    public static final Map<String, GoodsDetailBean> groupGooodsDetailBeanByGoodsNo(List<GoodsDetailBean> goodsDetailBeans) {
        // The first bean of each goodsNo becomes the map value and later beans are added onto it,
        // so that first bean in the caller's list is changed in place.
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Maps.newLinkedHashMap();
        }
        Map<String, GoodsDetailBean> goodsDetailBeanMap = Maps.newLinkedHashMap();
        GoodsDetailBean goodsDetailBean;
        for (GoodsDetailBean detailBean : goodsDetailBeans) {
            goodsDetailBean = goodsDetailBeanMap.get(detailBean.getGoodsNo());
            if (goodsDetailBean == null) {
                goodsDetailBeanMap.put(detailBean.getGoodsNo(), detailBean);
            } else {
                // For example, beans A(count 2) and A(count 3) leave the first bean at count 5.
                // Weight counts are summed only when the kept bean is weighed.
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + detailBean.getDiscountCount());
                if (goodsDetailBean.getIsWeight()) {
                    goodsDetailBean.setDiscountWeightCount(goodsDetailBean.getDiscountWeightCount().add(detailBean.getDiscountWeightCount()));
                }
            }
        }
        return goodsDetailBeanMap;
    }

    /**
     * 合并前后的list
     *
     * @param goodsDetailBeans
     * @param maxCountDiscountGoodsDetailBeans
     * @return 返回
     */
    public static List<GoodsDetailBean> mergeGoodsDetailBeanList(final List<GoodsDetailBean> goodsDetailBeans,
                                                                 final List<GoodsDetailBean> maxCountDiscountGoodsDetailBeans) {
        // The first list is collapsed by goodsNo first, with the same in-place mutation as
        // groupGooodsDetailBeanByGoodsNo, before the second list is added on.
        Map<String, GoodsDetailBean> goodsDetailBeanMap = groupGooodsDetailBeanByGoodsNo(goodsDetailBeans);
        if (CollectionUtils.isEmpty(maxCountDiscountGoodsDetailBeans)) {
            return Lists.newArrayList(goodsDetailBeanMap.values());
        }
        GoodsDetailBean goodsDetailBean;
        for (GoodsDetailBean detailBean : maxCountDiscountGoodsDetailBeans) {
            String goodsNo = detailBean.getGoodsNo();
            goodsDetailBean = goodsDetailBeanMap.get(goodsNo);
            if (goodsDetailBean == null) {
                // A goodsNo seen only in the second list enters as a clone, so later additions
                // never write into the second list's beans.
                goodsDetailBeanMap.put(goodsNo, clone(detailBean));
            } else {
                // Counts from the second list add onto the merged entry. For example, A(count 2)
                // in the first list plus A(count 1) in the second gives A(count 3) in the result.
                goodsDetailBean.setDiscountCount(goodsDetailBean.getDiscountCount() + detailBean.getDiscountCount());
                if (goodsDetailBean.getIsWeight()) {
                    goodsDetailBean.setDiscountWeightCount(goodsDetailBean.getDiscountWeightCount().add(detailBean.getDiscountWeightCount()));
                }
            }
        }
        return Lists.newArrayList(goodsDetailBeanMap.values());
    }

    /**
     * 根据goodsNo过滤
     *
     * @param goodsDetailBeans
     * @param goodsNoSet       set
     * @return 返回
     */
    public static List<GoodsDetailBean> filterByGoodsNoSet(final List<GoodsDetailBean> goodsDetailBeans, final Collection<String> goodsNoSet) {
        // Either input empty gives an empty list, so an empty goodsNo collection keeps nothing.
        // This is the opposite of GoodsDetailBeanUtilsV2.filterOffByGoodsNoSet, which then returns
        // its input whole.
        if (CollectionUtils.isEmpty(goodsDetailBeans) || CollectionUtils.isEmpty(goodsNoSet)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> list = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            if (goodsNoSet.contains(goodsDetailBean.getGoodsNo())) {
                list.add(goodsDetailBean);
            }
        }
        return list;
    }

    /**
     * 根据goodsList构建goodsDetailBean
     *
     * @param goodsInfoList
     * @return
     */
    public static List<GoodsDetailBean> createFromGoodsInfoList(final List<GoodsInfo> goodsInfoList) {
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // Each bean is built by GoodsDetailBean's own GoodsInfo constructor, one per goods, in
            // list order.
            result.add(new GoodsDetailBean(goodsInfo));
        }
        return result;
    }

    /**
     * 深度clone商品详情
     *
     * @param goodsDetailBeans
     * @return
     */
    public static List<GoodsDetailBean> cloneGoodsDetailBeanList(final Collection<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Lists.newArrayList();
        }
        List<GoodsDetailBean> result = Lists.newArrayList();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            // Every element goes through clone below, so only the fields that clone copies survive
            // into the new beans.
            result.add(clone(goodsDetailBean));
        }
        return result;
    }

    /**
     * 根据商品详情 获取 导出金额计算key
     *
     * @param goodsDetailBeans
     * @return
     */
    public static Set<GoodsCalculateItemKey> exportGoodsCalculateItemKeySet(final Collection<GoodsDetailBean> goodsDetailBeans) {
        if (CollectionUtils.isEmpty(goodsDetailBeans)) {
            return Sets.newHashSet();
        }
        Set<GoodsCalculateItemKey> set = Sets.newHashSet();
        for (GoodsDetailBean goodsDetailBean : goodsDetailBeans) {
            // Beans yielding equal keys collapse into one set entry, so the set can be smaller
            // than the input.
            set.add(goodsDetailBean.exportGoodsCalculateItemKey());
        }
        return set;
    }

    /**
     * clone news
     *
     * @param src
     * @return
     */
    public static GoodsDetailBean clone(GoodsDetailBean src) {
        // Copies eleven fields one by one onto a fresh bean; any field not set here keeps the
        // no-argument constructor's default. src must be non-null.
        GoodsDetailBean goodsDetailBean = new GoodsDetailBean();
        goodsDetailBean.setType(src.getType());
        goodsDetailBean.setSkuId(src.getSkuId());
        goodsDetailBean.setCategoryId(src.getCategoryId());
        goodsDetailBean.setCombo(src.isCombo());
        goodsDetailBean.setGoodsNo(src.getGoodsNo());
        goodsDetailBean.setIsWeight(src.getIsWeight());
        goodsDetailBean.setDiscountCount(src.getDiscountCount());
        goodsDetailBean.setDiscountWeightCount(src.getDiscountWeightCount());
        goodsDetailBean.setCreatedTime(src.getCreatedTime());
        goodsDetailBean.setActualDeductionAmount(src.getActualDeductionAmount());
        goodsDetailBean.setSide(src.isSide());
        return goodsDetailBean;
    }
}
