/*
 * Adds poster (海报) templates to the goods list in pictorial mode. Goods items are indexed by id
 * when they are set, and templates are read lazily from the inherited padConfig and cached.
 * buildPostCategoryItems puts poster-type templates into their own section under a poster header.
 * buildWithPostTemplates instead places each other template right after its category row. Both
 * paths bind template cards to goods items first, so a card refers to the same GoodsItemVO objects
 * as the list.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MainCategoryVO;
import com.sankuai.ng.business.goods.common.bean.PadPostCardVO;
import com.sankuai.ng.business.goods.common.bean.PadPostTemplateVO;
import com.sankuai.ng.business.goods.common.bean.convert.PadPostTemplateConverter;
import com.sankuai.ng.business.goods.model.helper.GoodsSortHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.pad.CategoryDisplayMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 看图海报分类构造器
 *
 */
public final class PictorialPostBuilder extends BaseBuilder {
    /**
     * 海报分类, 2
     */
    private static final int POST_CATEGORY_TYPE = 2;

    /**
     * 商品列表
     */
    private List<GoodsItemVO> goodsItems;

    /**
     * 看图海报数据
     */
    private List<PadPostTemplateVO> postTemplates;

    /**
     * 是否看图模式
     */
    private boolean pictorialMode;

    /**
     * 商品ID（套餐为套餐SPU ID）到商品项的映射
     */
    private Map<Long, GoodsItemVO> goodsItemsById;

    private PictorialPostBuilder() {
        this.goodsItemsById = new HashMap<>();
    }

    public static PictorialPostBuilder create() {
        return new PictorialPostBuilder();
    }

    /**
     * The list must be non-null, since it is iterated right away. Combos are keyed by combo SPU id
     * and other goods by goods id, and category rows are skipped. A later item with the same key
     * replaces the earlier one.
     */
    public PictorialPostBuilder setGoodsItems(final List<GoodsItemVO> goodsItems) {
        this.goodsItems = goodsItems;

        for (final GoodsItemVO itemVO : this.goodsItems) {
            if (itemVO.isGoodsVO()) {
                if (itemVO.getGoodsVO().isCombo()) {
                    this.goodsItemsById.put(itemVO.getGoodsVO().getComboSpuId(), itemVO);
                } else {
                    this.goodsItemsById.put(itemVO.getGoodsVO().getId(), itemVO);
                }
            }
        }

        return this;
    }

    public PictorialPostBuilder setPictorialMode(boolean pictorialMode) {
        this.pictorialMode = pictorialMode;
        return this;
    }

    /**
     * Each early exit returns a new empty list, never null. Going on needs padConfig, pictorial
     * mode, non-empty goods and templates, and the PICTORIAL_MODE display mode.
     */
    public List<GoodsItemVO> buildPostCategoryItems() {
        final List<GoodsItemVO> list = new ArrayList<>();

        if (this.padConfig == null || !this.pictorialMode) {
            return list;
        }

        // The templates are cached only when loading returns a list; a null result is loaded again
        // on the next call.
        if (this.postTemplates == null) {
            this.postTemplates = loadPostTemplates();
        }

        if (CollectionUtils.isEmpty(this.goodsItems) || CollectionUtils.isEmpty(this.postTemplates)) {
            return list;
        }

        final CategoryDisplayMode displayMode = this.padConfig.getDisplayMode();
        if (displayMode != CategoryDisplayMode.PICTORIAL_MODE) {
            return list;
        }

        final List<PadPostTemplateVO> mTemplates = new ArrayList<>();
        for (final PadPostTemplateVO template : this.postTemplates) {
            if (template.getFoodCategoryType() == POST_CATEGORY_TYPE) {
                mTemplates.add(template);

                this.bindGoodsToCards(template);
            }
        }
        // Only poster-type templates reach this loop. Each becomes one GoodsItemVO, in the order
        // chosen by sortTemplates.
        for (final PadPostTemplateVO template : GoodsSortHelper.sortTemplates(mTemplates)) {
            final GoodsItemVO itemVO = new GoodsItemVO();
            itemVO.setPostTemplate(template);
            list.add(itemVO);
        }
        // The poster header is added only when at least one poster template exists, which keeps an
        // empty section out of the list.
        if (!EmptyUtils.isEmptyObject(list)) {
            final GoodsItemVO postCategoryItem = new GoodsItemVO();
            postCategoryItem.setMainCategory(MainCategoryVO.createPostCategory());
            list.add(0, postCategoryItem);
        }
        return list;
    }

