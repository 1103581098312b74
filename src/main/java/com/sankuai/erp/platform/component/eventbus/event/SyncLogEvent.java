/*
 * Event reporting whether an upload succeeded; the private flag is false until setUploadSuccess is
 * called.
 */
package com.sankuai.erp.platform.component.eventbus.event;

import com.sankuai.erp.platform.component.net.base.NoProGuard;

@NoProGuard
public class SyncLogEvent {
    private boolean isUploadSuccess;

    public boolean isUploadSuccess() {
        return this.isUploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.isUploadSuccess = uploadSuccess;
    }
}
