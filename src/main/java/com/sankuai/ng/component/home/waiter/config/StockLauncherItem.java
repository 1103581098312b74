/*
 * Defines the stock-out (沽清) launcher entry. Its visibility rests on a Horn flag chosen by which
 * app is running, because it declares no permission code and no OPT key. On tap it shows a loading
 * dialog over the top activity and subscribes to StockModuleImpl.observeStockChanged. A true
 * result releases the module. A false result shows a toast pointing the user to the POS, and an
 * API error dismisses the dialog and logs the message.
 */
package com.sankuai.ng.component.home.waiter.config;

import android.content.Context;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.stock.mobile.StockModuleImpl;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.InitProxy;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.dialog.LoadingDialog2;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.component.home.R;
import com.sankuai.ng.permission.PermissionCode;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 沽清入口
 */
public class StockLauncherItem extends WaiterLauncherItem {

    private static final String logTag2 = "WaiterStockLauncherItem";

    @Override
    public WaiterLauncherItemEnum getItemEnum() {
        return WaiterLauncherItemEnum.ASSESS_STOCK;
    }

    @Override
    public int getIconResId() {
        return R.drawable.home_stock;
    }

    @Override
    public PermissionCode getPermission() {
        // Null tells WaiterLauncherItem.isPermissionPass to skip the permission check and pass.
        return null;
    }

    @Override
    public String getOptConfigKey() {
        // Null makes TextUtils.isEmpty true in isOptConfigOpen, so the OPT switch is never
        // consulted for this entry.
        return null;
    }

    @Override
    public boolean isHornEnabled() {
        // 是否是助手端
        boolean isWaiterApp = "com.sankuai.erp.ng.waiter".equals(AppInfo.packageName);
        // The waiter app's package reads show_stock_icon_waiter, and any other package reads
        // show_stock_icon_finance. A missing config center or business config yields false either
        // way.
        return HornConfigCenter.getInstance() != null && HornConfigCenter.getInstance().businessConfig != null ?
                (!isWaiterApp ? HornConfigCenter.getInstance().businessConfig.show_stock_icon_finance : HornConfigCenter.getInstance().businessConfig.show_stock_icon_waiter) : false;
    }

    @Override
    public boolean isTrainingModeAllowed() {
        return false;
    }

    @Override
    public void launch(Context context) {
        InitProxy.getInstance().runIfEnabled("MrnModuleInit", new Runnable() {
            @Override
            public void run() {
                /**
                 * 跳转到沽清
                 */
                StockModuleImpl stockModule = new StockModuleImpl();
                // The dialog is built on the current top activity, not on the passed context. It
                // is dismissed in both onNext and onApiError, so it does not stay on screen after
                // either outcome of the subscription.
                LoadingDialog2 loadingDialog = new LoadingDialog2(ActivityUtils.getTopActivity());
                loadingDialog.setMessage("");
                loadingDialog.show();
                stockModule.observeStockChanged().subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean result) {
                        loadingDialog.dismiss();

                        // A false result means the stock page is not reached from here. The toast
                        // says the waiter app does not support per-channel stock-out and asks the
                        // user to use the POS, and the log records that the page could not be
                        // opened.
                        if (!result) {
                            ToastUtils.show("助手暂不支持分渠道沽清，请到POS操作");
                            LogHelper.info(logTag2, "不能跳转到沽清页面");
                        } else {
                            // On a true result, only release() is called on the module inside this
                            // observer.
                            stockModule.release();
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // The dialog is dismissed before logging, so an API failure also clears
                        // the loading state.
                        loadingDialog.dismiss();
                        ToastUtils.show("");
                        LogHelper.info(logTag2, e.getMessage());
                    }
                });
            }
        }, true);

    }
}