    /**
     * Unlike buildPostCategoryItems, the guards here return the goodsItems list itself. Callers
     * may therefore get back the same list they passed to setGoodsItems, or null if none was set.
     */
    public List<GoodsItemVO> buildWithPostTemplates() {
        if (this.padConfig == null || !this.pictorialMode) {
            return this.goodsItems;
        }

        if (this.postTemplates == null) {
            this.postTemplates = loadPostTemplates();
        }

        if (CollectionUtils.isEmpty(this.goodsItems) || CollectionUtils.isEmpty(this.postTemplates)) {
            return this.goodsItems;
        }

        final CategoryDisplayMode displayMode = this.padConfig.getDisplayMode();
        if (displayMode != CategoryDisplayMode.PICTORIAL_MODE) {
            return this.goodsItems;
        }

        // 按序处理海报分类
        final Map<Long, List<PadPostTemplateVO>> mapPostTemplate = new HashMap<>();
        for (final PadPostTemplateVO template : this.postTemplates) {
            if (template.getFoodCategoryType() == POST_CATEGORY_TYPE) {
                continue;
            }

            if (mapPostTemplate.containsKey(template.getFoodCategoryId())) {
                mapPostTemplate.get(template.getFoodCategoryId()).add(template);
            } else {
                final List<PadPostTemplateVO> mTemplates = new ArrayList<>();
                mTemplates.add(template);
                mapPostTemplate.put(template.getFoodCategoryId(), mTemplates);
            }

            this.bindGoodsToCards(template);
        }

        // 在分类行后插入海报
        return this.insertPostTemplates(mapPostTemplate, this.goodsItems);
    }

    /**
     * Changes the cards in place. A card gets its goods item only when its food id is indexed. For
     * non-poster templates, the goods' display category id must also equal the template's food
     * category id. Example: goods shown under category 7 are not bound to a card in a template for
     * category 5.
     */
    private void bindGoodsToCards(final PadPostTemplateVO template) {
        final List<PadPostCardVO> foodInfoList = template.foodInfoList;
        if (CollectionUtils.isEmpty(foodInfoList)) {
            return;
        }
        for (final PadPostCardVO cardVO : foodInfoList) {
            if (cardVO == null || !this.goodsItemsById.containsKey(cardVO.getFoodId())) {
                continue;
            }
            final GoodsItemVO goodsItem = this.goodsItemsById.get(cardVO.getFoodId());
            // 海报分类无需校验商品分类
            if (template.getFoodCategoryType() == POST_CATEGORY_TYPE) {
                cardVO.setGoodsItemV0(goodsItem);
                continue;
            }

            if (goodsItem.getGoodsVO().getDisplayCategoryId() == template.getFoodCategoryId()) {
                cardVO.setGoodsItemV0(goodsItem);
            }
        }
    }

    /**
     * Example: rows [main 5, goods A, sub 7, goods B] with templates for 5 give [main 5, the
     * sorted templates of 5, goods A, sub 7, goods B]. Templates sit between a category row and
     * its goods.
     */
    private List<GoodsItemVO> insertPostTemplates(final Map<Long, List<PadPostTemplateVO>> mapPostTemplate, final List<GoodsItemVO> dataList) {
        final List<GoodsItemVO> newItemList = new ArrayList<>();

        for (final GoodsItemVO itemVO : dataList) {
            // 添加原行
            newItemList.add(itemVO);

            // 插入海报
            if (!(itemVO.isMainCategory() || itemVO.isSubCategory())) {
                continue;
            }

            if (!mapPostTemplate.containsKey(itemVO.getCategoryId())) {
                continue;
            }

            for (final PadPostTemplateVO template : GoodsSortHelper.sortTemplates(mapPostTemplate.get(itemVO.getCategoryId()))) {
                final GoodsItemVO postGoodsItemVo = new GoodsItemVO();
                postGoodsItemVo.setPostTemplate(template);
                newItemList.add(postGoodsItemVo);
            }
        }

        return newItemList;
    }

    /**
     * Returns null rather than an empty list when there is no pad config or no item groups; both
     * build methods treat that as having no templates.
     */
    public List<PadPostTemplateVO> loadPostTemplates() {
        if (this.padConfig == null) {
            return null;
        }

        final List templateList = this.padConfig.getItemGroups();
        if (!CollectionUtils.isEmpty(templateList)) {
            return ConverterUtils2.convertList(templateList, new PadPostTemplateConverter());
        }
        return null;
    }
}
