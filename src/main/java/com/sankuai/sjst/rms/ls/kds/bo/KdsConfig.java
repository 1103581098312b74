/*
 * Models the KDS settings for line-up and call notifications, plus manual-start and timeout
 * values, and newDefault builds a fully populated instance. LinedConfig and CallConfig have the
 * same shape: two notification flags, a newDefault that sets both to false, and resetNoNullFields,
 * which copies only the non-null flags of another instance onto this one as a partial-update
 * merge. Lombok generates the accessors, equals/hashCode and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * KDS配置
 * {
 * "linedConfig": {
 * "notifyCustomer": true,
 * "notifyRider": false
 * },
 * "callConfig": {
 * "notifyCustomer": true,
 * "notifyRider": false
 * },
 * "manualStartProcess": true
 * }
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class KdsConfig {
    private LinedConfig linedConfig;
    private CallConfig callConfig;
    private Boolean manualStartProcess;
    /**
     * newDefault never sets callOrderTimeOut, so a default instance carries null here.
     */
    private Integer callOrderTimeOut;
    private Integer version;

    @Data
    public static class LinedConfig {
        private Boolean notifyCustomer;
        private Boolean notifyRider;

        public static LinedConfig newDefault() {
            LinedConfig linedConfig = new LinedConfig();
            linedConfig.setNotifyCustomer(false);
            linedConfig.setNotifyRider(false);
            return linedConfig;
        }

        /**
         * 重置非空字段
         */
        public void resetNoNullFields(LinedConfig linedConfig) {
            // Example: this holds notifyCustomer=false and notifyRider=false, and the argument
            // holds true and null; after both calls this becomes true and false. A null argument
            // leaves this unchanged.
            resetNotifyCustomer(linedConfig);
            resetNotifyRider(linedConfig);
        }

        public void resetNotifyCustomer(LinedConfig linedConfig) {
            if (linedConfig == null) {
                return;
            }
            // A null flag means the value was not supplied, so the current value is kept instead
            // of being cleared.
            if (linedConfig.notifyCustomer != null) {
                this.notifyCustomer = linedConfig.notifyCustomer;
            }
        }

        public void resetNotifyRider(LinedConfig linedConfig) {
            if (linedConfig == null) {
                return;
            }
            if (linedConfig.notifyRider != null) {
                this.notifyRider = linedConfig.notifyRider;
            }
        }
    }

    @Data
    public static class CallConfig {
        private Boolean notifyCustomer;
        private Boolean notifyRider;

        public static CallConfig newDefault() {
            CallConfig callConfig = new CallConfig();
            callConfig.setNotifyCustomer(false);
            callConfig.setNotifyRider(false);
            return callConfig;
        }

        /**
         * 重置非空字段
         */
        public void resetNoNullFields(CallConfig callConfig) {
            resetNotifyCustomer(callConfig);
            resetNotifyRider(callConfig);
        }

        public void resetNotifyCustomer(CallConfig callConfig) {
            if (callConfig == null) {
                return;
            }
            // Same merge rule as LinedConfig: a null in the source keeps the existing value.
            if (callConfig.notifyCustomer != null) {
                this.notifyCustomer = callConfig.notifyCustomer;
            }
        }

        public void resetNotifyRider(CallConfig callConfig) {
            if (callConfig == null) {
                return;
            }
            if (callConfig.notifyRider != null) {
                this.notifyRider = callConfig.notifyRider;
            }
        }
    }

    /**
     * Each call creates fresh nested sections, so changing one default instance does not affect
     * another.
     */
    public static KdsConfig newDefault() {
        KdsConfig kdsConfig = new KdsConfig();
        kdsConfig.setLinedConfig(LinedConfig.newDefault());
        kdsConfig.setCallConfig(CallConfig.newDefault());
        kdsConfig.setManualStartProcess(false);
        kdsConfig.setVersion(0);
        return kdsConfig;
    }
}
