/*
 * Fetches service-control data for both the main POS and the assistant, combining the two requests
 * with zip. Each non-null result is stored in its own StoreManager slot. The step emits true only
 * when both were stored. Failures are wrapped as SYNC_CONFIG_ERROR, reported to
 * AccountMonitorHelper and turned into false, so this step never propagates an error. The
 * GET_CONTROL action is first marked through finishActionOrReport, then through finishAction on
 * success or reportActionFailure on failure.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.forceoff.bean.ServiceControlBean;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.store.StoreManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * 获取接口管控信息
 *
 */
public class GetControlProcessor extends BaseProcessor2 {

    public GetControlProcessor(String logTag) {
        super(logTag);
    }

    @Override
    public Object apply(Object isSuccess) throws Exception {
        // The incoming Boolean is cast and passed along, but fetchControlInfo does not read it.
        return fetchControlInfo((Boolean) isSuccess);
    }

    private io.reactivex.Observable<Boolean> fetchMasterControl() {
        return NetworkManager.getService(LsApi.class).queryPosExpireServices()
                .compose(ErpObservableTransformer.transform())
                .map(new Function<ServiceControlBean, Boolean>() {
                    @Override
                    public Boolean apply(ServiceControlBean serviceControlBean) throws Exception {
                        LogHelper.error(getLogTag(), "获取主收银管控信息成功 serviceControlBean： " + serviceControlBean);
                        // A null bean returns false and leaves any previously stored POS control
                        // data in place.
                        if (serviceControlBean != null) {
                            StoreManager.getInstance().setPosServiceControlData(serviceControlBean);
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
    }

    private io.reactivex.Observable<Boolean> fetchAssistantControl() {
        return NetworkManager.getService(LsApi.class).queryPadExpireServices()
                .compose(ErpObservableTransformer.transform())
                .map(new Function<ServiceControlBean, Boolean>() {
                    @Override
                    public Boolean apply(ServiceControlBean serviceControlBean) throws Exception {
                        LogHelper.monitor(getLogTag(), "获取点餐助手管控信息成功 serviceControlBean：" + serviceControlBean);
                        // Assistant data goes to setServiceControlData, a different slot from the
                        // POS data above.
                        if (serviceControlBean != null) {
                            StoreManager.getInstance().setServiceControlData(serviceControlBean);
                            return true;
                        } else {
                            return false;
                        }

                    }
                });
    }

    public ObservableSource<Boolean> fetchControlInfo(Boolean isSuccess) throws Exception {
        LogHelper.monitor(getLogTag(), "获取主收银管控信息");
        // This call runs once, when the step is built and before either request is subscribed.
        AccountMonitorHelper.finishActionOrReport(AccountAction.GET_CONTROL, true);
        return io.reactivex.Observable.zip(fetchMasterControl(), fetchAssistantControl(), new BiFunction<Boolean, Boolean, Boolean>() {
            @NonNull
            @Override
            public Boolean apply(@NonNull Boolean isMasterControl, @NonNull Boolean isAssistantControl) throws Exception {
                // Both must succeed. For example, POS stored (true) and assistant null (false)
                // gives false.
                return isMasterControl && isAssistantControl;
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(@NonNull Boolean control) throws Exception {
                LogHelper.error(getLogTag(), "获取管控信息成功");
                AccountMonitorHelper.finishAction(AccountAction.GET_CONTROL);
                return io.reactivex.Observable.just(control);
            }
        })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        LogHelper.error(getLogTag(), "获取管控信息失败：", throwable);
                        AccountException e = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.SYNC_CONFIG_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.GET_CONTROL, e);
                        // A failure emits false, the same value as missing data, so downstream
                        // cannot tell the two apart from this item alone.
                        return io.reactivex.Observable.just(false);
                    }
                });

    }
}
