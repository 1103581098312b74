/*
 * Makes sure the login's UserTO carries a merchant number before the chain goes on. process uses
 * the number already held by UserCenter2 when it is non-empty. Otherwise it queries the merchants
 * logged under the user's token: a single entry is taken directly, and a longer list is handed to
 * the AccountActions selector after the loading view is cancelled. The chosen number is written
 * onto the UserTO inside the same LoginCheckTO, which is then re-emitted. An empty choice
 * completes without a value, while a failed request or an empty list becomes an AccountException
 * coded GET_POI_LIST_EMPTY.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.ng.account.common.AccountActions;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.login.bean.LoginCheckTO;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.MerchantListTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * <B>合作方登录合作方ID校验</B>
 **/
public class MerchantSelectProcessor extends BaseProcessor2{

    /**
     * Loading区域的View视图
     */
    private LoadingManager.LoadingListener loadingView;

    @Override
    public Object apply(Object o) throws Exception {
        // The cast assumes the upstream step emits a LoginCheckTO; the UserTO inside it is changed
        // in place and not copied.
        LoginCheckTO loginCheckTO = (LoginCheckTO) o;
        return process(loginCheckTO);
    }

    /**
     * 门店管理
     */
    private AccountActions poiSelector;


    /**
     * loadingView may be null and is checked at each use; poiSelector is used only when more than
     * one merchant comes back.
     */
    public MerchantSelectProcessor(String logTag, AccountActions poiSelector, LoadingManager.LoadingListener loadingView) {
        super(logTag);
        this.poiSelector = poiSelector;
        this.loadingView = loadingView;
    }


    /**
     * 获取合作方ID
     *
     * @param loginCheckTO
     */
    public ObservableSource<LoginCheckTO> process(LoginCheckTO loginCheckTO) throws Exception {
        // Both loginCheckTO and its UserTO must be non-null; the token is read here even when a
        // stored merchant number makes the request unnecessary.
        UserTO userTO = loginCheckTO.getUserTO();
        String merchantNo;
        // A null number is turned into "" so that one emptiness check below covers both cases.
        if (UserCenter2.getInstance().getMerchantNo() == null) {
            merchantNo = "";
        } else {
            merchantNo = UserCenter2.getInstance().getMerchantNo();
        }
        String token = userTO.getToken();
        //合作方为空，去手动选择门店
        if (!StringUtils2.isEmpty(merchantNo)) {
            // A non-empty stored number wins and no request is made; for example, a stored "123"
            // is set on the user and the LoginCheckTO is emitted at once.
            LogHelper.monitor(getTag(), "门店号不为空：merchantNo " + merchantNo);
            userTO.setMerchantNo(merchantNo);
            return Observable.just(loginCheckTO);
        } else {
            LogHelper.monitor(getTag(), "门店号为空，获取门店号列表");
            return fetchMerchantList(token)
                    .flatMap(new Function<String, ObservableSource<LoginCheckTO>>() {
                        @Override
                        public ObservableSource<LoginCheckTO> apply(String merchantNo) throws Exception {
                            // An empty number from the single entry or from the selector completes
                            // with no value, so later steps do not run and no error is raised.
                            if (StringUtils.isEmpty(merchantNo)) {
                                LogHelper.monitor(getTag(), "门店号：merchantNo  is empty");
                                return Observable.empty();
                            }

                            // The number is written onto the same UserTO that the emitted
                            // LoginCheckTO holds, so the next step reads it from there.
                            userTO.setMerchantNo(merchantNo);
                            //选择合作方完成
                            return Observable.just(loginCheckTO);
                        }
                    });
        }
    }



    //获取门店号列表
    private Observable<String> fetchMerchantList(String token) {
        // Request errors are wrapped before the flatMap, so the flatMap below only ever sees a
        // successful response.
        return NetworkManager.getService(RmsApi.class).queryLoggedMerchants(token)
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<MerchantListTO>>() {
                    @Override
                    public ObservableSource<MerchantListTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "获取门店列表失败", throwable);
                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_POI_LIST_EMPTY);
                        AccountMonitorHelper.sendReport(AccountAction.GET_POI_LIST, accountException);
                        return Observable.error(accountException);
                    }
                })
                .flatMap(new Function<MerchantListTO, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(MerchantListTO response) {
                        // A null response or a pois list that EmptyUtils treats as empty is an
                        // error, not an empty completion, so it reaches the subscriber's onError.
                        if (response == null || EmptyUtils.isAnyEmpty(response.pois)) {
                            LogHelper.monitor(getTag(), "获取门店列表为空");
                            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.GET_POI_LIST_EMPTY);
                            AccountMonitorHelper.sendReport(AccountAction.GET_POI_LIST, accountException);
                            return Observable.error(accountException);
                        } else {
                            List<MerchantListTO.PoisBean> poiList = response.pois;
                            LogHelper.monitor(getTag(), "获取门店列表：" + poiList);
                            AccountMonitorHelper.reportAction(AccountAction.GET_POI_LIST.put("pois", poiList.size()));
                            // Exactly one entry is chosen with no prompt; its merchantNo may still
                            // be empty, and process then treats that as no selection.
                            if (poiList.size() == 1) {
                                String merchantNo = poiList.get(0).merchantNo;
                                return Observable.just(merchantNo);
                            }

                            // The loading view is cancelled before the selector runs and is
                            // completed again only after a non-empty number comes back, so an
                            // empty choice leaves it cancelled.
                            if (loadingView != null) {
                                loadingView.onCancel();
                            }

                            AccountMonitorHelper.setResultFlag(true);
                            // syncPoiList yields a single result that is converted back to an
                            // Observable, so at most one merchant number flows on from the manual
                            // choice.
                            return poiSelector.syncPoiList(poiList)
                                    .map(new Function<String, String>() {
                                        @Override
                                        public String apply(String s) throws Exception {
                                            LogHelper.monitor("手动选择门店：" + s);
                                            // onComplete runs only when the selection returned a
                                            // non-empty merchant number.
                                            if (loadingView != null && !StringUtils.isEmpty(s)) {
                                                loadingView.onComplete();
                                            }
                                            return s;
                                        }
                                    })
                                    .toObservable();
                        }
                    }
                });
    }

}
