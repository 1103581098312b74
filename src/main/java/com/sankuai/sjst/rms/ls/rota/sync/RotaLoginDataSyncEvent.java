/*
 * Upload event that names login records by their numeric ids; the constructor fixes the sync type
 * as UPLOAD.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * @File RotaLoginDataSyncEvent.java
 * @Package com.sankuai.sjst.rms.ls.rota.sync
 * @Desc 排班登录数据同步到云端事件
 */
@ToString(callSuper = true)
public class RotaLoginDataSyncEvent extends SyncEvent {

    /**
     * Stored as passed; RotaLoginDataSyncTask matches these values against the _id column.
     */
    @Getter
    private List<Long> ids;

    public RotaLoginDataSyncEvent(List<Long> ids) {
        super(DataSyncType.UPLOAD);
        this.ids = ids;
    }
}
