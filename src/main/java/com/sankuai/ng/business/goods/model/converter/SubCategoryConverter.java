/*
 * Copies a third-level goods category's id, name and parent id into a SubCategoryVO for display.
 */
package com.sankuai.ng.business.goods.model.converter;

import com.sankuai.ng.business.goods.common.bean.SubCategoryVO;
import com.sankuai.ng.business.goods.model.helper.GoodsDealHelper;
import com.sankuai.ng.config.sdk.goods.GoodsCategory3;

public final class SubCategoryConverter {

    private SubCategoryConverter() {
    }

    public static SubCategoryVO convert(GoodsCategory3 category, boolean showPickedCnt) {
        SubCategoryVO categoryVO = new SubCategoryVO();
        categoryVO.setCategoryId(category.getId());
        categoryVO.setName(category.getName());
        categoryVO.setParentId(category.getParentId());
        // The picking count is filled only on request; otherwise it keeps SubCategoryVO's default
        // and GoodsDealHelper is not consulted.
        if (showPickedCnt) {
            categoryVO.setPickingCount(GoodsDealHelper.getDealLimit(category.getId()));
        }
        return categoryVO;
    }
}
