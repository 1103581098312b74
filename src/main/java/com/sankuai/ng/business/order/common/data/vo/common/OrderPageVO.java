/*
 * Paging counters for a list page, turned into a footer line that states the total record count
 * and the range shown.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.order.utils.OrderFormatUtils;
import com.sankuai.ng.common.annotation.Keep;

/**
 *    list & tab 页面中的分页字段
 *    用于展示底部的 record count 等字样
 */
@Keep
public class OrderPageVO {
    public int pageNo;
    public int pageSize;
    public int totalPage;
    public int totalCount;

    public String getPageInfoString() {
        int beginIndex = (pageNo - 1) * pageSize + 1;
        int endIndex = (pageNo - 1) * pageSize + pageSize ;
        // Clamps the last page: pageNo 3, pageSize 20 and totalCount 45 give begin 41 and end 60,
        // which is cut to 45.
        endIndex = (endIndex > totalCount) ? totalCount : endIndex;
        return OrderFormatUtils.formatString("共%1$s条记录，本页展示%2$s-%3$s", totalCount, beginIndex, endIndex);
    }
}
