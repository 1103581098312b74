/*
 * Carries a kitchen-config unbind event: a list of screen-and-rule pairs plus a trace string. The
 * outer constructor takes both values, while UnbindRuleInfo entries are built with chained
 * setters.
 */
package com.sankuai.sjst.rms.kds.facade.event;

import java.util.List;

/**
 * KDS后厨配置解绑事件
 */
public class KitchenConfigUnbindEvent {

    private List<UnbindRuleInfo> unbindRuleInfoList;
    private String traceInfo;

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }

    public void setUnbindRuleInfoList(List<UnbindRuleInfo> unbindRuleInfoList) {
        this.unbindRuleInfoList = unbindRuleInfoList;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show through
     * getUnbindRuleInfoList.
     */
    public KitchenConfigUnbindEvent(List<UnbindRuleInfo> unbindRuleInfoList, String traceInfo) {
        this.unbindRuleInfoList = unbindRuleInfoList;
        this.traceInfo = traceInfo;
    }

    public List<UnbindRuleInfo> getUnbindRuleInfoList() {
        return unbindRuleInfoList;
    }

    public String getTraceInfo() {
        return traceInfo;
    }

    /**
     * Static nested, so entries need no outer event instance. Each one names one rule id on one
     * screen.
     */
    public static class UnbindRuleInfo {

        /**
         * kds屏幕id
         */
        private Long kdsDeviceId;

        /**
         * kds后厨配置规则id
         */
        private Long ruleId;

        /**
         * Returns this so calls chain, e.g. new
         * UnbindRuleInfo().setKdsDeviceId(10L).setRuleId(7L).
         */
        public UnbindRuleInfo setKdsDeviceId(Long kdsDeviceId) {
            this.kdsDeviceId = kdsDeviceId;
            return this;
        }

        public UnbindRuleInfo setRuleId(Long ruleId) {
            this.ruleId = ruleId;
            return this;
        }

        public Long getRuleId() {
            return ruleId;
        }

        public Long getKdsDeviceId() {
            return kdsDeviceId;
        }
    }
}
