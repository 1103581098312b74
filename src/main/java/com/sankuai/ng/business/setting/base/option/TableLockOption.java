/*
 * Maps three LockTableType values to lock-mode labels, with NONE_LOCK as the default.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.config.sdk.business.LockTableType;

import java.util.Map;

public class TableLockOption extends BaseOption {
    /**
     * Package-private, so only classes in this package can create it.
     */
    TableLockOption() {
    }

    @Override
    protected void fillOptions(Map<Integer, String> options) {
        // The keys come from getMask rather than getType, so the stored codes are mask values and
        // must be distinct to keep all three entries.
        options.put(LockTableType.NONE_LOCK.getMask(), "无需锁台");// 无需锁台
        options.put(LockTableType.MANUAL_LOCK.getMask(), "手动锁台");// 手动锁台
        options.put(LockTableType.MANUAL_AND_PRE_LOCK.getMask(), "手动锁台+预结锁台");// 手动锁台+预结锁台
    }

    @Override
    public Integer getDefaultCode() {
        return LockTableType.NONE_LOCK.getMask();
    }
}
