package com.sankuai.sjst.rms.ls.common.event;

import lombok.Builder;

/**
 * <p>master点餐机首次登录</p >
 */
@Builder
public class MasterFirstLoginEvent extends CoreLoginEvent {
}
