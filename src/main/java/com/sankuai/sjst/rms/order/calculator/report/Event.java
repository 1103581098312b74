/*
 * Holds the data of one report event handed to IReportService; Lombok's @Data generates getters,
 * setters, equals and hashCode, and @ToString a text form of all fields.
 */
package com.sankuai.sjst.rms.order.calculator.report;

import lombok.Data;
import lombok.ToString;

import java.util.Map;

@Data
@ToString
public class Event {

    /**
     * 模块ID
     */
    private int moduleId;

    /**
     * 行为
     */
    private String action;

    /**
     * 描述
     */
    private String description;

    /**
     * 结果
     */
    private int result;

    /**
     * event cost time
     */
    private long cost;

    /**
     * 订单ID
     */
    private String orderId;

    /**
     * 上下文
     */
    private Map<String, Object> context;

    /**
     * 异常信息
     */
    private String errorMessage;
}
