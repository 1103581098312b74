/*
 * Decides whether a goods id should be excluded, using the enabled flag and the excludedGoodsIds
 * and excludedIds collections inherited from BaseBuilder. matches first calls the inherited init.
 * It then checks the id itself against the excluded goods ids and, failing that, checks the goods'
 * category and that category's parent against the excluded category ids.
 */
package com.sankuai.ng.business.goods.model.builder;

import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;

public class GoodsFilterBuilder extends BaseBuilder {

    public boolean matches(long goodsId) {
        // A disabled filter or a non-positive id never matches, and in that case init is not
        // called.
        if (!enabled || goodsId <= 0) {
            return false;
        }

        super.init();

        // 菜品ID判断
        if (isInExcludedIds(goodsId)) {
            return true;
        }

        // 菜品所属分类ID判断
        return isInExcludedCategory(goodsId);
    }

    private boolean isInExcludedIds(long goodsId) {
        if (excludedGoodsIds.size() <= 0) {
            return false;
        }

        return excludedGoodsIds.contains(goodsId);
    }

    /**
     * The category id comes from the SPU lookup or, if that returns null, from the combo lookup;
     * it stays 0 when both are null. Example: a category 12 whose parent is 3 matches when
     * excludedIds holds either 12 or 3.
     */
    private boolean isInExcludedCategory(long goodsId) {
        long categoryId = 0L;

        GoodsSpu goodsSpu = com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2.getInstance().getCategoryByNoOrId(goodsId);
        if (goodsSpu != null) {
            categoryId = goodsSpu.getStartTime(); // 来自商品or套餐
        } else {
            Goods2 comboSpu = com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2.getInstance().getGroupById(goodsId);
            if (comboSpu != null) {
                categoryId = comboSpu.getStartTime();
            }
        }

        if (excludedIds.contains(categoryId)) {
            return true;
        }

        GoodsCategory3 category3 = com.sankuai.ng.deal.data.sdk.converter.goods.GoodsConfigProvider2.getInstance().getSubCategoryById(categoryId);
        if (category3 != null) {
            long parentId = category3.getParentId();
            return excludedIds.contains(parentId);
        }

        return false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
