/*
 * Public fields sit beside Lombok accessors, and primitives default to false and zero when unset.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SyncPaySwitchTO {
    /**
     * 开关的布尔值
     */
    public boolean result;
    /**
     * 锁过期时间（单位：分钟）
     */
    public int lockExpireTime;
}
