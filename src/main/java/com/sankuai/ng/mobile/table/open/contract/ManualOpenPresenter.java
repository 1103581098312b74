/*
 * Opens a table without deduction staff. openTable shows loading, reports a start metric, builds a
 * TableReq and subscribes to TableModelImpl's open call. The request carries the table, the diner
 * count, the manual pickup number and a default-commission flag taken from a config switch. On
 * success, cost-time and end metrics are reported before the view receives the opened table. On an
 * API error, the view is told of the failure and a record with the error code and message is
 * reported. Both paths measure their cost from the same start time.
 */
package com.sankuai.ng.mobile.table.open.contract;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.manage.bean.OrderMainInfo;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commontools.SessionId;
import com.sankuai.ng.tablemodel.bean.TableReq;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.ng.utils.ConfigStatusUtils;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class ManualOpenPresenter extends BasePresenter<OpenTableContract.View2> implements OpenTableContract.Presenter {

    private static final String TAG = "ManualOpenPresenter";

    @Override
    public void openTable(TableTO table, int customCount, String goCMenuID) {
        // Captured before the request so that both callbacks measure elapsed time from the same
        // start. For example, a start of 1000 and a reply at 1350 gives a costTime of 350.
        final long startTime = TimeManager2.getInstance().now();
        // Table and diner count are attached as context to both the success and the failure
        // monitoring records.
        final HashMap<String, Object> params = new HashMap<>();
        params.put("table", table);
        params.put("customCount", customCount);
        // The GOODS_MENU business id is refreshed before the start metric is reported under that
        // key.
        BizIdHelper.getInstance().refreshBizIdByKey("GOODS_MENU");
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                .withAction("M_TABLE_OPEN_START").withDesc("开台开始").build());
        getView2().showLoading();
        // 获取【使用提成】开关
        boolean authWithCommission = ConfigStatusUtils.isPrimaryFeatureEnabled();
        if (!authWithCommission) {
            LogHelper.info(TAG, "{method = openManualTable} 【使用提成】开关关闭，开台接口默认提成人bool为false");
        }
        // Approver and interim auth code are fixed at -1 here; only the table, diner count, pickup
        // number and commission flag vary.
        TableReq tableReq = new TableReq().setTable(table)
                .setApproverId(-1)
                .setCustomCount(customCount)
                .setInterimAuthCode(-1)
                .setManualPickupNo(goCMenuID).setDefaultCommission(authWithCommission);

        // Callbacks run on ThreadUtils's scheduler; the disposable is added to the presenter so
        // it is released along with it.
        TableModelImpl.INSTANCE.openTable(tableReq).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<TableTO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ManualOpenPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(TableTO tableTO) {
                        // Loading is dismissed first on both success and failure, before any
                        // monitoring or view callback.
                        getView2().dismissLoading();
                        LogHelper.info(TAG,
                                "{method = openWaiterTable} onNext ， tableTO = " + tableTO.toString());
                        final long costTime = TimeManager2.getInstance().now() - startTime;
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("OPEN_TABLE").withBusinessId(SessionId.getSessionId())
                                .withOrderId(tableTO.getOrderId()).withCostTime(costTime).withOrderType(1)
                                .withErrMsg("").withDesc("开台").withContext(params).build();
                        // On success the order record with the new order id is reported first,
                        // then the end metric that pairs with the start metric.
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                        RmsMonitorManager.getInstance().reportImmediately(
                                MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                                        .withAction("M_TABLE_OPEN_END").withDesc("开台结束").build());
                        // An inactive view is only logged here; onTableOpened is still called
                        // afterwards.
                        if (!getView2().isAlive()) {
                            LogHelper.error(TAG,
                                    "{method = openWaiterTable, getView.isAlive 为 false}");
                        }
                        getView2().onTableOpened(tableTO);
                    }

                    @Override
                    public void onApiError(ApiException result) {
                        getView2().dismissLoading();
                        // The view learns of the failure before the error is logged and reported;
                        // no end metric is sent on this path.
                        getView2().onOpenFailed(result);
                        LogHelper.error(TAG, "{method = openWaiterTable} ex= " + result.toString());
                        final long costTime = TimeManager2.getInstance().now() - startTime;
                        // Unlike the success record, this one has no order id but carries the
                        // error message and the error code.
                        OrderMainInfo orderMainInfo = OrderMainInfo.OrderMainInfoBuilder.anOrderMainInfo()
                                .withAction("OPEN_TABLE").withBusinessId(SessionId.getSessionId())
                                .withCostTime(costTime).withOrderType(1).withErrMsg(result.getErrorMsg())
                                .withResult(result.getErrorCode()).withDesc("开台").withContext(params)
                                .build();
                        RmsMonitorManager.getInstance().reportImmediately(orderMainInfo);
                    }
                });
    }

}
