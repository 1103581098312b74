/*
 * String-list search criterion that is usable for a query only when the list is non-null and
 * non-empty.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import java.util.List;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
public class EnumCriteriaTO implements FieldSearchCriteria {

    private List<String> value;

    @Override
    public boolean isAssigned() {
        return CollectionUtils.isNotEmpty(value);
    }
}
