/*
 * Carries the query parameters for a book order lookup: store, business system and type, sources,
 * device, operator, a time range and order kinds. Each constructor fills a different subset of
 * these fields.
 */
package com.sankuai.sjst.rms.ls.book.common;

import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
public class BookOrderContext {

    /**
     * 门店标识
     */
    private long poiId;

    /**
     * 系统来源
     */
    private int businessSystem;

    /**
     * 业务类型
     */
    private int businessType;

    /**
     * 系统来源
     */
    private List<Integer> source;

    /**
     * 设备号
     */
    private String deviceId;

    /**
     * 操作人
     */
    private String operatorId;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 订单类型
     */
    private List<Integer> orderKinds;

    /**
     * Presets the ORDER business system and ORDER_POI business type; every other field keeps its
     * Java default (0 or null).
     */
    public BookOrderContext() {
        this.businessSystem = BusinessSystemEnum.ORDER.getCode();
        this.businessType = BusinessTypeEnum.ORDER_POI.getCode();
    }

    /**
     * Sets only the store and the time range. businessSystem and businessType stay 0 and the list
     * fields stay null.
     */
    public BookOrderContext(long poiId, long startTime, long endTime) {
        this.poiId = poiId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Copies store, sources, device, operator and time range from the handover context, and
     * presets the same ORDER system and ORDER_POI type as the no-argument constructor.
     */
    public BookOrderContext(BookHandoverContext context) {
        this.poiId = context.getPoiId();
        this.businessSystem = BusinessSystemEnum.ORDER.getCode();
        this.businessType = BusinessTypeEnum.ORDER_POI.getCode();
        this.source = context.getSource();
        this.deviceId = context.getDeviceId();
        this.operatorId = context.getOperatorId();
        this.startTime = context.getStartTime();
        this.endTime = context.getEndTime();
    }
}
