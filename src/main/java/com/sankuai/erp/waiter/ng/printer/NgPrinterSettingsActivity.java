/*
 * Lists the available POS options from a dispatched printer-list query, marks the one that is
 * bound, binds a tapped option, and sends a test print through the pay service. init wires up the
 * list, adapter and test button, then starts the first refresh. A successful bind and a network
 * reconnect each refresh the list again. printTest shows the loading dialog, and the stream's
 * terminate hook closes it on both success and error. One lazily created loading dialog is shared
 * by both showLoading overloads and dismissLoading, and all three do nothing once the activity is
 * finishing.
 */
package com.sankuai.erp.waiter.ng.printer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.common.statistics.utils.PageKeyUtils;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.BasePresenter;
import com.sankuai.erp.platform.ui.recyclerview.decoration.DividerDecoration;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.PrinterBindAction;
import com.sankuai.erp.waiter.ng.action.builder.PrinterListQuery;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.base.BaseView;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.rx.RxTransformers;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.platform.ui.LoadingDialog;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.printer.bean.result.PrinterInfoResult;
import com.sankuai.erp.waiter.service.printer.ui.adapter.PrinterAdapter;
import com.sankuai.erp.waiter.widget.DialogClickListener;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 打印机配置页
 */
public class NgPrinterSettingsActivity extends WaiterBaseActivity implements BaseView {
    private static final String TAG = NgPrinterSettingsActivity.class.getSimpleName();
    private TextView mBtnPrintTest;
    private LoadingDialog mLoadingDialog;

    private RecyclerView mPrinterList;
    private PrinterAdapter mAdapter;

    /**
     * Holds the item click handler. It is built in the constructor so it already exists when init
     * hands it to the adapter.
     */
    private View.OnClickListener mOnClickListener;

