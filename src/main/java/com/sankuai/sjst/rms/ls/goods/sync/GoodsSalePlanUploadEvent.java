/*
 * Sync event that triggers a sale-plan upload, constructed with DataSyncType.UPLOAD as its sync
 * type.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

/**
 * 触发设售上报
 **/
public class GoodsSalePlanUploadEvent extends SyncEvent {

    public GoodsSalePlanUploadEvent(){
        super(DataSyncType.UPLOAD);
    };
}
