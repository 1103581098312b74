/*
 * Hosts the table management fragment in a single container and is reachable through the router
 * path /table/manage. onCreate adds the fragment under a fixed tag. addFragment shows the tagged
 * fragment and hides any other, and does nothing once the activity is finishing or destroyed. An
 * OK result for the connect request code makes the hosted fragment reload its tables.
 */
package com.sankuai.ng.mobile.table.managetable;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sankuai.ng.business.common.mobile.BaseMobileMvpActivity;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.waimai.router.annotation.RouterPage;

import java.util.List;

@RouterPage(path = "/table/manage")
public class TableManagerActivity extends BaseMobileMvpActivity<ManageTableActivityContract.Presenter> implements ManageTableActivityContract.View {

    public static final String KEY_EXT_TABLE_IDS = "table_ids";

    private static final String TAG = "TableManagerActivity";
    private static final String FRAGMENT_TAG = "table_manager_fragment";
    /**
     * Only an OK result for this code triggers a table reload.
     */
    private static final int REQUEST_CODE_CONNECT = 2;

    @Override
    public int getLayoutId() {
        return R.layout.table_manager_activity;
    }

    @Override
    public ManageTableActivityContract.Presenter createPresenter() {
        return new TableManagerPresenter();
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.white));
        StatusBarUtils.setStatusBarDarkMode(this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitlebarTheme(true);
        setContentView(getLayoutResId());
        // A fragment restored under this tag after recreation is reused, so no second copy is
        // added.
        TableManagerFragment tableFragment = (TableManagerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (null == tableFragment) {
            addFragment(getTableFragment(), R.id.frameLayout_container, FRAGMENT_TAG);
        }
    }

    /**
     * Subclasses can override this to host a different fragment subclass.
     */
    protected TableManagerFragment getTableFragment() {
        return TableManagerFragment.newInstance();
    }

    @LayoutRes
    protected int getLayoutResId() {
        return R.layout.table_manager_activity;
    }

    @Override
    public boolean hideSystemUI() {
        return false;
    }

    @Override
    protected boolean isFitFullWindow() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONNECT && resultCode == RESULT_OK) {
            // Looked up by tag so the reload reaches whichever fragment instance is currently
            // attached.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (fragment instanceof TableManagerFragment) {
                LogHelper.info(TAG, "{method = onActivityResult, 重连后刷新桌台管理页}");
                ((TableManagerFragment) fragment).reloadTables();
            }
        }
    }

    /**
     * Hook, empty here, that runs only when a new fragment is about to be added, not when an
     * existing one is shown.
     */
    protected void onFragmentTransactionStart(FragmentTransaction transaction, String fragmentTag) {

    }

    /**
     * 添加或显示 Fragment,并隐藏其他 Fragment
     *
     * @param fragment
     * @param containerId
     * @param tag
     */
    private boolean addFragment(Fragment fragment, int containerId, String tag) {
        // 检查是否有过destroy相关的状态
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment f = fragmentManager.findFragmentByTag(tag);
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every other attached fragment so only the tagged one is visible.
        if (!CollectionUtils.isEmpty(fragments)) {
            for (Fragment item : fragments) {
                if (item == f) {
                    continue;
                }
                transaction.hide(item);
            }
        }
        if (null != f) {
            transaction.show(f);
        } else {
            onFragmentTransactionStart(transaction, tag);
            transaction.add(containerId, fragment, tag);
        }
        // Commits even after the state has been saved, accepting that the change can be lost if
        // the activity is restored.
        transaction.commitAllowingStateLoss();
        // onCreate ignores this result.
        return true;
    }
}
