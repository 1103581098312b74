/*
 * Carries the store, business system, business type, order sources and calling device for
 * statistics queried by period. Unlike HandOverContext, it has no operator or start/end time. The
 * builder sits on the constructor, so it also accepts rotaReq.
 */
package com.sankuai.sjst.rms.ls.common.context;

import com.sankuai.sjst.rms.ls.common.cloud.request.StatisticsReqUnit;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 根据上报时间上下文
 *
 * 注意，该上下文中不需要checkTime
 */
@Setter
@ToString
@Getter
@NoArgsConstructor
@EqualsAndHashCode
public class HandOverContext4Period {

    /**
     * 单店
     */
    private long poiId;

    /**
     * 营业系统
     */
    private int businessSystem;
    /**
     * 订单主营业务
     */
    private int businessType;

    /**
     * 订单来源
     */
    private List<Integer> source;

    /**
     * 交接班发起设备
     */
    private String deviceId;

    /**
     * rotaReq 可通过构建器传入，但不会保存在上下文中
     */
    @Builder
    public HandOverContext4Period(long poiId, int businessSystem, int businessType, List<Integer> source,
            String deviceId, List<StatisticsReqUnit> rotaReq) {
        this.poiId = poiId;
        this.businessSystem = businessSystem;
        this.businessType = businessType;
        // Stores the caller's list reference as is, so later changes to that list show through
        // this context.
        this.source = source;
        this.deviceId = deviceId;
    }
}
