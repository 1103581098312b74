/*
 * Shared filtering and ranking for the goods menu builders. The pad display config is read once
 * per instance. On first use, init turns its sort groups into id-to-weight maps and its item
 * groups into excluded-id sets. Each of the four list methods then checks isRankingActive, removes
 * excluded entries in place and stamps a rank on every remaining entry. Entries without a
 * configured weight are numbered upward from list size plus one, in their current order. The
 * rank*Categories methods report through their return value whether ranking ran, so callers can
 * fall back to their own numbering.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.model.helper.GoodsSortHelper;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.pad.PadCategoryItems;
import com.sankuai.ng.config.sdk.pad.PadDisplayConfig;
import com.sankuai.ng.config.sdk.pad.PadSortGroup;
import com.sankuai.ng.config.sdk.pad.PadSortRule;
import com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class BaseBuilder {

    //分类的排序配置
    protected Map<Long, Integer> categoryRanks = new HashMap<>();
    /**
     * Goods key to configured weight, filled from sort group 3, while categoryRanks above takes
     * groups 1 and 2; findRank tries a combo's getUpdatedTime() value before the goods id.
     */
    protected Map<Long, Integer> goodsRanks = new HashMap<>();
    //排除的分类和商品Id
    protected Set<Long> excludedIds = new HashSet<>();
    /**
     * Filled from item groups whose getItemCount() is 2, while excludedIds above takes groups
     * where it is 1; matched against goods ids and combo getUpdatedTime() values.
     */
    protected Set<Long> excludedGoodsIds = new HashSet<>();
    /**
     * Fetched once when the builder is constructed and not re-read later; the loaders and
     * isRankModeOn tolerate null.
     */
    protected PadDisplayConfig padConfig = DealDataService.getPadService().getDisplayConfig();
    /**
     * Caller switch written through the subclasses' setEnabled; while false, isRankingActive is
     * false and no list is filtered or ranked.
     */
    protected boolean enabled;
    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Runs the loaders on the first call only; compareAndSet flips the flag before loading, so
     * every later call on this instance skips them. Callers reach it only after isRankingActive
     * passed, so an inactive builder never fills the maps.
     */
    protected void init() {
        if (initialized.compareAndSet(false, true)) {
            loadRanks();
            loadExcludes();
        }
    }

    /**
     * False when the caller disabled ranking, true when a backend sort group carries items, and
     * otherwise true only when the config is null or its sort order is not 1. Example: enabled, no
     * populated groups, sortOrder 2 gives true; sortOrder 1 gives false.
     */
    private boolean isRankingActive() {
        //先判断外部传进来的
        if (!enabled) {
            return false;
        }
        //再判断后台排序开关
        if (isFeatureEnabled()) {
            return true;
        }

        //最后判断排序模式开关
        return !isRankModeOn() && enabled;
    }

    /**
     * Groups numbered outside 1 to 3 are ignored; a null config or null group list makes the loop
     * throw and lands in the catch.
     */
    private boolean isFeatureEnabled() {
        try {
            // 后台的排序配置即平板展示配置的排序分组：分组序号1、2为分类排序，3为商品排序
            for (PadSortGroup group : padConfig.getSortedGroups()) {
                //任一排序开关为1时，认为后台的排序配置有效
                if (group.getGroupSortOrder() >= 1 && group.getGroupSortOrder() <= 3 && !EmptyUtils.isEmptyObject(group.getSortedItems())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any failure while reading the pad config (none loaded) counts as both switches off.
            return false;
        }
    }

    private boolean isRankModeOn() {
        // 排序模式取平板展示配置的sortOrder
        return padConfig != null && padConfig.getSortOrder() == 1;
    }

    /**
     * With ranking active, excluded goods are removed, each remaining one gets its weight or the
     * next fallback number from size+1, and the list is sorted by rank. Example: three goods where
     * only the second has weight 2 get 4, 2 and 5 and end up ordered second, first, third.
     */
    protected void sortGoods(List<GoodsVO> goodsList) {
        if (!EmptyUtils.isEmptyObject(goodsList) && isRankingActive()) {
            init();
            int curRank = goodsList.size() + 1;
            Iterator<GoodsVO> it = goodsList.iterator();

            while (it != null && it.hasNext()) {
                GoodsVO goods = it.next();

                // Null entries stay in the list and get no rank; the rank comparator treats them
                // as equal to anything.
                if (goods == null) {
                    continue;
                }
                //如果商品不显示，则移除
                if (isExcludedGoods(goods)) {
                    it.remove();
                    continue;
                }
                //否则，查找商品的排序号码
                Integer rank = findRank(goods);

                if (rank == null) {
                    goods.setRank(curRank);
                    curRank++;
                } else {
                    goods.setRank((long) rank);
                }
            }
            // If every goods was excluded, both sorts are skipped.
            if (EmptyUtils.isEmptyObject(goodsList)) {
                return;
            }
            Collections.sort(goodsList, new GoodsRankComparator());
        }
        // Collections.sort is stable, so this pass keeps the rank order and only reorders pairs
        // for which compareSoldOutPriority returns non-zero, and only when
        // GoodsSortHelper.isSellOutLocationLast() is true; it also runs when ranking is inactive.
        Collections.sort(goodsList, new GoodsHelperComparator());
    }

    /**
     * Same removal and rank stamping as sortGoods, but the list order is left unchanged and no
     * sold-out pass runs; callers sort by GoodsVO rank afterwards.
     */
    protected void rankGoods(List<GoodsVO> goods) {
        if (EmptyUtils.isEmptyObject(goods) || !isRankingActive()) {
            return;
        }
        init();
        int curRank = goods.size() + 1;
        Iterator<GoodsVO> it = goods.iterator();

        while (it != null && it.hasNext()) {
            GoodsVO goods1 = it.next();

            if (goods1 == null) {
                continue;
            }
            //如果商品不显示，则移除
            if (isExcludedGoods(goods1)) {
                it.remove();
                continue;
            }
            //否则，查找商品的排序号码
            Integer rank = findRank(goods1);

            if (rank == null) {
                goods1.setRank(curRank);
                curRank++;
            } else {
                goods1.setRank((long) rank);
            }
        }
    }

    /**
     * 优先按套餐查找排序号，再按普通商品id查找
     */
    private Integer findRank(GoodsVO goods) {
        if (goods.isCombo() && goods.getComboSpu() != null) {
            Integer rank = goodsRanks.get(goods.getComboSpu().getUpdatedTime());
            if (rank != null) {
                return rank;
            }
        }
        // Null means no configured weight, so the caller assigns the next fallback rank.
        return goodsRanks.get(goods.getId());
    }

    /**
     * 先按套餐判断，再按普通商品id判断，最后判断所在分类是否被排除
     */
    private boolean isExcludedGoods(GoodsVO goods) {
        if (goods.isCombo() && goods.getComboSpu() != null && excludedGoodsIds.contains(goods.getComboSpu().getUpdatedTime())) {
            return true;
        }
        if (excludedGoodsIds.contains(goods.getId())) {
            return true;
        }
        return isExcludedSpu(goods);
    }

    /**
     * Excluded when the spuIdOf value is itself in excludedIds, or when GoodsConfigProvider2
     * resolves it to a sub-category whose parent id is in excludedIds; an unresolved value is not
     * excluded.
     */
    private boolean isExcludedSpu(GoodsVO goods) {
        long id = spuIdOf(goods);
        if (excludedIds.contains(id)) {
            return true;
        }
        GoodsCategory3 category = GoodsConfigProvider2.getInstance().getSubCategoryById(id);
        if (category != null) {
            return excludedIds.contains(category.getParentId());
        }
        return false;
    }

    /**
     * Chooses the combo SPU or the goods SPU by isCombo, so the chosen one must be non-null.
     */
    private long spuIdOf(GoodsVO goods) {
        return goods.isCombo() ? goods.getComboSpu().getStartTime() : goods.getGoodsSpu().getStartTime();
    }

    //小分类排序
    protected boolean rankSubCategories(List<SubCategoryVO> subCategories, boolean needSort) {
        // Returns false and leaves the list untouched when it is empty or ranking is inactive;
        // otherwise removes excluded entries, stamps ranks, sorts only if needSort, and returns
        // true even if every entry was removed.
        if (EmptyUtils.isEmptyObject(subCategories) || !isRankingActive()) {
            return false;
        }
        init();
        int curRank = subCategories.size() + 1;
        Iterator<SubCategoryVO> it = subCategories.iterator();

        while (it != null && it.hasNext()) {
            SubCategoryVO subCategory = it.next();

            if (subCategory == null) {
                continue;
            }
            //如果分类不显示，则移除
            if (excludedIds.contains(subCategory.getCategoryId())) {
                it.remove();
                continue;
            }
            //否则，查找分类的排序号码
            Integer rank = categoryRanks.get(subCategory.getCategoryId());

            if (rank == null) {
                subCategory.setRank(curRank);
                curRank++;
            } else {
                subCategory.setRank(rank);
            }
        }

        if (EmptyUtils.isEmptyObject(subCategories)) {
            return true;
        }

        if(needSort) {
            Collections.sort(subCategories, new SubCategoryRankComparator());
        }
        return true;
    }

    //大分类排序
    protected boolean rankMainCategories(List<MainCategoryVO> mainCategories, boolean needSort) {
        // Same steps as rankSubCategories for main categories, against the same categoryRanks and
        // excludedIds.
        if (EmptyUtils.isEmptyObject(mainCategories) || !isRankingActive()) {
            return false;
        }
        init();
        int curRank = mainCategories.size() + 1;
        Iterator<MainCategoryVO> it = mainCategories.iterator();

        while (it != null && it.hasNext()) {
            MainCategoryVO mainCategory = it.next();

            if (mainCategory == null) {
                continue;
            }
            //如果分类不显示，则移除
            if (excludedIds.contains(mainCategory.getCategoryId())) {
                it.remove();
                continue;
            }
            //否则，查找分类的排序号码
            Integer rank = categoryRanks.get(mainCategory.getCategoryId());

            if (rank == null) {
                mainCategory.setRank(curRank);
                curRank++;
            } else {
                mainCategory.setRank(rank);
            }
        }

        if (EmptyUtils.isEmptyObject(mainCategories)) {
            return true;
        }

        if (needSort) {
            Collections.sort(mainCategories, new MainCategoryRankComparator());
        }
        return true;
    }

    /**
     * Each rule maps its sort key to its weight; a key repeated later overwrites the earlier
     * weight, and groups numbered other than 1, 2 or 3 are skipped.
     */
    private void loadRanks() {
        if (padConfig == null || EmptyUtils.isEmptyObject(padConfig.getSortedGroups())) {
            return;
        }

        Long categoryId;
        Integer rank;
        for (PadSortGroup group : padConfig.getSortedGroups()) {
            if (group.getGroupSortOrder() == 1 || group.getGroupSortOrder() == 2) {
                for (PadSortRule rule : group.getSortedItems()) {
                    categoryId = rule.getSortKey();
                    rank = rule.getSortWeight();
                    categoryRanks.put(categoryId, rank);
                }
            } else if (group.getGroupSortOrder() == 3) {
                for (PadSortRule rule : group.getSortedItems()) {
                    categoryId = rule.getSortKey();
                    rank = rule.getSortWeight();
                    goodsRanks.put(categoryId, rank);
                }
            }
        }
    }

    /**
     * Item groups whose getItemCount() is neither 1 nor 2 contribute nothing.
     */
    private void loadExcludes() {
        if (padConfig == null || EmptyUtils.isEmptyObject(padConfig.getGroups())) {
            return;
        }
        //「不显示」菜品
        for (PadCategoryItems it : padConfig.getGroups()) {
            if (it.getItemCount() == 1) {
                excludedIds.addAll(it.getItemIds());
            } else if (it.getItemCount() == 2) {
                excludedGoodsIds.addAll(it.getItemIds());
            }
        }
    }


    /**
     * Ascending by rank; a null on either side compares as equal.
     */
    public static class MainCategoryRankComparator implements Comparator<MainCategoryVO> {
        @Override
        public int compare(MainCategoryVO o1, MainCategoryVO o2) {
            if (o1 == null || o2 == null) {
                return 0;
            }
            return o1.getRank() - o2.getRank();
        }
    }

    public static class SubCategoryRankComparator implements Comparator<SubCategoryVO> {
        @Override
        public int compare(SubCategoryVO o1, SubCategoryVO o2) {
            if (o1 == null || o2 == null) {
                return 0;
            }
            return o1.getRank() - o2.getRank();
        }
    }

    /**
     * Ascending by the long rank that rankGoods or sortGoods stamped.
     */
    public static class GoodsRankComparator implements Comparator<GoodsVO> {
        @Override
        public int compare(GoodsVO o1, GoodsVO o2) {
            if (o1 == null || o2 == null) {
                return 0;
            }
            return (int) (o1.getRank() - o2.getRank());
        }
    }

    public static class GoodsHelperComparator implements Comparator<GoodsVO> {
        @Override
        public int compare(GoodsVO o1, GoodsVO o2) {
            if (GoodsSortHelper.isSellOutLocationLast()){
                return GoodsSortHelper.compareSoldOutPriority(o1, o2, false, true);
            }
            return 0;
        }
    }
}
