/*
 * Upload sync event that carries the id of the POI whose quota remainder data should be sent; its
 * sync type is always UPLOAD.
 */
package com.sankuai.sjst.rms.ls.control.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

public class QuotaRemainderSyncEvent extends SyncEvent {

    private Integer poiId;

    public QuotaRemainderSyncEvent(Integer poiId) {
        super(DataSyncType.UPLOAD);
        this.poiId = poiId;
    }

    public Integer getPoiId() {
        return poiId;
    }
}
