package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

/**
 * Décription: 分页信息
 *
 */
public class PageTO implements Serializable {
    /**
     * 每页大小
     */
    public long pageSize;
    /**
     * 页码
     */
    public long pageNo;
    /**
     * 总条数
     */
    public long totalCount;
    /**
     * 总的页数
     */
    public long totalPageSize;

}
