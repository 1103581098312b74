/*
 * Shared search-criterion contract; each implementation decides through isAssigned whether it
 * holds usable input.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import java.io.Serializable;

public interface FieldSearchCriteria extends Serializable {

    /**
     * 判断是否可用于查询
     * @return true/false
     */
    boolean isAssigned();

}
