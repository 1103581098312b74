/*
 * Returns one page of unified online orders plus a cursor for fetching the next page: lastOrderId
 * is excluded and latestOrderTime is included.
 */
package com.sankuai.sjst.rms.ls.trade.model.resp;

import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields left unset through the builder stay null; the two cursor fields are private, so callers
 * read them through the Lombok getters.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QueryUnifiedOnlineOrdersResp {
    /**
     * 分页大小
     */
    @FieldDoc(description = "分页大小")
    public Integer pageSize;

    /**
     * 当前页面数据
     */
    @FieldDoc(description = "当前页面数据", example = "1")
    public List<UnifiedOrderTO> unifiedOrderTOs;

    /**
     * 下次查询起始Id，不包含
     */
    @FieldDoc(description = "下次查询起始Id，不包含", example = "1")
    private Long lastOrderId;

    /**
     * 下次查询最晚下单时间，包含
     */
    @FieldDoc(description = "下次查询最晚下单时间，包含", example = "1703043180295")
    private Long latestOrderTime;
}
