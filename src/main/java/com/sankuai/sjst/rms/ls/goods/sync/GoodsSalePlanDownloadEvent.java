/*
 * Sync event requesting a sale-plan download, constructed with DataSyncType.DOWNLOAD as its sync
 * type.
 */
package com.sankuai.sjst.rms.ls.goods.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

/**
 * 请求下载设售变化
 **/
public class GoodsSalePlanDownloadEvent extends SyncEvent {

    public GoodsSalePlanDownloadEvent(){
        super(DataSyncType.DOWNLOAD);
    };
}
