package com.sankuai.sjst.rms.ls.common.event;

import lombok.Builder;
import lombok.Data;

/**
 * 主收银登录事件. recover is true when the login restores an earlier session (e.g. after a
 * restart) rather than being a new login.
 */
@Data
@Builder
public class MasterLoginEvent extends CoreLoginEvent {
    boolean recover;
}
