/*
 * Maps a PadItemGroup to a PadPostTemplateVO. The group name, display order, ID and type go into
 * the template fields, and the group's items become the food info list through PadPostCardConvert.
 */
package com.sankuai.ng.business.goods.common.bean.convert;

import com.sankuai.ng.business.goods.common.bean.PadPostTemplateVO;
import com.sankuai.ng.config.converter.ConverterUtils;
import com.sankuai.ng.config.converter.Converter;
import com.sankuai.ng.config.sdk.pad.PadItemGroup;

public class PadPostTemplateConverter implements Converter<PadItemGroup, PadPostTemplateVO> {
    @Override
    public PadPostTemplateVO convert(PadItemGroup padItemGroup) {
        // A new PadPostCardConvert is built on each call. It holds no fields, so a shared instance
        // would give the same result. What a null or empty item list becomes is decided by
        // ConverterUtils.convertList.
        return new PadPostTemplateVO().setTemplateName(padItemGroup.getGroupName())
                .setTemplateRank(padItemGroup.getDisplayOrder())
                .setFoodCategoryId(padItemGroup.getGroupId())
                .setFoodCategoryType(padItemGroup.getGroupType())
                .setFoodInfoList(ConverterUtils.convertList(padItemGroup.getItems(), new PadPostCardConvert()));
    }
}
