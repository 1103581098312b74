/*
 * Holds the query parameters for fetching order documents of one store, built from a handover
 * context. Store, source, device, operator and time window are copied from it.
 */
package com.sankuai.sjst.rms.ls.book.pojo;

import com.sankuai.sjst.rms.ls.book.common.BusinessSystemEnum;
import com.sankuai.sjst.rms.ls.book.common.BusinessTypeEnum;
import com.sankuai.sjst.rms.ls.book.model.BookHandoverContext;

import java.util.List;

import lombok.Data;

/**
 * 订单单据请求上下文
 **/
@Data
public class BookOrderContext {

    /**
     * 门店id
     */
    private long poiId;
    /**
     * 业务系统
     */
    private int businessSystem;
    /**
     * 业务类型
     */
    private int businessType;
    /**
     * 来源
     */
    private List<Integer> source;
    /**
     * 设备id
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
     * 截止时间
     */
    private long endTime;

    /**
     * Every construction fixes businessSystem to ORDER and businessType to ORDER_POI, whatever the
     * handover context holds. Those two fields change only through the generated setters.
     */
    public BookOrderContext(BookHandoverContext handoverContext) {
        this.poiId = handoverContext.getPoiId();
        this.businessSystem = BusinessSystemEnum.ORDER.getCode();
        this.businessType = BusinessTypeEnum.ORDER_POI.getCode();
        this.source = handoverContext.getSource();
        this.deviceId = handoverContext.getDeviceId();
        this.operatorId = handoverContext.getOperatorId();
        this.startTime = handoverContext.getStartTime();
        this.endTime = handoverContext.getEndTime();
    }
}
