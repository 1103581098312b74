/*
 * Single-value string criterion that is assigned whenever value is non-null, so an empty string
 * still counts as assigned.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 枚举搜索条件单值范围
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EnumSingleCriteriaTO implements FieldSearchCriteria {

    private String value;

    @Override
    public boolean isAssigned() {
        return value != null;
    }
}
