/*
 * Builds a performance-metrics report by writing straight into one MetricsReportInfo instead of
 * holding fields and copying them at the end. The with* and putExtMap calls update that object
 * immediately. build() only stamps the SMART_METRICS_REPORT code and returns the object, so later
 * setter calls or a second build change a report that was already returned.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述： 性能数据上报
 */
public final class MetricsReportBuilder {


    /**
     * One report instance per builder, created with the builder and returned by every build call.
     */
    private final MetricsReportInfo commonBusinessInfo = new MetricsReportInfo();

    private MetricsReportBuilder() {
    }

    public static MetricsReportBuilder aMetricsReportBuilder() {
        return new MetricsReportBuilder();
    }

    /**
     * Looks up the business id through the BizIdHelper singleton by key and passes whatever comes
     * back to withBusinessId unchanged.
     */
    public static MetricsReportBuilder aMetricsReportBuilder(String key) {
        return new MetricsReportBuilder().withBusinessId(BizIdHelper.getInstance().getBidIdByKey(key));
    }

    public MetricsReportBuilder withBusinessId(String businessId) {
        commonBusinessInfo.setBusinessId(businessId);
        return this;
    }

    public MetricsReportBuilder withAction(String action) {
        commonBusinessInfo.setAction(action);
        return this;
    }

    public MetricsReportBuilder withDesc(String desc) {
        commonBusinessInfo.setDesc(desc);
        return this;
    }

    public MetricsReportBuilder withOrderId(String orderId) {
        commonBusinessInfo.setOrderId(orderId);
        return this;
    }

    public MetricsReportBuilder putExtMap(String key, String value) {
        commonBusinessInfo.putExtMap(key, value);
        return this;
    }

    public CommonBusinessInfo build() {
        commonBusinessInfo.setModuleType(ManageModuleEnum.SMART_METRICS_REPORT.getType());
        return commonBusinessInfo;
    }

    /**
     * Report subclass whose constructor sets the inherited isExpand flag and whose toMap yields
     * only the entries added through putExtMap, not businessId, action, desc or orderId.
     */
    public static class MetricsReportInfo extends CommonBusinessInfo {
        private final Map<String, Object> extMap = new HashMap<>();

        public MetricsReportInfo() {
            this.isExpand = true;
        }

        public void putExtMap(String key, String value) {
            extMap.put(key, value);
        }

        @Override
        public Map<String, Object> toMap() {
            // Returns the live map rather than a copy, so callers that modify it change the report
            // itself.
            return extMap;
        }
    }

}
