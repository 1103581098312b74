/*
 * Base for the fulfillment events. It copies the operator and device identity from a
 * FulfillmentContext into the event fields and gives each event a new random id. Subclasses hold
 * plan data and build their toString from the overloaded helpers here. Those helpers reduce plans
 * or goods to bracketed, comma-joined order ids or item numbers.
 */
package com.sankuai.sjst.rms.ls.fulfillment.client.event;

import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanGoodsTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTO;
import com.sankuai.rmstrade.center.fulfillment.to.FulfillmentPlanTOs;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.local.server.utils.UUIDUtil;
import com.sankuai.sjst.rms.ls.fulfillment.client.FulfillmentContext;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.stream.Collectors;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FulfillmentBaseEvent {

    /**
     * 事件id
     */
    private String eventId;

    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 操作人姓名
     */
    private String operateName;

    /**
     * 创建设备id
     */
    private Long deviceId;

    /**
     * 创建设备类型
     */
    private Integer deviceType;

    /**
     * FulfillmentBaseEvent基类
     * @param fulfillmentContext 基础信息
     */
    public FulfillmentBaseEvent(FulfillmentContext fulfillmentContext){
        // Each event built gets a fresh id, so two events built from the same context differ. The
        // Lombok equals includes eventId.
        this.eventId = UUIDUtil.randomUUID();
        // The int account and device ids widen to Long. A null context throws NullPointerException
        // here, before any field is set.
        this.operatorId = (long) fulfillmentContext.getAccountId();
        this.operateName = fulfillmentContext.getAcctName();
        this.deviceId = (long) fulfillmentContext.getDeviceId();
        this.deviceType = fulfillmentContext.getDeviceType();
    }

    /**
     * Returns the literal "null" for a missing plan. Otherwise it returns only the order id, for
     * example "[A]".
     */
    public String toString(FulfillmentPlanTO fulfillmentPlanTO) {
        if(fulfillmentPlanTO == null) {
            return "null";
        }
        return "[" + fulfillmentPlanTO.getOrderId() + "]";
    }

    public String toString(FulfillmentPlanTOs fulfillmentPlanTOs) {
        if(fulfillmentPlanTOs == null) {
            return "null";
        }
        // If the plan list is unset, the result is "[]". With order ids A and B the result is
        // "[A,B]".
        if(!fulfillmentPlanTOs.isSetFulfillmentPlanTOS()) {
            return "[]";
        }

        return "[" +
                (fulfillmentPlanTOs.getFulfillmentPlanTOS().stream().map(FulfillmentPlanTO::getOrderId).collect(Collectors.joining(","))) +
                "]";
    }

    public String toString(List<FulfillmentPlanGoodsTO> fulfillmentPlanGoodsTOList) {
        if(fulfillmentPlanGoodsTOList == null) {
            return "null";
        }
        // A null list is already handled above, so this branch only catches an empty list. Goods
        // with item numbers X1 and X2 give "[X1,X2]".
        if(CollectionUtils.isEmpty(fulfillmentPlanGoodsTOList)) {
            return "[]";
        }
        return "[" +
                (fulfillmentPlanGoodsTOList.stream().map(FulfillmentPlanGoodsTO::getItemNo).collect(Collectors.joining(","))) +
                "]";
    }

}
