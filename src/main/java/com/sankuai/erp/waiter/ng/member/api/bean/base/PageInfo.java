/*
 * Plain paging holder with the current page number and size plus total item and page counts, and
 * no logic.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.base;

import com.meituan.robust.ChangeQuickRedirect;

public class PageInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int pageNo;
    public int pageSize;
    public int totalCount;
    public int totalPageCount;
}
