package com.sankuai.sjst.rms.ls.common.monitor.tracer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * 唯一值变化事件
 *
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Data
@Builder
public class UniqueIdChangeEvent {
    /**
     * 唯一标识变化
     */
    Unique uniqueId;
}
