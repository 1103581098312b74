/*
 * Carries the outcome of an order operation to subscribers: its EventTypeEnum type, ids of
 * automatically applied discounts, and flags for disabling discounts, forced refresh, pending and
 * silent handling. It also holds extra string lists and an arbitrary payload. Builder2 gathers
 * these values through chained with* calls, and build hands them to the full constructor.
 * needsRefresh and sideChanged lie outside that path and start false.
 */
package com.sankuai.ng.deal.common.events;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.rxbus.RxEvent;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 操作结果事件
 */
public class OpResultEvent implements RxEvent {
    private List<Long> newDiscounts; // 自动生效的优惠
    private boolean disableDiscounts; // 禁用非强制促销
    private boolean forceRefresh;
    private EventTypeEnum eventType; // 返回事件类型
    private Map<String, List<String>> extraInfo;
    private Object payload;
    private boolean pending; //false是正式结果
    private boolean silent;
    private boolean needsRefresh;
    /**
     * True when the change was a side-dish change of the goods; set only through setSideChanged.
     */
    private boolean sideChanged;

    /**
     * Stores the lists, the map and the payload by reference, so callers that mutate them after
     * posting change what subscribers see.
     */
    public OpResultEvent(EventTypeEnum eventType, List<Long> newDiscounts, boolean disableDiscounts,
                         boolean forceRefresh, Map<String, List<String>> extraInfo, Object payload, boolean pending, boolean silent) {
        this.newDiscounts = newDiscounts;
        this.disableDiscounts = disableDiscounts;
        this.forceRefresh = forceRefresh;
        this.eventType = eventType;
        this.extraInfo = extraInfo;
        this.payload = payload;
        this.pending = pending;
        this.silent = silent;
    }

    public boolean isDisableDiscounts() {
        return disableDiscounts;
    }

    /**
     * Answers from CollectionUtils.isEmpty on the discount list rather than a direct null or size
     * check, so it follows that helper's treatment of null.
     */
    public boolean hasNewDiscounts() {
        return !CollectionUtils.isEmpty((Collection) this.newDiscounts);
    }

    public EventTypeEnum getEventType() {
        return eventType;
    }

    public List<Long> getNewDiscounts() {
        return newDiscounts;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Setters for disableDiscounts, newDiscounts and extraInfo let a subscriber adjust an event
     * after it is built; eventType and forceRefresh have no setters and stay as built.
     */
    public void setDisableDiscounts(boolean disableDiscounts) {
        this.disableDiscounts = disableDiscounts;
    }

    public Map<String, List<String>> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, List<String>> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setNewDiscounts(List<Long> newDiscounts) {
        this.newDiscounts = newDiscounts;
    }

    /**
     * 事件对象建造者
     */
    public static class Builder2 {

        private EventTypeEnum eventType; // 事件类型
        private List<Long> newDiscounts; // 自动生效的优惠
        private boolean secondFlag;            // 业务方自行解析是否需要继续执行
        private boolean disableDiscounts;
        private boolean forceRefresh;  // 当前订单强制刷新标识
        private Map<String, List<String>> extraInfo;
        private Object payload; // 可以是任意对象，例如订单领域自定义数据
        /**
         * These defaults make a bare builder produce a final, non-silent result with no discounts,
         * extras or payload.
         */
        private boolean pending = false;
        private boolean silent = false; // 订单发生变更是否弹出UI清场界面

        public Builder2 withNewDiscounts(List<Long> ids) {
            this.newDiscounts = ids;
            return this;
        }

        public Builder2 withDisableDiscounts(boolean flag) {
            this.disableDiscounts = flag;
            return this;
        }

        public Builder2 withSecondFlag(boolean secondFlag) {
            this.secondFlag = secondFlag;
            return this;
        }

        public Builder2 withEventType(EventTypeEnum t) {
            this.eventType = t;
            return this;
        }

        public Builder2 withPayload(Object payload) {
            this.payload = payload;
            return this;
        }

        public Builder2 withForceRefresh(boolean flag) {
            this.forceRefresh = flag;
            return this;
        }

        public Builder2 withExtraInfo(Map<String, List<String>> extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder2 withPending(boolean pending) {
            this.pending = pending;
            return this;
        }

        public Builder2 withSilent(Boolean silent) {
            this.silent = silent;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can emit
         * several events; later with* calls do not alter events already built.
         */
        public OpResultEvent build() {
            return new OpResultEvent(eventType, newDiscounts, disableDiscounts,
                    forceRefresh, extraInfo, payload, pending, silent);
        }
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * Logs only the discount ids, the disable flag (labelled hasDisableDiscounts) and the type;
     * payload, extras and the other flags are left out.
     */
    @Override
    public String toString() {
        return "OpResultEvent{" +
                "newDiscounts=" + newDiscounts +
                ", hasDisableDiscounts=" + disableDiscounts +
                ", eventType=" + eventType +
                '}';
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean isSideChanged() {
        return sideChanged;
    }

    public void setSideChanged(boolean sideChanged) {
        this.sideChanged = sideChanged;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }
}
