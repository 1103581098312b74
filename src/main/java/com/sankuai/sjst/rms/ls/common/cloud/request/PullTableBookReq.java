/*
 * Request for pulling a store's table bookings. It filters by booking id, tables, source, status,
 * booking number, booking type and a modification-time window, and pages by an offset id plus a
 * page size.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, a builder and both constructors, so callers set any subset of
 * filters and the rest stay null.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PullTableBookReq {

    /**
     * 门店Id
     */
    private Integer poiId;

    /**
     * 预定单Id
     */
    private Long tableBookId;

    /**
     * 桌台id
     */
    private List<Integer> tableIds;

    /**
     * 预定单来源
     */
    private Integer source;

    /**
     * 预定状态
     */
    private List<Integer> status;

    /**
     * 预定单号
     */
    private String bookOrderId;

    /**
     * 预定类型
     */
    private Integer bookType;

    /**
     * 查询起始修改时间
     */
    private Long queryStartModifyTime;

    /**
     * 查询结束修改时间
     */
    private Long queryEndModifyTime;

    /**
     * 偏移id
     */
    private Long lastId;

    /**
     * 每页拉取条数
     */
    private Integer limit;

}
