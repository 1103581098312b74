package com.sankuai.sjst.lmq.common.bean;

import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Singular;

/**
 * A message of the local message queue: its id, topic and body, where it came from, and the
 * options that decide who receives it (sendOption) or that it is a re-delivery to one app channel
 * (reloadOption).
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LmqMessage {

    private String messageId;

    private String topic;

    private String body;

    private String accountId;

    private String fromId;

    private String bizId;

    private int version;

    private Map<String, String> extra;

    private long createTime;

    private SendOption sendOption;

    private ReloadOption reloadOption;

    /**
     * Who receives the message. Empty target sets mean everyone; the sender's own device gets it
     * only when includeSelf is true.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class SendOption {

        private Boolean includeSelf;

        private int fromDeviceId;

        @Singular
        private Set<String> fromAppNames;

        @Singular
        private Set<String> targetAppNames;

        @Singular
        private Set<Integer> targetDevices;

        /**
         * True when the message is not for this app.
         */
        public boolean filterAppName(String appName) {
            return targetAppNames != null && !targetAppNames.isEmpty() && !targetAppNames.contains(appName);
        }

        /**
         * True when the message is not for this device.
         */
        public boolean filterDeviceId(int deviceId) {
            return targetDevices != null && !targetDevices.isEmpty() && !targetDevices.contains(deviceId);
        }

        /**
         * True when this app on this device sent the message and it is not to come back to it.
         */
        public boolean filterSelf(String appName, int deviceId) {
            if (Boolean.TRUE.equals(includeSelf) || deviceId != fromDeviceId) {
                return false;
            }
            return fromAppNames == null || fromAppNames.isEmpty() || fromAppNames.contains(appName);
        }
    }

    /**
     * A re-delivery of the message to one app over one channel.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ReloadOption {

        private String appName;

        private String channel;
    }
}
