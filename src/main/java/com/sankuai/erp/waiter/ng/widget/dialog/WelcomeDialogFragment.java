/*
 * Welcome dialog that asks which tables to manage. The first option opens the table manager screen
 * and dismisses. The second loads every area's tables from the pay service, flattens them into
 * table IDs and submits them all through TableOperationManager.urgeDishes with true; on success it
 * shows a toast and dismisses. Skip does nothing, so the dialog stays open. Dismissal fires the
 * DismissCallback from showWelcomeDialog once, then drops it.
 */
package com.sankuai.erp.waiter.ng.widget.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.rx.RxUtils;
import com.sankuai.erp.waiter.ng.table.TableOperationManager;
import com.sankuai.erp.waiter.ng.table.manager.TableManagerActivity;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.table.model.AreaTableList;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;
import com.sankuai.sjst.rms.ls.table.model.TableComboTO;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 欢迎弹窗
 */
public class WelcomeDialogFragment extends BaseWelcomeDialogFragment {

    private static final String TAG = WelcomeDialogFragment.class.getSimpleName();

    /**
     * Set by showWelcomeDialog and consumed once in onDismiss; it stays null for a dialog created
     * any other way, so dismissal then reports nothing.
     */
    private DismissCallback dismissCallback;

    /**
     * 显示 欢迎弹窗
     * @param callback 关闭 dialog 时调用
     *
     * @see DismissCallback
     */
    public static void showWelcomeDialog(FragmentManager fragmentManager, DismissCallback callback) {
        Fragment existingDialog = fragmentManager.findFragmentByTag(TAG);
        // A dialog already attached under TAG wins: the method returns without showing a second
        // copy and without giving the new callback to the existing one, so only the earlier caller
        // hears about its dismissal.
        if (existingDialog != null && existingDialog.isAdded()) {
            // 已存在, 不显示
            return;
        }
        WelcomeDialogFragment dialogFragment = new WelcomeDialogFragment();
        dialogFragment.show(fragmentManager, TAG);
        // 设置 dismiss 回调
        dialogFragment.dismissCallback = callback;
    }


    @Override
    public View.OnClickListener getSecondOptionListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.click(AppContextHolder.getPageKey(this), "b_eco_nlzrioh0_mc", null, "c_eco_n9oyc09n");
                // 管理全部桌台
                // 先请求桌台信息, 拿到所有桌台
                // 再发送桌台管理启用状态的请求
                refreshTables(WelcomeDialogFragment.this);
            }
        };
    }

    /**
     * Static entry point that only delegates to requestTables on the given dialog, where the
     * request chain and its results are handled.
     */
    public static void refreshTables(WelcomeDialogFragment WelcomeDialogFragment) {
        WelcomeDialogFragment.requestTables();
    }

    @Override
    public View.OnClickListener getFirstOptionListener() {
        // 跳转去 桌台管理界面
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.click(AppContextHolder.getPageKey(this), "b_eco_zipnyodz_mc", null, "c_eco_n9oyc09n");
                Intent tableIntent = new Intent(getContext(), TableManagerActivity.class);
                startActivity(tableIntent);
                // Dismissing here runs onDismiss, and so the DismissCallback, while the table
                // manager screen is starting.
                dismiss();
            }
        };
    }

    @Override
    public View.OnClickListener getSkipListener() {
        // onCancelClick is empty, so pressing skip neither dismisses nor calls the
        // DismissCallback.
        return WelcomeDialogFragment::onCancelClick;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
            // Cleared after the call so a repeated onDismiss does not notify the host a second
            // time.
            dismissCallback = null;
        }
    }

    /**
     * The chain fetches area tables and unwraps the response data. It replaces a null list or null
     * area list with empty ones, flattens to table IDs, then submits them via saveTableSelection.
     * The submit result must pass ResultFilter before onManageSuccess sees it. Errors go through
     * ErrorFilter's side effect and reach onRequestError, the error handler, which leaves the
     * dialog open.
     */
    private void requestTables() {
        ServiceFactory.getService(PayService.class)
                      .queryAreaTables()
                      .compose(RxSchedulers.transformer())
                      .compose(ConnectionLostExceptionHandler.connectionLostTransformer())
                      .map(RestThriftResponse::getData)
                      .map(WelcomeDialogFragment::nonNullAreaTableList)
                      .map(WelcomeDialogFragment::getAreaTables)
                      .map(WelcomeDialogFragment::extractTableIds)
                      .flatMap(WelcomeDialogFragment::saveTableSelection)
                      .filter(ResultFilter.INSTANCE)
                      .subscribeOn(AndroidSchedulers.mainThread())
                      .observeOn(AndroidSchedulers.mainThread())
                      .doOnError(ErrorFilter.INSTANCE)
                      .subscribe(RxUtils.subscriber(this::onManageSuccess, WelcomeDialogFragment::onRequestError));
    }

    public static final AreaTableList nonNullAreaTableList(AreaTableList it) {
        return it == null ? new AreaTableList() : it;
    }

    public static final List getAreaTables(AreaTableList it) {
        return it.areaTables == null ? new ArrayList() : it.areaTables;
    }

    /**
     * Flattens in area order, then table order, narrowing each tableId to int: areas holding
     * tables 3 and 5, then 7, give [3, 5, 7]. No areas gives an empty list, which is still
     * submitted.
     */
    public static final List extractTableIds(List areaTablesList) {
        List result = new ArrayList();
        for (Object areaTables : areaTablesList) {
            for (TableComboTO table : ((AreaTables) areaTables).tableComboTOList) {
                result.add((int) table.tableId);
            }
        }
        return result;
    }

    public static final rx.Observable saveTableSelection(List tableIds) {
        return TableOperationManager.getInstance().urgeDishes(tableIds, true);
    }

    /**
     * Any result that passes the filter counts as success, whatever its value, and dismissing here
     * triggers the DismissCallback.
     */
    public final void onManageSuccess(Boolean ignore) {
        // 不根据返回值, 直接当成管理成功处理
        ToastUtils.showSuccess("管理全部桌台成功");
        dismiss();
    }

    public static final void onRequestError(Throwable th) {
        // An ApiException supplies its own message, with "操作失败" (operation failed) as fallback;
        // any other error shows "网络错误" (network error).
        String scanMessage = (th instanceof ApiException) ? ((ApiException) th).getErrorMsg("操作失败") : "网络错误";
        ToastUtils.showError(scanMessage);
    }

    public static final void onCancelClick(View v) {
    }


    @Override
    public String getFirstOptionText() {
        return "手动选择部分桌台";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public String getSecondOptionText() {
        return "本店所有桌台";
    }

    @Override
    public String getTitleText() {
        return "请选择您要管理的桌台";
    }

    /** 实现类 取消回调 */
    public interface DismissCallback {

        /**
         * dialog 已消失
         */
        void onDismissed();
    }
}
