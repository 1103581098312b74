/*
 * Holds the paging parameters, which are a page number starting at 1 and a page size, plus the
 * total record and page counts once a query result is known. Two static helpers derive the page
 * count and the starting row offset from these fields.
 */
package com.sankuai.sjst.rms.kds.facade.order.dto.common;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * PageTO 分页对象
 *
 */
@TypeDoc(
        description = "分页对象"
)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PageTO {

    /**
     * 第几页
     */
    @FieldDoc(
            description = "第几页",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageNo;
    /**
     * 分页大小
     */
    @FieldDoc(
            description = "分页大小",
            requiredness = Requiredness.REQUIRED
    )
    public Integer pageSize;

    /**
     * 总记录数
     */
    @FieldDoc(
            description = "总记录数",
            requiredness = Requiredness.OPTIONAL
    )
    public Integer totalCount;
    /**
     * 总页数
     */
    @FieldDoc(
            description = "总页数",
            requiredness = Requiredness.OPTIONAL
    )
    public Integer totalPageCount;


    /**
     * Keeps the request's pageNo and pageSize and records totalCount. It rounds the page count up:
     * 25 records at size 10 gives 25/10 = 2 with remainder 5, so 3 pages, while 20 records gives
     * exactly 2. A null or zero pageSize throws.
     */
    public static PageTO toPageTO(int totalCount, PageTO pageTO) {
        int pageCount = totalCount / pageTO.getPageSize();
        return PageTO.builder()
                .pageNo(pageTO.getPageNo())
                .pageSize(pageTO.getPageSize())
                .totalCount(totalCount)
                .totalPageCount(totalCount % pageTO.getPageSize() == 0 ? pageCount : pageCount + 1)
                .build();
    }

    /**
     * Gives the zero-based row offset for the requested page, so page 1 gives 0 and page 3 at size
     * 20 gives (3-1)*20 = 40.
     */
    public static Integer getOffset(PageTO pageTO) {
        return (pageTO.getPageNo() - 1) * pageTO.getPageSize();
    }
}
