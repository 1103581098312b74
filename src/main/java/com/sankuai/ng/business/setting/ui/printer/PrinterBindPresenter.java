/*
 * Drives the printer-binding screen: it loads the built-in printer, sends a test print for one
 * binding and saves the selected bindings in one batch request. All three operations follow the
 * same pattern. Each shows loading on the view and calls LocalServerApi2 through the thrift
 * transformer. It then hands the subscription to onChanged and dismisses loading in both the
 * success and error callbacks before toasting or updating the view. Every method uses getView2()
 * both before its request and inside its callbacks.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.text.TextUtils;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketBindBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.business.setting.ui.mobile.service.LocalServerApi2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTestResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class PrinterBindPresenter extends BasePresenter<PrinterBindContract.PrinterBindView> implements PrinterBindContract.PrinterBindPresenter {

    public static final int BIND_MODE_BATCH = 1;
    public static final int BIND_MODE_SINGLE = 2;
    private static final String TAG = "PrinterBindPresenter";




    public PrinterBindPresenter(){
    }

    /**
     * 保存打印小票关联关系，批量绑定
     */
    @Override
    public void saveBindings(List<TicketBindBean> list) {
        // Only beans that are non-null, carry a bindTO and have bind set are sent; unchecked rows
        // are simply left out of the request.
        List<PrinterBindTO> bindList = new ArrayList<>();
        for(TicketBindBean ticketBindBean : list){
            if(ticketBindBean != null && ticketBindBean.bindTO != null && ticketBindBean.bind){
                bindList.add(ticketBindBean.bindTO);
            }
        }

        // With nothing selected no request is made and loading is never shown, so there is nothing
        // to dismiss.
        if (CollectionUtils.isEmpty(bindList)) {
            ToastUtils.show("至少选择一个");
            return;
        }

        getView2().showLoading();
        // Results are delivered on ThreadUtils.getScheduler(), and the view is touched from these
        // callbacks.
        NetworkManager.getService(LocalServerApi2.class)
            .updatePrinterBindBatch(bindList)
            .compose(ErpThriftObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver() {

                @Override
                public void onNext(Object o) {
                    // The batch update replies with an EmptyTO, so success carries no data beyond
                    // completion.
                    onBatchBindSuccess((EmptyTO) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // onSubscribe runs before any result, so the Disposable reaches onChanged
                    // while the request is still in flight.
                    PrinterBindPresenter.this.onChanged(d);
                }

                @Override
                public void onApiError(ApiException e) {
                    getView2().dismissLoading();
                    // The server's error message takes priority; the generic save-failure string
                    // is used only when that message is null or empty.
                    if (!TextUtils.isEmpty(e.getErrorMsg())) {
                        ToastUtils.show(e.getErrorMsg());
                    } else {
                        ToastUtils.show(R.string.nw_save_fail);
                    }
                }

                // Success closes the screen via back() after confirming, whereas a failure leaves
                // the user on it.
                public void onBatchBindSuccess(EmptyTO data) {
                    getView2().dismissLoading();
                    ToastUtils.show(R.string.nw_settings_success);
                    getView2().back();
                }
            });

    }

    /**
     * 测试打印
     */
    @Override
    public void testPrint(TicketBindBean bean) {
        // Unlike saveBindings, the bind flag is not checked here: the bean's bindTO is sent as is.
        getView2().showLoading();

        NetworkManager.getService(LocalServerApi2.class)
            .testPrinterBind(bean.bindTO)
            .compose(ErpThriftObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver() {

                @Override
                public void onNext(Object o) {
                    onTestPrintSuccess((PrintTestResp) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    PrinterBindPresenter.this.onChanged(d);
                }

                @Override
                public void onApiError(ApiException e) {
                    getView2().dismissLoading();
                    LogHelper.debug(TAG, "测试单打印失败");
                    if (!TextUtils.isEmpty(e.getErrorMsg())) {
                        ToastUtils.show(e.getErrorMsg());
                    } else {
                        ToastUtils.show(R.string.nw_print_fail_msg);
                    }
                }

                // A successful test only toasts and logs; the view is neither refreshed nor
                // closed.
                public void onTestPrintSuccess(PrintTestResp data) {
                    getView2().dismissLoading();
                    ToastUtils.show(R.string.nw_print_success_msg);
                    LogHelper.debug(TAG, "测试单打印成功");
                }
            });
    }

    /**
     * 加载自带打印机
     *
     */
    @Override
    public void loadBindings() {
        // Loads the printer list; only the first entry's printer is used to initialise the view.
        getView2().showLoading();
        NetworkManager.getService(LocalServerApi2.class)
            .queryPrinterList()
            .compose(ErpThriftObservableTransformer.transform())
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(new ApiSingleObserver() {

                @Override
                public void onNext(Object o) {
                    onPrinterListLoaded((PrinterQueryListResp) o);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    PrinterBindPresenter.this.onChanged(d);
                }

                @Override
                public void onApiError(ApiException e) {
                    getView2().dismissLoading();
                    LogHelper.debug(TAG, "获取打印列表失败" + e.getErrorMsg());
                    // The server's message only goes to the log; the user always sees the same
                    // fixed toast.
                    ToastUtils.show("获取自带打印机失败");
                }

                public void onPrinterListLoaded(PrinterQueryListResp data) {
                    getView2().dismissLoading();
                    // A null response dismisses loading but skips initView, leaving the view as it
                    // was.
                    if (data != null) {
                        PrinterTO printerTO = null;

                        // An empty or null printerList still calls initView, with null; with three
                        // entries, only entry 0's printer is passed.
                        if (!CollectionUtils.isEmpty(data.printerList)) {
                            printerTO = data.printerList.get(0).printer;
                            LogHelper.debug(TAG, "获取到的打印机列表为:" + printerTO);
                        }
                        getView2().initView(printerTO);
                    }
                }
            });
    }
}
