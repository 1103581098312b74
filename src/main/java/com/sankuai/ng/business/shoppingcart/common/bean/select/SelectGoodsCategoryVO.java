/*
 * Wraps a goods category for a selection list: a top-level category, a subcategory, or a synthetic
 * "all" entry, along with its goods, its child categories and the list's expanded and selected
 * flags. isMainCategory decides which source is read. The "all" type or a set top-level category
 * counts as main; otherwise name, rank and id come from the subcategory object. Children are
 * sorted through compareTo the first time getSubCategoryList is called, grouped by goods type and
 * then by rank.
 */
package com.sankuai.ng.business.shoppingcart.common.bean.select;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.sdk.goods.GoodsCategoryType;
import com.sankuai.ng.config.sdk.goods.GoodsCategory2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectGoodsCategoryVO implements Comparable<SelectGoodsCategoryVO> {
    public static final int TYPE_NORMAL = 0; //普通分类Item
    public static final int TYPE_ALL = 1; //全部分类Item

    private GoodsCategory2 category;
    private List<SelectGoodsCategoryVO> subCategoryList;
    private List<SelectGoodsVO> goodsList;
    private int type; //Item类型 普通/全部
    private boolean isExpand; //用于记录分类是否展开
    private boolean isSelect; //用于记录分类是否选中

    private GoodsCategory3 mGoodsSubCategory;         //二级分类

    /**
     * Set by getSubCategoryList after its single in-place sort and never cleared, so children
     * added afterwards stay in insertion order.
     */
    private boolean subcategorySorted = false; //判断子分类是否已排序


    /**
     * <p>
     * 检查该分类是否包含子分类
     *
     * @return
     */
    public boolean hasSubCategory() {
        return !CollectionUtils.isEmpty(subCategoryList);
    }


    /**
     * <p>
     * 获取分类名称
     *
     * @return
     */
    public String getCategoryName() {
        // The "all" entry returns a fixed label before any source object is consulted, even if one
        // is set.
        if (type == TYPE_ALL) {
            return "全部";
        }

        if (isMainCategory()) {
            return null == category ? "" : category.getName();
        } else {
            return null == mGoodsSubCategory ? "" : mGoodsSubCategory.getName();
        }

    }


    /**
     * <p>
     * 获取顺位ID
     *
     * @return
     */
    public int getRank() {
        // A missing source yields -1, which sorts before any non-negative rank of the same goods
        // type.
        if (isMainCategory()) {
            return null != category ? category.getSortIndex() : -1;
        } else {
            return null != mGoodsSubCategory ? mGoodsSubCategory.getSortOrder() : -1;
        }
    }

    public List<SelectGoodsCategoryVO> getSubCategoryList() {
        if (hasSubCategory() && !subcategorySorted) {
            Collections.sort(subCategoryList);
            subcategorySorted = true;
        }
        return subCategoryList;
    }

    public List<SelectGoodsVO> getGoodsList() {
        return goodsList;
    }

    public void addGoodsList(List<SelectGoodsVO> sp) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsList.addAll(sp);
    }

    public void addGoods(SelectGoodsVO vo) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsList.add(vo);
    }

    public void setCategory(GoodsCategory2 category) {
        this.category = category;
    }

    public void setGoodsSubCategory(GoodsCategory3 subcategory) {
        this.mGoodsSubCategory = subcategory;
    }

    public void addSubCateGory(SelectGoodsCategoryVO vo) {
        if (subCategoryList == null) {
            subCategoryList = new ArrayList<>();
        }
        subCategoryList.add(vo);
    }

    public void addSubCateGoryList(List<SelectGoodsCategoryVO> categories) {
        if (subCategoryList == null) {
            subCategoryList = new ArrayList<>();
        }
        if (!CollectionUtils.isEmpty(categories)) {
            subCategoryList.addAll(categories);
        }
    }

    /**
     * Adds vo itself, then vo's direct children, which sorts vo's own list as a side effect, so
     * two levels end up flattened into this list. Grandchildren are not added, and vo keeps its
     * own children.
     */
    public void addSubCateGoryRecursive(SelectGoodsCategoryVO vo) {
        if (subCategoryList == null) {
            subCategoryList = new ArrayList<>();
        }
        if (vo != null) {
            subCategoryList.add(vo);
            addSubCateGoryList(vo.getSubCategoryList());
        }
    }


    /**
     * <p>
     * 获取分类ID
     *
     * @return
     */
    public long getCategoryId() {
        // Uses the same main/sub split as getRank. For example, an "all" entry with no category
        // returns -1, and a subcategory without its source object also returns -1.
        if (isMainCategory()) {
            return null != category ? category.getCategoryKey() : -1;
        } else {
            return null != mGoodsSubCategory ? mGoodsSubCategory.getId() : -1;
        }
    }

    /**
     * 判断是否是第一层分类
     *
     * @return
     */
    public boolean isMainCategory() {
        return type == TYPE_ALL || category != null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * <p>
     * 获取当前二级分类的父分类ID
     *
     * @return
     */
    public long getParentId() {
        // Returns 0 for main categories and for a subcategory whose source is missing, so 0 here
        // means no parent.
        return (!isMainCategory() && null != mGoodsSubCategory) ? mGoodsSubCategory.getParentId() : 0L;
    }


    /**
     * <p>
     * 获取商品类型
     *
     * @return
     */
    public GoodsCategoryType getGoodsType() {
        // Only the top-level category carries a goods type. Subcategories, and an "all" entry
        // without one, report NONE, so in compareTo they are ordered among themselves by rank
        // alone.
        if (null == category) {
            return GoodsCategoryType.NONE;
        }

        return category.getCategoryType();
    }

    @Override
    public String toString() {
        return "GoodsCategoryWrapper{" +
                "category=" + category +
                ", subCategoryList=" + subCategoryList +
                ", goodsList=" + goodsList +
                ", type=" + type +
                ", isExpand=" + isExpand +
                ", isSelect=" + isSelect +
                ", subcategorySorted=" + subcategorySorted +
                '}';
    }

    @Override
    public int compareTo(SelectGoodsCategoryVO o) {
        // Orders first by the numeric goods-type value, then by rank. With equal types, ranks 3
        // and 5 give -2, which puts the rank-3 item first. A null argument sorts before this
        // object.
        if (null == o) {
            return 1;
        }

        if (getGoodsType() != o.getGoodsType()) {
            return getGoodsType().getType() - o.getGoodsType().getType();
        }

        return getRank() - o.getRank();
    }
}
