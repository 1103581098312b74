/*
 * Builds comparators and sorted copies for goods, categories, rules, templates and spu options,
 * and moves goods outside their sale time to the end of a list. The goods comparators first rank
 * by a sold-out priority. Its flags come from the business config, where sale-time sorting
 * defaults to true, and from the sell-out location setting read through GoodsStockHelper. Ties
 * fall to search match and then name, or to rank. The four sort methods copy their input into a
 * new LinkedList before sorting, so the caller's collection keeps its order. moveSaleInvalidToEnd
 * and resetRanks change the list they are given.
 */
package com.sankuai.ng.business.goods.model.helper;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.PadPostTemplateVO;
import com.sankuai.ng.business.goods.common.enums.SellOutDishShowLocationSwitch;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.GoodsAtBottomConfig;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.SpuIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public final class GoodsSortHelper {
    /**
     * Looked up once when the class loads. isSaleTimeSortEnabled checks it for null before use.
     */
    private static final ConfigQueryService businessConfig = ServiceLocator.getService(IConfigService.class).getBusinessConfig();

    /**
     * Categories are ordered by ascending sortIndex, and ties are broken by category key so equal
     * indexes still sort the same way every time.
     */
    private static final Comparator<GoodsCategory2> itemComparator = new Comparator<GoodsCategory2>() {
        @Override
        public int compare(GoodsCategory2 o1, GoodsCategory2 o2) {
            int ret = Integer.compare(o1.getSortIndex(), o2.getSortIndex());
            if (ret != 0) {
                return ret;
            }
            return Long.compare(o1.getCategoryKey(), o2.getCategoryKey());
        }
    };

    /**
     * Rules are ordered by ascending sortOrder, then by id.
     */
    private static final Comparator<GoodsCategory3> ruleComparator = new Comparator<GoodsCategory3>() {
        @Override
        public int compare(GoodsCategory3 o1, GoodsCategory3 o2) {
            int ret = Integer.compare(o1.getSortOrder(), o2.getSortOrder());
            if (ret != 0) {
                return ret;
            }
            return Long.compare(o1.getId(), o2.getId());
        }
    };

    /**
     * Templates are ordered by ascending rank, then by food category id.
     */
    private static final Comparator<PadPostTemplateVO> templateComparator = new Comparator<PadPostTemplateVO>() {
        @Override
        public int compare(PadPostTemplateVO o1, PadPostTemplateVO o2) {
            int ret = Integer.compare(o1.getTemplateRank(), o2.getTemplateRank());
            if (ret != 0) {
                return ret;
            }
            return Long.compare(o1.getFoodCategoryId(), o2.getFoodCategoryId());
        }
    };

    /**
     * Options are ordered by ascending sortOrder, then by spu id.
     */
    private static final Comparator<SpuIdentifier> optionComparator = new Comparator<SpuIdentifier>() {
        @Override
        public int compare(SpuIdentifier o1, SpuIdentifier o2) {
            int ret = Integer.compare(o1.getSortOrder(), o2.getSortOrder());
            if (ret != 0) {
                return ret;
            }
            return Long.compare(o1.getSpuId(), o2.getSpuId());
        }
    };

    private GoodsSortHelper() {
    }

    /**
     * 商品排序
     * 这里排序的顺序如下：
     * <br/>
     * 1, 计算&lt;停售、沽清&gt;优先级
     * <br/>
     * 2, 搜索匹配度
     * <br/>
     * 3, 商品名称
     */
    public static Comparator<GoodsVO> getGoodsComparator() {
        // Both flags are read once here and captured, so a returned comparator keeps the settings
        // in force when it was created.
        final boolean isSaleTimeSort = isSaleTimeSortEnabled();
        final boolean isSellOutSort = isSellOutLocationLast();
        return new Comparator<GoodsVO>() {
            @Override
            public int compare(GoodsVO o1, GoodsVO o2) {
                if (isSaleTimeSort || isSellOutSort) {
                    int inValidPriority = compareSoldOutPriority(o1, o2, isSaleTimeSort, isSellOutSort);
                    if (inValidPriority != 0) {
                        return inValidPriority;
                    }
                } else if (isSaleTimeSort) {
                    // 把商品时间是否生效放到最后
                    int orderEffective = -Boolean.compare(o1.isSaleTimeValid(), o2.isSaleTimeValid());
                    if (orderEffective != 0) {
                        return orderEffective;
                    }
                }

                // Negated so a higher match degree comes first, for example 0.9 before 0.4. Equal
                // degrees fall back to lexicographic name order.
                int ret = -Float.compare(o1.getSearchMatchDegree(), o2.getSearchMatchDegree());// searchMatchDegree值大在前
                if (ret != 0) {
                    return ret;
                }
                return o1.getName().compareTo(o2.getName());
            }
        };
    }

    /**
     * 商品默认排序因子Rank比较器
     *
     * @param isManual 是否为自定义排序
     * @return
     */
    public static Comparator<GoodsVO> getGoodsRankComparator(final Boolean isManual) {
        // For devices with either of these two app codes, the sold-out step is skipped and goods
        // sort by rank alone.
        boolean isSpecial = AppInfo.appCode == 58 || AppInfo.appCode == 45;
        final boolean isSaleTimeSort = isSaleTimeSortEnabled();
        final boolean isSellOutSort = isSellOutLocationLast();
        final boolean isSpecialDevice = isSpecial;
        return new Comparator<GoodsVO>() {
            @Override
            public int compare(GoodsVO o1, GoodsVO o2) {
                // The flags are read again on every comparison to decide whether to apply the
                // sold-out step. The priority itself uses the values captured when the comparator
                // was built.
                if ((isSaleTimeSortEnabled() || isSellOutLocationLast()) && !isSpecialDevice) {
                    int ret = compareSoldOutPriority(o1, o2, isSaleTimeSort, isSellOutSort);
                    if (ret != 0) {
                        return ret;
                    }
                }
                // Custom sorting orders by ascending manualRank; otherwise goods order by
                // ascending rank.
                if (isManual) {
                    return Long.compare(o1.getManualRank(), o2.getManualRank());
                } else {
                    return Long.compare(o1.getRank(), o2.getRank());
                }
            }
        };
    }

    /**
     * 商品Item默认排序因子Rank比较器
     *
     * @param isManual 是否为自定义排序
     * @return
     */
    public static Comparator<GoodsItemVO> getGoodsItemComparator(Boolean isManual) {
        final Comparator<GoodsVO> goodsComparator = getGoodsRankComparator(isManual);
        return new Comparator<GoodsItemVO>() {
            @Override
            public int compare(GoodsItemVO o1, GoodsItemVO o2) {
                // Items without a GoodsVO sort before all others, and two such items compare as
                // equal.
                GoodsVO goodsVO1 = o1.getGoodsVO();
                GoodsVO goodsVO2 = o2.getGoodsVO();
                if (goodsVO1 == null) {
                    return goodsVO2 == null ? 0 : -1;
                } else if (goodsVO2 == null) {
                    return 1;
                } else {
                    return goodsComparator.compare(goodsVO1, goodsVO2);
                }

            }
        };
    }

    public static List<GoodsCategory2> sortItems(Collection<GoodsCategory2> items) {
        // Empty input returns Collections.emptyList(), which is immutable, so callers cannot add
        // to that result. Non-empty input always yields a new mutable list.
        if (EmptyUtils.isEmptyObject(items)) {
            return Collections.emptyList();
        }
        List<GoodsCategory2> newItems = new LinkedList<>(items);
        Collections.sort(newItems, itemComparator);
        return newItems;
    }

    public static List<GoodsCategory3> sortRules(List<GoodsCategory3> rules) {
        if (EmptyUtils.isEmptyObject(rules)) {
            return Collections.emptyList();
        }
        List<GoodsCategory3> newRules = new LinkedList<>(rules);
        Collections.sort(newRules, ruleComparator);
        return newRules;
    }

    public static List<PadPostTemplateVO> sortTemplates(List<PadPostTemplateVO> templates) {
        if (EmptyUtils.isEmptyObject(templates)) {
            return Collections.emptyList();
        }
        List<PadPostTemplateVO> newTemplates = new LinkedList<>(templates);
        Collections.sort(newTemplates, templateComparator);
        return newTemplates;
    }

    public static List<SpuIdentifier> sortOptions(List<SpuIdentifier> options) {
        if (EmptyUtils.isEmptyObject(options)) {
            return Collections.emptyList();
        }
        List<SpuIdentifier> newOptions = new LinkedList<>(options);
        Collections.sort(newOptions, optionComparator);
        return newOptions;
    }

    /**
     * 将未到销售时间的菜放最后
     */
    public static boolean moveSaleInvalidToEndDefault(List<GoodsVO> goodsVOList) {
        return moveSaleInvalidToEnd(goodsVOList, false);
    }

    /**
     * 将未到销售时间的菜放最后
     */
    public static boolean moveSaleInvalidToEnd(List<GoodsVO> goodsVOList, boolean forceSortRank) {
        boolean isSaleTimeSort = isSaleTimeSortEnabled();
        // Returns false and leaves the list untouched when it is empty or sale-time sorting is
        // turned off.
        if (EmptyUtils.isEmptyObject(goodsVOList) || !isSaleTimeSort) {
            return false;
        }
        // With forceSortRank set, the list is first put in GoodsVO's natural order.
        if (forceSortRank) {
            Collections.sort(goodsVOList);
        }
        List<GoodsVO> lastGoodsList = new ArrayList<>();
        // Out-of-time goods are collected in encounter order, then removed and appended, so each
        // group keeps its relative order. For example, [A, B*, C, D*], where * marks out of time,
        // becomes [A, C, B*, D*].
        for (GoodsVO goods : goodsVOList) {
            if (goods != null && !goods.isSaleTimeValid()) {
                lastGoodsList.add(goods);
            }
        }
        goodsVOList.removeAll(lastGoodsList);
        goodsVOList.addAll(lastGoodsList);
        // True only when at least one goods item was moved.
        return !EmptyUtils.isEmptyObject(lastGoodsList);
    }

    public static void resetRanks(List<GoodsVO> goodsList) {
        if (EmptyUtils.isEmptyObject(goodsList)) {
            return;
        }
        // Ranks become positions 0 to size minus 1, so a later rank sort reproduces the current
        // order.
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setRank(i);
        }
    }

    public static boolean isSaleTimeSortEnabled() {
        // 配置存在则根据配置的字段，否则默认为 true
        if (businessConfig != null) {
            // Walks config, then default config, then the goods-at-bottom setting. A null at any
            // step falls through to the default below.
            BusinessConfig2 businessConfig2 = businessConfig.getDefaultConfig();
            if (businessConfig2 != null) {
                GoodsAtBottomConfig goodsAtBottomConfig = businessConfig2.getGoodsAtBottom();
                if (goodsAtBottomConfig != null) {
                    return goodsAtBottomConfig.goodsAtTheBottom();
                }
            }
        }
        return true;
    }

    public static boolean isSellOutLocationLast() {
        // Re-read on every call, so a change to the setting shows up in the next comparator built.
        return SellOutDishShowLocationSwitch.LOCATION_LAST.getType() == GoodsStockHelper.getSellOutDishShowLocationSetting2();
    }

    public static int compareSoldOutPriority(GoodsVO o1, GoodsVO o2, boolean isSaleSort, boolean isSellOutSort) {
        // If either side is null, the pair compares as equal, so nulls get no defined place.
        if (o1 == null || o2 == null) {
            return 0;
        }
        int orderEffective1 = getSoldOutPriority(o1, isSaleSort, isSellOutSort);
        int orderEffective2 = getSoldOutPriority(o2, isSaleSort, isSellOutSort);
        return Integer.valueOf(orderEffective1).compareTo(orderEffective2);
    }

    /**
     * Out of sale time adds 1 and sold out without overselling adds 2, giving 0 to 3. With both
     * flags on, out-of-time stock scores 1, sold-out in-time scores 2, and both scores 3. Sold-out
     * goods therefore sink below goods that are only out of sale time.
     */
    public static int getSoldOutPriority(GoodsVO goods, boolean isSaleSort, boolean isSellOutSort) {
        int priority = 0;
        if (isSaleSort && !goods.isSaleTimeValid()) {
            priority++;
        }
        if (isSellOutSort && goods.isSoldOutNotOverStock()) {
            priority += 2;
        }
        return priority;
    }
}
