package com.sankuai.sjst.rms.ls.common.event;

import lombok.Builder;

/**
 * 主收银解绑事件
 */
@Builder
public class MasterUnbindEvent {
}
