/*
 * Abstract base for sync events: each carries an upload-or-download direction fixed at
 * construction and a priority that can change later. Lombok derives equals, hashCode and toString
 * from both fields.
 */
package com.sankuai.sjst.ls.sync.event;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 同步事件
 */
@EqualsAndHashCode
@ToString
public abstract class SyncEvent {

    /**
     * 同步的优先级
     */
    @Setter
    @Getter
    int priority;

    /**
     * 数据同步类型
     */
    @Getter
    final DataSyncType dataSyncType;

    public SyncEvent(DataSyncType dataSyncType) {
        this.dataSyncType = dataSyncType;
    }
}