    public NgPrinterSettingsActivity() {
        // The method reference captures this instance, so item clicks run onPrinterItemClick on
        // this activity.
        mOnClickListener = this::onPrinterItemClick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.NcContentColor));
        // Records the page view. The same page id is passed as the last argument of the click
        // events tracked later in this class.
        EventTracker.track(PageKeyUtils.getPageKey((Object) this), "c_eco_fwbyd5fo", null);
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_main_menu_print_setting;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_activity_printer;
    }

    @Override
    public void init() {
        mBtnPrintTest = findViewById(R.id.print_test);

        /** 配置打印机列表 */
        mPrinterList = findViewById(R.id.printer_list);
        // Vertical, non-reversed layout, so options appear top to bottom in the order the adapter
        // holds them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mPrinterList.setLayoutManager(linearLayoutManager);
        mPrinterList.setItemAnimator(new DefaultItemAnimator());
        DividerDecoration itemDecoration = new DividerDecoration.Builder(this)
                .color(R.color.np_gray_8).size(2).build();
        mPrinterList.addItemDecoration(itemDecoration);
        mAdapter = new PrinterAdapter(this);
        // The click listener is set before the adapter is attached, so the first rows already
        // carry it.
        mAdapter.setOnItemClickListener(mOnClickListener);
        mPrinterList.setAdapter(mAdapter);

        // Exceptions thrown by printTest are caught and logged here rather than escaping the click
        // handler.
        mBtnPrintTest.setOnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(View v) {
                try {
                    LoganLogger.info(TAG, "点击了打印测试单");
                    printTest();
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
        });

        // First load of the list. Later loads come from a successful bind and from onNetReconnect.
        refreshPrinterList();
    }

    /**
     * 刷新打印机列表
     */
    private void refreshPrinterList() {
        LoganLogger.info(TAG, "刷新打印机列表");
        ActionDispatcher.dispatch(new PrinterListQuery(new TableInfo()) {
            @Override
            public void onSuccess(PrinterQueryListResp listResp) {
                LoganLogger.info(TAG, "获取到打印数据:\n" + JsonUtils.toJson(listResp));
                List<PrinterInfoResult> datas = new ArrayList<>();
                // A null response or an empty poses list skips the loop and still passes an empty
                // list to setData, which clears any rows shown before.
                if (listResp != null && !CollectionUtils2.isEmpty(listResp.poses)) {
                    // Only the first binding is checked. Any later entries in bind are ignored.
                    PrinterBindTO bindTO = CollectionUtils2.isEmpty(listResp.bind) ? null : listResp.bind.get(0);
                    for (OptionTO optionTO : listResp.poses) {
                        // Null options are skipped rather than shown as blank rows.
                        if (optionTO != null) {
                            PrinterInfoResult data = new PrinterInfoResult();
                            data.name = optionTO.name;
                            data.deviceID = optionTO.value;
                            // The match is done on strings. For example, bindId 12 becomes "12"
                            // and marks the option whose value is "12", but a value of "012" would
                            // not match.
                            if (bindTO != null && TextUtils.equals(String.valueOf(bindTO.bindId), optionTO.value)) {
                                data.isBind = true;
                            } else {
                                data.isBind = false;
                            }
                            datas.add(data);
                        }
                    }
                }
                // Replaces the adapter's rows with the freshly built list.
                mAdapter.setData(datas);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.error("拉取打印配置失败");
                LoganLogger.info(TAG, "拉取打印配置失败");
            }
        });
    }

    /**
     * 绑定POS
     */
    private void bindPos(final int deviceID) {
        LoganLogger.info(TAG, "绑定打印机:" + deviceID);
        // deviceID comes from onPrinterItemClick after it has been parsed from the option value.
        ActionDispatcher.dispatch(new PrinterBindAction(new TableInfo(), deviceID) {
            @Override
            public void onSuccess(Boolean saved) {
                LoganLogger.info(TAG, "绑定成功");
                ToastUtils.success("绑定成功");
                // Reloads the list so the bind mark moves to the newly bound option.
                refreshPrinterList();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.error("绑定失败");
                LoganLogger.error(TAG, "绑定失败:" + msg);
            }
        });
    }

    /**
     * 打印测试单
     */
    private void printTest() {
        // The dialog shown here is dismissed by the doOnTerminate hook below, not by the observer
        // callbacks.
        showLoading();

        // The request is sent with a newly constructed PrinterTO whose fields are left unset.
        PrinterTO printerTO = new PrinterTO();
        // The response is passed through handleResponse, then unwrapped to its data before the
        // scheduler and connection-lost transformers run. The last observeOn delivers the
        // callbacks on the Android main thread.
        ServiceFactory.create(PayService.class)
                .testPrint(printerTO)
                .compose(RxTransformers.<RestThriftResponse<PrintTestResp>>handleResponse())
                .map(RestThriftResponse::getData)
                .compose(RxSchedulers.ioToMain())
                .compose(ConnectionLostExceptionHandler.connectionLostTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        onPrintTestDone();
                    }
                })
                .subscribe(new Observer<PrintTestResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoganLogger.error(TAG, "测试单打印失败");
                        LoganLogger.exception(TAG, e);
                        // An ApiException shows its own error message. Any other error shows the
                        // generic test-failure string.
                        if (e instanceof ApiException) {
                            ToastUtils.error(((ApiException) e).getErrorMsg());
                        }else {
                            ToastUtils.error(R.string.np_printer_test_fail);
                        }
                    }

                    @Override
                    public void onNext(PrintTestResp resp) {
                        // Each emitted response shows the success toast and log line.
                        onTestSuccess(resp);
                    }

                    public void onTestSuccess(PrintTestResp resp) {
                        ToastUtils.success(R.string.np_printer_test_success);
                        LoganLogger.info(TAG, "测试单打印成功");
                    }
                });
        // This click event is tracked right after subscribing, so it is recorded whatever the
        // print result turns out to be.
        EventTracker.track(PageKeyUtils.getPageKey((Object) this), "b_eco_bb57bwvv_mc",
                null, "c_eco_fwbyd5fo");
    }

    public final void onPrintTestDone() {
        // Closes the dialog opened at the start of printTest.
        dismissLoading();
    }

    public final void onPrinterItemClick(View v) {
        EventTracker.track(PageKeyUtils.getPageKey((Object) this), "b_eco_wpdro7sf_mc", null,
                "c_eco_fwbyd5fo");

        // Reads the row data stored under np_item_data. A view without this tag is ignored.
        PrinterInfoResult result = (PrinterInfoResult) v.getTag(R.id.np_item_data);
        if (result != null) {
            try {
                // Integer.valueOf throws NumberFormatException for a null or non-numeric deviceID,
                // such as "abc". The catch then shows a warning toast and no bind is sent.
                final int printId = Integer.valueOf(result.deviceID);
                bindPos(printId);
            } catch (NumberFormatException e) {
                LogUtils.error(e);
                ToastUtils.warning("设备ID为空");
            }
        }
    }

    @Override
    public void showWifiNoConnectDialog(DialogInterface.OnClickListener listener) {
        // 本页不弹出wifi断开提示
    }

    @Override
    public void showLoading() {
        // Returns early while the activity is finishing, so no dialog is shown on a closing
        // window.
        if (this.isFinishing()) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // The message is set again on every call because the same dialog is reused by
        // showLoading(String) with other text.
        mLoadingDialog.setMessage("加载中...");
        mLoadingDialog.show();
    }

    @Override
    public void showLoading(String msg) {
        if (this.isFinishing()) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setMessage(msg);
        // Shows the shared dialog with the caller's text in place of the default message.
        mLoadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (this.isFinishing()) return;
        // Dismisses only a dialog that exists and is showing, so extra calls do nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(@NonNull BasePresenter basePresenter) {
        // this page has no presenter
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public void onNetReconnect() {
        refreshPrinterList();
    }
}
