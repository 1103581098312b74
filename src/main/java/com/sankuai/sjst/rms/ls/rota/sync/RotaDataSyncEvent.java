/*
 * Upload event that names the rota records to send by their string rota ids; the constructor fixes
 * the sync type as UPLOAD.
 */
package com.sankuai.sjst.rms.ls.rota.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * @File RotaDataSyncEvent.java
 * @Package com.sankuai.sjst.rms.ls.rota.sync
 * @Desc 排班数据同步到云端事件
 */
@ToString(callSuper = true)
public class RotaDataSyncEvent extends SyncEvent {
    /**
     * Stored as passed, not copied; RotaDataSyncTask feeds it into an IN clause on ROTA_ID.
     */
    @Getter
    private List<String> rotaIds;

    public RotaDataSyncEvent(List<String> rotaIds) {
        super(DataSyncType.UPLOAD);
        this.rotaIds = rotaIds;
    }
}
