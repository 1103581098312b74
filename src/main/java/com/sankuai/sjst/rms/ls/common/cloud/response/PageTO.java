/*
 * Describes paging of a result: page requested, its size, total items and total pages.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Builder;
import lombok.Data;

/**
 * Lombok adds a builder and accessors to the public fields.
 */
@Data
@Builder
public class PageTO {
    /**
     * 分页起始页
     */
    public Integer pageNo;

    /**
     * 页大小
     */
    public Integer pageSize;

    /**
     * 总数量
     */
    public Integer totalCount;

    /**
     * 总页数
     */
    public Integer totalPageSize;
}
