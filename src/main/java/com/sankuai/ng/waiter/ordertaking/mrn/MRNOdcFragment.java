/*
 * Embeds the same accept-order bundle and component as MRNOdcActivity inside a fragment, with the
 * same lifecycle wiring: each resume hands the MRN instance to OrderTakingMessageManager and
 * refreshes OdcCountManager, and each pause hands it null.
 */
package com.sankuai.ng.waiter.ordertaking.mrn;

import com.meituan.android.mrn.container.MRNBaseFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.waiter.ordertaking.OdcCountManager;
import com.sankuai.ng.waiter.ordertaking.message.OrderTakingMessageManager;

public class MRNOdcFragment extends MRNBaseFragment {
    public static final String TAG = "MRNOdcFragment";

    @Override
    public void onPause() {
        super.onPause();
        OrderTakingMessageManager.getInstance().setMrnInstance(null);
        LogHelper.info(TAG, "暂停接收 MRNMessage");
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderTakingMessageManager.getInstance().setMrnInstance(getMRNInstance());
        LogHelper.info(TAG, "开始接收 MRNMessage");
        //刷新接单计数
        OdcCountManager.getInstance().refresh();
    }

    @Override
    public String getJSBundleName() {
        // Same bundle and component names as MRNOdcActivity, so both load the same JS page.
        return "rn_rms_accept-order";
    }

    @Override
    public String getMainComponentName() {
        return "accept-order";
    }
}
