/*
 * Carries the device and poi ids copied from a producer environment, plus the listener an extern
 * channel uses to report events; from builds it in one step.
 */
package com.sankuai.sjst.lmq.broker.channel.extended;

import com.sankuai.sjst.lmq.broker.env.LmqProducerEnvironment;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ExtendedEnvironment {
    int deviceId;
    int poiId;
    ExternChannelListener taskListener;

    public static ExtendedEnvironment from(LmqProducerEnvironment env, ExternChannelListener taskListener) {
        return ExtendedEnvironment.builder()
                .deviceId(env.getDeviceId())
                .poiId(env.getPoiId())
                .taskListener(taskListener)
                .build();
    }
}
