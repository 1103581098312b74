/*
 * Wraps an OrderLogTO and exposes its properties through hand-written getters and setters that
 * each forward to the wrapped object. The no-argument constructor creates an empty OrderLogTO, and
 * the all-arguments constructor wraps the one given. deepCopy wraps the result of the log's own
 * deepCopy in a new OrderLog.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.bo;

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderLogTO;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class OrderLog {

    /**
     * Every forwarding accessor dereferences this field, so it must be non-null before they are
     * called. A null passed to the generated constructor or to setLog makes them throw
     * NullPointerException.
     */
    private OrderLogTO log;

    /**
     * Starts with a fresh OrderLogTO so the forwarding setters below can be used right after
     * construction.
     */
    public OrderLog() {
        log = new OrderLogTO();
    }

    public OrderLog deepCopy() {
        // A null log is carried over as null instead of being dereferenced, so copying such a
        // wrapper does not throw. Otherwise the copy wraps whatever OrderLogTO.deepCopy returns.
        return new OrderLog(this.log == null ? null : this.log.deepCopy());
    }


    public String getOrderId() {
        return log.getOrderId();
    }

    public String getLogId() {
        return log.getLogId();
    }

    public int getOldStatus() {
        return log.getOldStatus();
    }

    public int getNewStatus() {
        return log.getNewStatus();
    }

    public String getReason() {
        return log.getReason();
    }

    public int getTarget() {
        return log.getTarget();
    }

    public String getTargetId() {
        return log.getTargetId();
    }

    public int getType() {
        return log.getType();
    }

    public String getOrderSnapshot() {
        return log.getOrderSnapshot();
    }

    public String getOperatorName() {
        return log.getOperatorName();
    }

    public int getOperator() {
        return log.getOperator();
    }

    public long getOperateTime() {
        return log.getOperateTime();
    }

    public long getDeviceId() {
        return log.getDeviceId();
    }

    public int getDeviceType() {
        return log.getDeviceType();
    }

    public long getPoiId() {
        return log.getPoiId();
    }

    public long getCreator() {
        return log.getCreator();
    }

    public long getModifier() {
        return log.getModifier();
    }

    public long getCreatedTime() {
        return log.getCreatedTime();
    }

    public long getModifyTime() {
        return log.getModifyTime();
    }

    public void setLog(OrderLogTO log) {
        this.log = log;
    }

    public void setOrderId(String orderId) {
        log.setOrderId(orderId);
    }

    public void setLogId(String logId) {
        log.setLogId(logId);
    }

    public void setOldStatus(int oldStatus) {
        log.setOldStatus(oldStatus);
    }

    public void setNewStatus(int newStatus) {
        log.setNewStatus(newStatus);
    }

    public void setReason(String reason) {
        log.setReason(reason);
    }

    public void setTarget(int target) {
        log.setTarget(target);
    }

    public void setTargetId(String targetId) {
        log.setTargetId(targetId);
    }

    public void setType(int type) {
        log.setType(type);
    }

    public void setOrderSnapshot(String orderSnapshot) {
        log.setOrderSnapshot(orderSnapshot);
    }


    public void setOperatorName(String operatorName) {
        log.setOperatorName(operatorName);
    }


    public void setOperator(int operator) {
        log.setOperator(operator);
    }

    public void setOperateTime(long operateTime) {
        log.setOperateTime(operateTime);
    }


    public void setDeviceId(long deviceId) {
        log.setDeviceId(deviceId);
    }

    public void setDeviceType(int deviceType) {
        log.setDeviceType(deviceType);
    }

    public void setPoiId(long poiId) {
        log.setPoiId(poiId);
    }

    public void setCreator(long creator) {
        log.setCreator(creator);
    }

    public void setModifier(long modifier) {
        log.setModifier(modifier);
    }

    public void setCreatedTime(long createdTime) {
        log.setCreatedTime(createdTime);
    }

    public void setModifyTime(long modifyTime) {
        log.setModifyTime(modifyTime);
    }

    public void setExtra(String extra) {
        log.setExtra(extra);
    }

    public String getExtra() {
        return log.getExtra();
    }
}
