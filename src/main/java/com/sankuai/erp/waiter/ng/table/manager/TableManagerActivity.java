/*
 * Hosts the table-management screen. It inflates a container layout, places a single
 * TableManagerFragment in it and pairs that fragment with a new TableManagerPresenter. When a
 * child screen returns for request code 2 with RESULT_OK, it reloads the hosted fragment through
 * initData.
 */
package com.sankuai.erp.waiter.ng.table.manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.ui.BaseActivity;
import com.sankuai.erp.platform.util.StatusBarUtil;

/**
 * 桌台管理页面
 */
public class TableManagerActivity extends BaseActivity {
    public static final String KEY_EXT_TABLE_IDS = "table_ids";

    public static ChangeQuickRedirect changeQuickRedirect;

    public TableManagerActivity() {
        // When PatchProxy reports a replacement for this constructor, the call is forwarded to it.
        // The constructor has no other body.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "57e1dd77ff1b47b3a7a2f6b4724434df", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "57e1dd77ff1b47b3a7a2f6b4724434df", new Class[0], Void.TYPE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /**
         * @param savedInstanceState 该Activity重建前保存的状态
         */
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "6cc2c86e61589dbdf3def39d63b9e9d3", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "6cc2c86e61589dbdf3def39d63b9e9d3", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Reached only when no PatchProxy replacement took the call, so the base setup and layout
        // inflation run exactly once on this path.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nw_activity_container);
        // The container is searched first so that, when the activity is recreated and the fragment
        // manager restores the fragment, that instance is reused instead of a second one being
        // stacked on top. A new fragment is added only when none is found.
        TableManagerFragment fragment = (TableManagerFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
        if (fragment == null) {
            fragment = TableManagerFragment.newInstance();
            StatusBarUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.frameLayout_container);
        }
        // Create the presenter
        new TableManagerPresenter(fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        /**
         * @param requestCode 启动子Activity 时的请求类型
         * @param resultCode 子Activity返回的结果码
         * @param data 子Activity返回的数据
         */
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, "dfbf76a820442c02920621f0b0844502", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, "dfbf76a820442c02920621f0b0844502", new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 together with RESULT_OK triggers a reload. For example, request code
        // 2 with RESULT_CANCELED, or any other request code, leaves the list untouched.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout_container);
            // The instanceof check gives null when the container holds another fragment or
            // nothing, so initData is called only on a TableManagerFragment. initData rebuilds the
            // table adapter and starts the presenter again.
            TableManagerFragment customerFragment = fragment instanceof TableManagerFragment ? (TableManagerFragment) fragment : null;
            if (customerFragment != null) {
                customerFragment.initData();
            }
        }
    }
}
