/*
 * An upload-direction sync event carrying the ids of the table activity records to send in one
 * run. TableDataSyncTask narrows its query to exactly these ids. The list is stored by reference
 * as given.
 */
package com.sankuai.sjst.rms.ls.table.sync;

import com.sankuai.sjst.ls.sync.constant.DataSyncType;
import com.sankuai.sjst.ls.sync.event.SyncEvent;

import java.util.List;

import lombok.ToString;

@ToString(callSuper = true)
public class TableDataSyncEvent extends SyncEvent {
    /**
     * 本次待同步的数据
     */
    private final List<Integer> activityIdList;

    /**
     *
     * @param activityIdList 本次餐桌动作日志，需要同步的ID
     */
    public TableDataSyncEvent(List<Integer> activityIdList){
        // Marks the event as an upload so the sync framework treats it as outbound.
        super(DataSyncType.UPLOAD);
        this.activityIdList = activityIdList;
    }

    public List<Integer> getActivityIdList() {
        return activityIdList;
    }
}
