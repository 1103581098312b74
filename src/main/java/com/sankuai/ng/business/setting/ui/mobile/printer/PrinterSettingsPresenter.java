/*
 * Talks to the local server API for the printer settings screen: it fetches the printer list,
 * binds a chosen printer and sends a test print. A load turns the response into PrinterInfoResult
 * rows and records the matching binding in the static boundPrinter, which printTest then sends. A
 * successful bind triggers a fresh load, so the list and boundPrinter reflect the new binding.
 * Each request shows loading first and dismisses it in both its success and error paths.
 */
package com.sankuai.ng.business.setting.ui.mobile.printer;

import android.text.TextUtils;

import com.sankuai.ng.business.setting.ui.mobile.R;
import com.sankuai.ng.business.setting.ui.mobile.service.LocalServerApi2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class PrinterSettingsPresenter extends BasePresenter<PrinterSettingsContract.View2> implements PrinterSettingsContract.Presenter {

    private static final String TAG = "PrinterSettingsPresenter";
    /**
     * 绑定的打印机
     */
    private static PrinterBindTO boundPrinter;

    @Override
    public void loadPrinters() {
        LogHelper.debug(TAG, "刷新打印机列表");
        // Loading is dismissed in handlePrinterList on success or in onApiError on failure.
        getView2().showLoading();
        // Each request here follows the same chain: the thrift transform is applied, results are
        // observed on the ThreadUtils scheduler, and the disposable is passed to onChanged.
        NetworkManager.getService(LocalServerApi2.class)
                .queryPrinterList()
                .compose(ErpThriftObservableTransformer.<PrinterQueryListResp>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<PrinterQueryListResp>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(PrinterQueryListResp printerQueryListResp) {
                        handlePrinterList(printerQueryListResp);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // On failure the list is left as it was; only loading is dismissed and a
                        // toast is shown.
                        getView2().dismissLoading();
                        ToastUtils.showFail("拉取打印配置失败");
                        LogHelper.debug(TAG, "拉取打印配置失败");
                    }
                });
    }

    @Override
    public void bindPrinter(PrinterInfoResult printerInfo) {
        // A null item is ignored without a toast.
        if (printerInfo != null) {
            try {
                // deviceID holds the option value from the list; for example "1203" becomes 1203,
                // while null, empty or non-numeric text throws NumberFormatException and ends in a
                // toast instead of a request.
                long printerId = Long.valueOf(printerInfo.deviceID);
                bindPrinterById(printerId);
            } catch (NumberFormatException e) {
                LogHelper.logError(e);
                ToastUtils.show("设备ID为空");
            }
        }
    }

    private void bindPrinterById(long printerId) {
        LogHelper.debug(TAG, "绑定打印机:{}", printerId);
        LogHelper.debug(TAG, "绑定打印机:" + printerId);
        // The request carries a single-item batch with the parsed id and type 1.
        PrinterBindTO printerBindTO = new PrinterBindTO();
        printerBindTO.setBindId(printerId);
        printerBindTO.setType(1);
        List<PrinterBindTO> printerBindTOS = new ArrayList<>();
        printerBindTOS.add(printerBindTO);
        getView2().showLoading();
        NetworkManager.getService(LocalServerApi2.class)
                .updatePrinterBindBatch(printerBindTOS)
                .compose(ErpThriftObservableTransformer.<EmptyTO>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<EmptyTO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(EmptyTO emptyTO) {
                        handleBindResult(emptyTO);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        ToastUtils.showFail("绑定失败");
                        LogHelper.error(TAG, "绑定失败:" + e.getErrorMsg());
                    }
                });
    }

    private void handleBindResult(EmptyTO emptyTO) {
        getView2().dismissLoading();
        LogHelper.debug(TAG, "绑定成功");
        ToastUtils.showSuccess("绑定成功");
        // Reloading refreshes both the row flags and boundPrinter for the new binding.
        loadPrinters();
    }

    private void handlePrinterList(PrinterQueryListResp printerQueryListResp) {
        getView2().dismissLoading();
        LogHelper.debug(TAG, "获取到打印数据:{}", printerQueryListResp);
        List<PrinterInfoResult> printerList = new ArrayList<>();
        // Cleared first so that a response without a matching binding leaves printTest with
        // nothing to send.
        boundPrinter = null;
        // A null response or an empty poses list yields an empty list, which is still pushed to
        // the view.
        if (printerQueryListResp != null && !CollectionUtils.isEmpty(printerQueryListResp.poses)) {
            PrinterBindTO printerBindTO = null;
            if (!CollectionUtils.isEmpty(printerQueryListResp.bind)) {
                // Only the first binding entry is considered.
                printerBindTO = printerQueryListResp.bind.get(0);
            } else {
                LogHelper.debug(TAG, "绑定关系为空");
            }
            for (OptionTO optionTO : printerQueryListResp.poses) {
                // Null options are skipped.
                if (optionTO != null) {
                    PrinterInfoResult printerInfo = new PrinterInfoResult();
                    printerInfo.name = optionTO.name;
                    printerInfo.deviceID = optionTO.value;
                    // The match is by text: bindId 42 becomes "42" and matches a value of "42" but
                    // not "042"; a null value never matches.
                    boolean isBound = printerBindTO != null && TextUtils.equals(String.valueOf(printerBindTO.bindId), optionTO.value);
                    printerInfo.isBind = isBound;
                    if (isBound) {
                        // The stored object is the binding entry from the response, not the option
                        // row.
                        boundPrinter = printerBindTO;
                    }
                    printerList.add(printerInfo);
                }
            }
        }
        getView2().refreshPrinterList(printerList);
    }

    @Override
    public void printTest() {
        LogHelper.debug(TAG, "点击了打印测试单");
        // A test print needs a printer that the latest list load saw as bound. Without one, only
        // a toast is shown and no request is sent.
        if (boundPrinter == null) {
            String errorMessage = ResourceUtils.getString(R.string.nw_print_test_no_printer);
            LogHelper.debug(TAG, errorMessage);
            ToastUtils.show(errorMessage);
            return;
        }
        getView2().showLoading();
        NetworkManager.getService(LocalServerApi2.class)
                .testPrinterBind(boundPrinter)
                .compose(ErpThriftObservableTransformer.<PrintTestResp>transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<PrintTestResp>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        onChanged(disposable);
                    }

                    @Override
                    public void onNext(PrintTestResp printTestResp) {
                        handlePrintTestResult(printTestResp);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        LogHelper.debug(TAG, "测试单打印失败");
                        String errorMsg = e.getErrorMsg();
                        // Prefers the server's error text and falls back to the generic failure
                        // string when that text is null or empty.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showFail(errorMsg);
                        } else {
                            ToastUtils.showFail(R.string.nw_print_fail_msg);
                        }
                    }
                });
    }

    private void handlePrintTestResult(PrintTestResp printTestResp) {
        getView2().dismissLoading();
        // Success only dismisses loading and shows a toast; the list is not reloaded.
        ToastUtils.showSuccess(R.string.nw_print_success_msg);
        LogHelper.debug(TAG, "测试单打印成功");
    }
}
