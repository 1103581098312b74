package com.sankuai.sjst.rms.ls.common.event;

import lombok.Builder;

/**
 * 主收银登出事件
 */
@Builder
public class MasterLogoutEvent {
}
