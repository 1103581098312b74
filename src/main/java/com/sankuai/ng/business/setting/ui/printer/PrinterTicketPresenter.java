/*
 * Backs the receipt-printing settings screen. refreshTickets fetches the printer list and builds
 * four ticket configurations in a fixed order. It attaches to each ticket the bindings whose
 * receipt type matches, naming each binding from either the pos options or the printer list, and
 * pushes the result to the view. clearPrintTasks asks the local server to interrupt print jobs and
 * reports the outcome by toast. Both show loading first and dismiss it in every callback path.
 */
package com.sankuai.ng.business.setting.ui.printer;

import android.text.TextUtils;

import com.sankuai.ng.business.setting.ui.R;
import com.sankuai.ng.business.setting.ui.printer.bean.ReceiptEnum;
import com.sankuai.ng.business.setting.ui.printer.bean.TicketConfigBean;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;
import com.sankuai.ng.business.setting.ui.mobile.service.LocalServerApi2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.print.api.to.EmptyTO;
import com.sankuai.sjst.rms.ls.print.api.to.OptionTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterBindTO;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListItem;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterQueryListResp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 打印小票配置界面presenter
 */
public class PrinterTicketPresenter extends BasePresenter<PrinterTicketContract.View2> implements PrinterTicketContract.Presenter {
    private static final String TAG = "PrinterTicketPresenter";



    public PrinterTicketPresenter(){
    }

    @Override
    public void refreshTickets() {
        LogHelper.debug(TAG, "刷新打印小票配置");
        getView2().showLoading();
        // Unlike clearPrintTasks, this request is subscribed on the io scheduler; results still
        // come back on ThreadUtils.getScheduler().
        NetworkManager.getService(LocalServerApi2.class)
                .queryPrinterList()
                .compose(ErpThriftObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(Object o) {
                        onTicketConfigLoaded((PrinterQueryListResp) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PrinterTicketPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        ToastUtils.showFail("拉取打印配置失败");
                        LogHelper.debug(TAG, "拉取打印配置失败");
                    }

                    public void onTicketConfigLoaded(PrinterQueryListResp data) {
                        getView2().dismissLoading();
                        // The whole response is serialised to JSON for the debug log on every
                        // refresh.
                        LogHelper.debug(TAG, "获取到打印数据:\n" + GsonUtils.toJson(data));
                        List<TicketConfigBean> ticketList = new ArrayList<>();
                        // When the response is null or has no poses, refreshTicketList is not
                        // called at all, so the list on screen keeps its previous content rather
                        // than being cleared.
                        if (data != null && !CollectionUtils.isEmpty(data.poses)) {
                            List<PrinterBindTO> bindInfos = data.bind;
                            // Each ticket receives the full poses list; the order they are added
                            // here is the order the list shows.
                            TicketConfigBean orderAddTicket = new TicketConfigBean(
                                    ReceiptEnum.ORDER_ADD, data.poses);
                            TicketConfigBean prepayTicket = new TicketConfigBean(
                                    ReceiptEnum.ORDER_PREPAY, data.poses);
                            TicketConfigBean orderPayTicket = new TicketConfigBean(
                                    ReceiptEnum.ORDER_PAY, data.poses);
                            TicketConfigBean vipInfoTicket = new TicketConfigBean(
                                    ReceiptEnum.VIP_INFO, data.poses);
                            ticketList.add(orderAddTicket);
                            ticketList.add(prepayTicket);
                            ticketList.add(orderPayTicket);
                            ticketList.add(vipInfoTicket);
                            //为每个小票配置对应的打印机
                            if (!CollectionUtils.isEmpty(bindInfos)) {
                                for (TicketConfigBean ticket : ticketList) {
                                    for (PrinterBindTO bindInfo : bindInfos) {
                                        if (bindInfo.receiptType == ticket.receipt.getCode()) {
                                            // A binding of type 1 is named from data.poses by
                                            // option value; any other type is named from
                                            // data.printerList by printer id.
                                            if (bindInfo.type == 1) {
                                                // If no option matches, the binding is still added,
                                                // with an empty name.
                                                String optionName = findOptionName(bindInfo.bindId, data.poses);
                                                ticket.addPos(optionName, bindInfo);
                                            } else {
                                                String printername = findPrinterName(bindInfo.bindId, data.printerList);
                                                ticket.addPos(printername, bindInfo);

                                            }
                                        }
                                    }
                                }
                            }
                            getView2().refreshTicketList(ticketList);
                        }
                    }
                });
    }

    /**
     * Compares the id in decimal text form with option.value, so 12 matches "12" but not "012";
     * the first match wins, and no match, a null list or an empty list returns an empty string.
     */
    private String findOptionName(long optionId, List<OptionTO> allOptions) {
        String ret = "";
        if (!CollectionUtils.isEmpty(allOptions)) {
            for (OptionTO option : allOptions) {
                if (option != null && TextUtils.equals(String.valueOf(optionId), option.value)) {
                    ret = option.name;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Matches on the numeric printer id, skipping null items and items without a printer; the
     * first match wins, otherwise an empty string is returned.
     */
    private String findPrinterName(long printerId, List<PrinterQueryListItem> allPrinters) {
        String ret = "";
        if (!CollectionUtils.isEmpty(allPrinters)) {
            for (PrinterQueryListItem printer : allPrinters) {
                if (printer != null && printer.getPrinter() != null && printerId == printer.getPrinter().getId()) {
                    ret = printer.getPrinter().getName();
                    break;
                }
            }
        }
        return ret;
    }

    @Override
    public void clearPrintTasks() {
        LogHelper.debug(TAG, "清除打印任务");
        getView2().showLoading();
        // The response carries no data; success only toasts, and failures prefer the server
        // message over the generic clear-failed string.
        NetworkManager.getService(LocalServerApi2.class)
                .interruptPrintJob(5)
                .compose(ErpThriftObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(Object o) {
                        onClearSuccess((EmptyTO) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        PrinterTicketPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        String errorMsg = e.getErrorMsg();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                        } else {
                            ToastUtils.show(R.string.nw_print_clear_failed);
                        }
                    }

                    public void onClearSuccess(EmptyTO data) {
                        getView2().dismissLoading();
                        ToastUtils.show(R.string.nw_print_clear_success);
                    }
                });
    }
}
