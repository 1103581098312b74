/*
 * Marker interface for search-condition request bodies that declares no members.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm.criteria;

import com.meituan.servicecatalog.api.annotations.TypeDoc;

@TypeDoc(description = "搜索条件请求体")
public interface WmQueryCriteriaTO {

}
