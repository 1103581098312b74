/*
 * One page of label scale dishes, together with the paging counters returned alongside it.
 */
package com.sankuai.ng.business.setting.base.net.bean.lablescale;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class LabelScaleDishRsp {
    public List<LabelScaleDish> items;
    public Page page;

    /**
     * Paging info holding the total item count, total pages, current page number and page size.
     */
    @Keep
    public static class Page {
        public int totalCount;
        public int totalPageSize;
        public int pageNo;
        public int pageSize;
    }
}
