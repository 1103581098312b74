/*
 * Builds peripheral monitoring records for a plan step. Callers set fields on
 * PlanMonitorInfo.Builder in any order, then build() copies them into a new PlanMonitorInfo
 * through the setters it inherits from PeripheralInfo. build() also stamps fixed module and
 * monitor type values and the current time. It maps every null string or enum held by the builder
 * to a placeholder, so none of the builder's own fields reaches the record as null.
 */
package com.sankuai.erp.peripheral.monitor.bean;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralActionEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;

public class PlanMonitorInfo extends PeripheralInfo {

    /**
     * Stores an action as the declared name of its enum constant and turns a null action into the
     * empty string.
     */
    private static String notNull(PeripheralActionEnum pae) {
        return pae == null ? "" : pae.name();
    }

    /**
     * Null-to-empty guard shared by every string field that build() copies.
     */
    private static String notNull(String s) {
        return s == null ? "" : s;
    }


    /**
     * Unset fields keep Java defaults: null for objects, which build() replaces, and 0 for result
     * and costTime, which are copied unchanged.
     */
    public static final class Builder {
        private PeripheralActionEnum action;//对应操作
        private String sdkVersion;
        private String plan;
        private int result;//配置结果
        private String errMsg;
        private String desc;
        private String puid;

        private PeripheralDeviceEnum deviceType;//硬件类型

        private String brand;//品牌

        private String model;//型号

        private long costTime;//耗时

        private String selectedBrand;//设定(匹配)的品牌

        private String selectedModel;//设定(匹配)的型号

        public Builder withAction(PeripheralActionEnum action) {
            this.action = action;
            return this;
        }

        public Builder withPlan(final String plan) {
            this.plan = plan;
            return this;
        }

        public Builder withResult(final int result) {
            this.result = result;
            return this;
        }

        public Builder withPuid(final String puid) {
            this.puid = puid;
            return this;
        }

        public Builder withError(final String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public Builder withDesc(final String desc) {
            this.desc = desc;
            return this;
        }

        public Builder withPeripheralType(final PeripheralDeviceEnum deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder withBrand(final String brand) {
            this.brand = brand;
            return this;
        }

        public Builder withSelectedBrand(final String selectedBrand) {
            this.selectedBrand = selectedBrand;
            return this;
        }

        public Builder withModel(final String model) {
            this.model = model;
            return this;
        }

        public Builder withSelectedModel(final String selectedModel) {
            this.selectedModel = selectedModel;
            return this;
        }

        public Builder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public Builder withSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        /**
         * Each call makes a new record with a fresh timestamp, so one builder can produce several
         * records that differ only in event time.
         */
        public PlanMonitorInfo build() {
            PlanMonitorInfo info = new PlanMonitorInfo();

            info.setModuleType(100);
            info.setMonitorType(0);
            // The event time is taken when build() runs, not when the fields were set.
            info.setEventTime(System.currentTimeMillis());
            info.setSdkVersion(notNull(sdkVersion));
            info.setPuid(notNull(puid));
            info.setAction(notNull(action));
            // A null device type is stored as -1 instead of a type code taken from
            // PeripheralDeviceEnum.
            info.setType(deviceType == null ? -1 : deviceType.getType());
            info.setResult(result);
            info.setBrand(notNull(brand));
            info.setSelectedBrand(notNull(selectedBrand));
            info.setModel(notNull(model));
            info.setSelectedModel(notNull(selectedModel));
            info.setCostTime(costTime);
            info.setDesc(notNull(desc));
            info.setErrMsg(notNull(errMsg));
            // The plan value ends up in the record's name field.
            info.setName(notNull(plan));
            return info;
        }
    }

}
