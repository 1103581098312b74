/*
 * Carries paging details for a list result and derives the page count and the database row offset
 * from them. totalCount and pageSize start at 0, while totalPage and pageNo start null.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 描述：分页基类
 */
@Data
@ToString(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "分页返回结果")
public class BasePageDTO {

    /**
     * 总条数
     */
    @ThriftField(1101)
    @FieldDoc(description = "总条数")
    public Integer totalCount = 0;

    /**
     * 每页条数
     */
    @ThriftField(1102)
    @FieldDoc(description = "每页条数")
    public Integer pageSize = 0;

    /**
     * 总页数
     */
    @ThriftField(1103)
    @FieldDoc(description = "总页数")
    public Integer totalPage;

    /**
     * 当前页
     */
    @ThriftField(1104)
    @FieldDoc(description = "当前页")
    public Integer pageNo;

    /**
     * 计算并设置总页数
     */
    public void computeAndSetTotalPage() {
        // Rounds the division up: 25 items at pageSize 10 give 2, plus 1 for the remainder, so 3
        // pages. pageSize must be nonzero first, because the default 0 throws ArithmeticException.
        int totalPageRes = totalCount / pageSize;
        if (totalCount % pageSize != 0) {
            totalPageRes = totalPageRes + 1;
        }
        this.totalPage = totalPageRes;
    }

    /**
     * DB 查询 Offset 计算
     *
     * @return Offset
     */
    public Integer computeOffset() {
        // pageNo is 1-based, so page 3 at pageSize 10 skips 20 rows. A null pageNo fails when it
        // is unboxed.
        return (pageNo - 1) * pageSize;
    }
}
