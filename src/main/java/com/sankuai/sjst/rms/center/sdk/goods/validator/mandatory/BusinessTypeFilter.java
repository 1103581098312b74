/*
 * For dine-in business types, keeps only settings whose table area list contains the check's table
 * area. When the check says the table is not open, it first drops settings of the TABLE scheme
 * type. Any other business type gets the input list back unchanged, as the same list object.
 */
package com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory;

import com.google.common.collect.Lists;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.BusinessTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.MandatoryDishSchemeTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;

import java.util.List;

public class BusinessTypeFilter extends MandatoryConfigFilter {


    /**
     * 对主策略进行过滤
     *
     * @param checkDTO
     * @param settingTos
     * @return
     */
    @Override
    public List<MDSettingTO> filter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        List<MDSettingTO> filterResult = Lists.newArrayList();

        //  堂食
        if (BusinessTypeEnum.isDinner(checkDTO.getBusinessType())) {
            //  检查是否有 1.开台配置 2.堂食配置
            Integer tableAreaId = checkDTO.getTableAreaId().intValue();
            // With dine-in and an empty input, the empty new list is returned.
            if (CollectionUtils.isNotEmpty(settingTos)) {
                for (MDSettingTO settingTo : settingTos) {
                    //1.没有开台配置
                    if (!checkDTO.getIsOpen()) {
                        //排除开台类型的策略
                        if (MandatoryDishSchemeTypeEnum.TABLE.getType().intValue() == settingTo.getType()) {
                            // Table-type settings apply only to an opened table, so they are
                            // skipped when getIsOpen() is false.
                            continue;
                        }
                    }
                    List<Integer> tableAreaIds = settingTo.getTableAreaIds();
                    // A setting with no table areas is never kept for dine-in. The Long area id is
                    // narrowed to an Integer so that contains matches the Integer list; for
                    // example, area 5 against [3, 5] is kept.
                    if (CollectionUtils.isNotEmpty(tableAreaIds) && tableAreaIds.contains(tableAreaId)) {
                        filterResult.add(settingTo);
                    }
                }
            }
        } else {
            //非堂食这里不处理
            filterResult = settingTos;
        }

        return filterResult;
    }
}
