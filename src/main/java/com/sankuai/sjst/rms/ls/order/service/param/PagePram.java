/*
 * Paging query base that turns page number and size into a limit and offset, using page 1 and size
 * 10 whenever either field is zero or negative.
 */
package com.sankuai.sjst.rms.ls.order.service.param;

import lombok.Data;

@Data
public class PagePram extends BasePram {
    public static final int DEFAULT_PAGE_NO = 1;
    public static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * @Description 分页查询index
     */
    private int pageNo;
    /**
     * @Description 分页查询size
     */
    private int pageSize;
    /**
     * @Description 起时间
     */
    public long beginTime;
    /**
     * @Description 止时间
     */
    public long endTime;
    /***
     * @Description 查询时间类型  0-落单时间  1-支付时间 2-结账时间
     */
    public int queryTimeType;
    /***
     * @Description 上一次查询最后一个id
     */
    private String lastOrderId;
    /***
     * @Description 上一次查询最后一条排序时间
     */
    private long lastSortTime;

    private Integer getRealPageSize(int size){
        return size <=0 ? DEFAULT_PAGE_SIZE : size;
    }

    private Integer getRealPageNo(Integer pageNumber){
        return pageNumber <=0 ? DEFAULT_PAGE_NO : pageNumber;
    }

    public Long getLimit(){
        return Long.valueOf(getRealPageSize(pageSize));
    }

    public Long getOffset(){
        // The offset skips all earlier pages: pageNo 3 with pageSize 20 gives (3-1)*20 = 40, while
        // pageNo 0 is treated as 1 and gives 0.
        return Long.valueOf((getRealPageNo(pageNo) -1) * getRealPageSize(pageSize));
    }

    /**
     * Rounds up: total 25 with size 10 gives 2+1 = 3 pages, and a negative total gives 0.
     */
    public int getPageCount(int total){
        return total < 0 ? 0 : total % getRealPageSize(pageSize) == 0 ? total / getRealPageSize(pageSize) :
                total / getRealPageSize(pageSize) + 1;
    }
}
