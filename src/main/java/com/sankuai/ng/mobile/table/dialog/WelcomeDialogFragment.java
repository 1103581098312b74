/*
 * A two-choice dialog, shown at most once per FragmentManager through show8, whose title, button
 * texts and click listeners the base mode-choice dialog takes from the overrides here. The
 * positive button calls TableModelImpl.bindWaiterAllTables and closes the dialog only when a
 * result arrives. The negative button gets a listener built around this fragment. openTableManager
 * reports a click, starts TableManagerActivity and closes the dialog. The skip entry is hidden.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.business.monitor.analysis.AnalysisUtils;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.BaseModeChoiceDialog;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.mobile.table.managetable.TableManagerActivity;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WelcomeDialogFragment extends BaseModeChoiceDialog {
    private static final String TAG = "WelcomeDialogFragment";

    /**
     * Skips showing while a fragment tagged TAG is attached; the dismiss listener is set after
     * show has queued its transaction.
     */
    public static void show8(FragmentManager manager, DialogInterface.OnDismissListener listener) {
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment != null && fragment.isAdded()) {
            // 已经显示，不再显示
            return;
        }
        WelcomeDialogFragment dialogFragment = new WelcomeDialogFragment();
        dialogFragment.show(manager, TAG);
        dialogFragment.setDismissListener(listener);
    }

    @Override
    protected View.OnClickListener getPositiveClickListener() {
        // A new listener is built each time the base dialog asks for one.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisManager.getInstance().getDefaultReporter().moduleClick(AnalysisUtils.identityKey(this), "b_eco_nlzrioh0_mc", "c_eco_n9oyc09n");
                // Results are observed on ThreadUtils's scheduler. Loading starts on subscribe
                // and ends on both success and error.
                TableModelImpl.INSTANCE.bindWaiterAllTables()
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                showLoading();
                            }
                            @Override
                            public void onNext(Boolean isSuccess) {
                                dismissLoading();
                                ToastUtils.showSuccess(R.string.table_mange_all_tables_success);
                                dismissAllowingStateLoss();
                            }
                            @Override
                            public void onError(Throwable throwable) {
                                dismissLoading();
                                String errorMsg = "网络错误";
                                if (throwable instanceof ApiException) {
                                    errorMsg = ((ApiException) throwable).getErrorMsg("操作失败");
                                }
                                ToastUtils.show(errorMsg);
                            }
                            @Override
                            public void onComplete() {
                            }
                        });
            }
        };
    }

    @Override
    protected View.OnClickListener getNegativeClickListener() {
        // Each call creates a new listener that holds this fragment.
        return new WelcomeDialogClickListener(this);
    }

    /**
     * Reports the click, opens the manager screen, then closes with state loss allowed, so a click
     * after the state is saved does not throw.
     */
    void openTableManager(View v) {
        AnalysisManager.getInstance().getDefaultReporter().moduleClick(AnalysisUtils.identityKey(this), "b_eco_zipnyodz_mc", "c_eco_n9oyc09n");
        startActivity(createManagerIntent());
        dismissAllowingStateLoss();
    }

    /**
     * Subclasses can override this to change which activity openTableManager starts.
     */
    protected Intent createManagerIntent() {
        return new Intent(getContext(), TableManagerActivity.class);
    }

    @Override
    protected View.OnClickListener getSkipClickListener() {
        // 点击不做任何处理
        return WelcomeDialogCloseListener.instance;
    }

    @Override
    protected String getNegativeText() {
        return ResourceUtils.getString(R.string.table_manage_manual_select);
    }

    @Override
    protected String getPositiveText() {
        return ResourceUtils.getString(R.string.table_manage_all_tables);
    }

    @Override
    protected String getTitle() {
        return ResourceUtils.getString(R.string.table_manage_select_title);
    }

    /**
     * 忽略点击事件
     */
    static void ignoreClick(View v) {

    }


    @Override
    protected boolean isSkipVisible() {
        return false;
    }
}
