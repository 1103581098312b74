package com.sankuai.erp.waiter.ng.net;

import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.widget.MessageTips;

/**
 * Tells the user why connecting to the local server failed when the versions of the app and the
 * local server do not fit together.
 */
public final class ConnectFailedHelper {
    static final int DIALOG_ID = 11;

    private ConnectFailedHelper() {
    }

    public static void showFailure() {
        MessageTips.show(DIALOG_ID, ResourceUtils.getString(R.string.nw_version_incompatible), null);
    }
}
