package com.sankuai.sjst.rms.ls.common.event;

/**
 * 同步事件的包装：同步总线只投递这个类型，由 EventServiceImpl 在发布线程上按被包装事件的类型分发给监听者。
 */
public class SyncEventWrapper {

    private final Object syncEvent;

    public SyncEventWrapper(Object syncEvent) {
        this.syncEvent = syncEvent;
    }

    public Object getSyncEvent() {
        return syncEvent;
    }

    @Override
    public String toString() {
        return "SyncEventWrapper(" + syncEvent + ")";
    }
}
