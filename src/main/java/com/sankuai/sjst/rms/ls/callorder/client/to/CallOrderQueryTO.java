/*
 * Collects call-order query criteria: order IDs, creation and modification times, the caller
 * config ID and the task source types. Instances come from the Lombok builder, and the
 * hand-written setters let a caller adjust criteria after building.
 */
package com.sankuai.sjst.rms.ls.callorder.client.to;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

/**
 * 呼叫订单查询参数TO
 *
 */
@Getter
@Builder
@EqualsAndHashCode
@ToString
public class CallOrderQueryTO {

    /**
     * 订单ID列表
     */
    private List<String> orderIdList;

    /**
     * 订单创建时间
     */
    private Long orderTime;

    /**
     * 订单修改时间
     */
    private Long modifyTime;

    /**
     * 叫号器id
     */
    private Long configId;


    /**
     * 叫号任务来源类型
     */
    private List<Integer> callOrderSourceTypes;


    /**
     * Every field is a boxed Long or a List, so any criterion not set by the builder or a setter
     * stays null rather than zero or empty.
     */
    public void setCallOrderSourceTypes(List<Integer> callOrderSourceTypes) {
        this.callOrderSourceTypes = callOrderSourceTypes;
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderIdList(List<String> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }
}
