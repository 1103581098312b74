/*
 * Shows the accept-order React Native bundle in a full-screen MRN container opened by its router
 * path. Before the base class starts, the launching intent's data is replaced with a fixed MRN URI
 * naming the business, entry and component. While resumed, the page's MRN instance is registered
 * with OrderTakingMessageManager and OdcCountManager is refreshed; on pause the registration is
 * set to null.
 */
package com.sankuai.ng.waiter.ordertaking.mrn;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.meituan.android.mrn.container.MRNBaseActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.waiter.ordertaking.OdcCountManager;
import com.sankuai.ng.waiter.ordertaking.message.OrderTakingMessageManager;
import com.sankuai.waimai.router.annotation.RouterPage;

@RouterPage(path = "/launcher/tableorder/mrn")
public class MRNOdcActivity extends MRNBaseActivity {
    public static final String TAG = "MRNOdcActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees this URI, not whatever data the intent
        // arrived with.
        getIntent().setData(getMrnUri());
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getJSBundleName() {
        return "rn_rms_accept-order";
    }

    @Override
    public String getMainComponentName() {
        return "accept-order";
    }

    private Uri getMrnUri() {
        StringBuilder uriBuilder = new StringBuilder();
        // mrn_component matches getMainComponentName; the trailing append("") adds nothing.
        uriBuilder.append("acceptorder://erp.example/mrn?mrn_biz=rms&mrn_entry=accept-order&mrn_component=accept-order")
                .append("");
        return Uri.parse(uriBuilder.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared on every pause, so the manager holds no instance from this page until it
        // resumes.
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

    /**
     * Left empty, so the context's configuration is not changed.
     */
    @Override
    public void configContextConfiguration(Context context) {

    }
}
