/*
 * Callback interface that takes a sync response and returns a boolean result.
 */
package com.sankuai.sjst.rms.ls.sync.service;

import com.sankuai.sjst.rms.ls.sync.model.SyncDataResp;

public interface SyncDataCallback {
   boolean handel(SyncDataResp res);
}
