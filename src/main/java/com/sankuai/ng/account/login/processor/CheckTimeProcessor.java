/*
 * Fetches the time-check configuration from the LS service, feeds the returned timestamp and
 * confidence into the shared TimeManager2 provider, and decides by checkTimeType whether login may
 * continue. Types 1 and 2 go through saveCheckTime, which cancels the loading view, saves the
 * business time through AccountFacade and, on success, emits the unchanged login request. Any
 * other type passes the request straight on. A failed save completes the stream with no item, so
 * later steps of the login chain do not run.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.common.AccountFacade;
import com.sankuai.ng.account.loading.LoadingManager.LoadingListener;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.to.CheckTimeConfigTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.SaveTimeResult;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.time.TimeManager2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Ls服务的时间校准流程
 */

public class CheckTimeProcessor extends BaseProcessor<LoginReqTO, LoginReqTO> {
    /**
     * Saves the business time once a time check fails; it must be non-null whenever checkTimeType
     * is 1 or 2.
     */
    private AccountFacade timeConfigService;

    /**
     * Optional; when null, the loading callbacks are skipped.
     */
    private LoadingListener loadingView;

    public CheckTimeProcessor(String TAG, AccountFacade timeConfigService, LoadingListener loadingView) {
        super(TAG);
        this.timeConfigService = timeConfigService;
        this.loadingView = loadingView;
    }


    @Override
    public ObservableSource<LoginReqTO> apply(final LoginReqTO loginReq) throws Exception {

        return NetworkManager.getService(LsApi.class).queryCheckTimeConfig()
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<CheckTimeConfigTO, ObservableSource<LoginReqTO>>() {
                    @Override
                    public ObservableSource<LoginReqTO> apply(CheckTimeConfigTO checkTimeConfigTO) throws Exception {
                        // The clock is updated with the server's values before the type is
                        // inspected, so this happens for every response, including types that need
                        // no save.
                        TimeManager2.getInstance().getProvider().updateTime(checkTimeConfigTO.timestamp, checkTimeConfigTO.confidence);

                        // Per the branch comments, 1 blocks login and 2 only warns. Both share
                        // saveCheckTime and differ only in the flag passed on.
                        switch (checkTimeConfigTO.checkTimeType) {
                            // 时间校验不通过，禁止登录
                            case 1:
                                return saveCheckTime(true, loginReq, checkTimeConfigTO.confidence);
                            // 时间校验不通过，仅提醒
                            case 2:
                                return saveCheckTime(false, loginReq, checkTimeConfigTO.confidence);
                            default:
                                // Any other type lets the request continue unchanged, with no
                                // save.
                                return Observable.just(loginReq);
                        }
                    }
                });
    }

    /**
     * isCheckTimeBan and confidence go to the save unchanged, and the same loginReq instance is
     * emitted on success.
     */
    private ObservableSource<LoginReqTO> saveCheckTime(boolean isCheckTimeBan, final LoginReqTO loginReq, int confidence) {

        if (loadingView != null) {
            // The view is cancelled before the save starts and completed only after a successful
            // result. A failed save therefore leaves it in the cancelled state.
            loadingView.onCancel();
        }

        // The save's single result is turned into an Observable for flatMap, and its handling
        // moves to the io scheduler.
        return timeConfigService.saveBusinessTime(isCheckTimeBan, confidence)
                .observeOn(Schedulers.io())
                .toObservable()
                .flatMap(new Function<SaveTimeResult, ObservableSource<LoginReqTO>>() {
                    @Override
                    public ObservableSource<LoginReqTO> apply(SaveTimeResult result) throws Exception {
                        if (!result.isSuccess) {
                            // An empty stream completes with no item and no error, which ends the
                            // login chain without failing it.
                            return Observable.empty();
                        }

                        if (loadingView != null) {
                            loadingView.onComplete();
                        }

                        // A remind result that carries a new config re-syncs the clock a second
                        // time with its timestamp and confidence. A missing config leaves the
                        // earlier update in place.
                        if (result.isRemind && null != result.timeConfigTO) {
                            TimeManager2.getInstance().getProvider().updateTime(result.timeConfigTO.timestamp, result.timeConfigTO.confidence);
                        }

                        return Observable.just(loginReq);
                    }
                });
    }
}
