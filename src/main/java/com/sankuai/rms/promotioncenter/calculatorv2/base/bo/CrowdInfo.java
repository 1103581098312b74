/*
 * Describes one crowd, with a type that defaults to 1 and an identifier list that defaults to an
 * empty list. clone relies on Object.clone, so the copy shares the same identifier list object as
 * its source.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;
import java.util.List;

@Data
@NoArgsConstructor
public class CrowdInfo implements Cloneable {

    public CrowdInfo(Integer type) {
        this.type = type;
    }

    @ConstructorProperties({"type", "identifierList"})
    public CrowdInfo(Integer type, List<String> identifierList) {
        this.type = type;
        this.identifierList = identifierList;
    }

    private Integer type = 1;

    private List<String> identifierList = Lists.newArrayList();

    @Override
    public CrowdInfo clone()throws CloneNotSupportedException {
        return (CrowdInfo) super.clone();
    }
}
