/*
 * String-list criterion built by the no-arg or all-args constructor; a null or empty list makes
 * isAssigned return false.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections.CollectionUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class EnumSetCriteriaTO implements FieldSearchCriteria {

    private List<String> value;

    @Override
    public boolean isAssigned() {
        return CollectionUtils.isNotEmpty(value);
    }
}
