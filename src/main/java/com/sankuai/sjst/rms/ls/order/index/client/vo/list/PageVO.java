/*
 * Paging details for a list result; every field is a wrapper Integer, so an unset value is null,
 * not zero.
 */
package com.sankuai.sjst.rms.ls.order.index.client.vo.list;

import lombok.Data;

@Data
public class PageVO {
    /**
     * 总记录数
     */
    private Integer totalCount;

    /**
     * 当前页码
     */
    private Integer pageNo;

    /**
     * 总页数
     */
    private Integer totalPage;

    /**
     * 分页大小
     */
    private Integer pageSize;
}
