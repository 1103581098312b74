/*
 * Restricts something to a crowd by scope (default 1), crowd type, crowd id and a list of
 * CrowdInfo entries. DEFAULT is one shared instance with scope 1 and no crowd type. clone is
 * shallow, so copies share crowdInfoList.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class CrowdLimit implements Cloneable {

    public static CrowdLimit DEFAULT = new CrowdLimit(1, null);

    public CrowdLimit(Integer scope, Integer crowdType) {
        this.scope = scope;
        this.crowdType = crowdType;
    }

    /**
     * 人群范围
     */
    private Integer scope = 1;

    /**
     * 人群信息
     */
    private List<CrowdInfo> crowdInfoList;

    /**
     * 人群类型
     */
    private Integer crowdType;

    /**
     * 人群ID
     */
    private String crowdId;

    @Override
    public CrowdLimit clone() throws CloneNotSupportedException {
        return (CrowdLimit) super.clone();
    }
}
