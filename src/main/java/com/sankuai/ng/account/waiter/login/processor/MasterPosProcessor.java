/*
 * Offline-login step that checks the store's master cash register before login continues. It
 * requests the master device info from the local server API. The request fails with
 * AccountException if the result is null, or if its POI id or merchant number differs from the
 * values held in UserCenter2. On success the map step emits the same LoginReqTO it received. The
 * device info is only checked and is not stored.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.LoginReqTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public class MasterPosProcessor extends BaseProcessor2 {

    /**
     * The raw parent type means the input must be a LoginReqTO, or the cast throws.
     */
    @Override
    public Object apply(Object o) throws Exception {
        return checkMasterPos((LoginReqTO) o);
    }

    public MasterPosProcessor(String logTag) {
        super(logTag);
    }

    public ObservableSource<LoginReqTO> checkMasterPos(final LoginReqTO loginReq) throws Exception {
        LogHelper.monitor(getLogTag(), "离线登录 获取主收银信息");
        // Opens the CHECK_MASTER_POS action. Success is reported only in the final map; each
        // failure is reported where it happens.
        AccountMonitorHelper.reportActionOrStart(AccountAction.CHECK_MASTER_POS, true);

        return NetworkManager.getService(LsApi.class).getMasterPos()
                .compose(ErpObservableTransformer.transformNoSubscribe())
                .flatMap(new Function<DeviceInfoTO, ObservableSource<DeviceInfoTO>>() {
                    @Override
                    public ObservableSource<DeviceInfoTO> apply(DeviceInfoTO deviceInfoTO) throws Exception {
                        if (deviceInfoTO == null) {
                            LogHelper.monitor(getLogTag(), "获取主收银信息失败");
                            AccountException ex = ErrorSolutionHandler
                                    .fromCode(ExceptionCodeEnum.MASTER_POS_IS_EMPTY);
                            AccountMonitorHelper
                                    .reportActionResult(AccountAction.CHECK_MASTER_POS, ex);
                            return Observable.error(ex);
                        } else if (UserCenter2.getInstance().getPoiId() != deviceInfoTO.getPoiId()) {
                            LogHelper.monitor(getLogTag(), "获取主收银信息 poi不一致");
                            AccountException ex = ErrorSolutionHandler
                                    .wrap(null, ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH);
                            AccountMonitorHelper
                                    .reportActionResult(AccountAction.CHECK_MASTER_POS, ex);
                            return Observable.error(ex);
                        } else if (!StringUtils.contentEquals(
                                UserCenter2.getInstance().getMerchantNo(),
                                deviceInfoTO.getMerchantNo())) {
                            // The POI ids matched but the merchant numbers differ. This is
                            // reported with the same CONNECT_MASTER_NOT_MATCH code as a POI
                            // mismatch.
                            LogHelper.monitor(getLogTag(), "获取主收银信息 门店号不一致");
                            AccountException ex = ErrorSolutionHandler
                                    .wrap(null, ExceptionCodeEnum.CONNECT_MASTER_NOT_MATCH);
                            AccountMonitorHelper
                                    .reportActionResult(AccountAction.CHECK_MASTER_POS, ex);
                            return Observable.error(ex);
                        } else {
                            LogHelper.monitor(getLogTag(), "获取主收银信息成功");
                            return Observable.just(deviceInfoTO);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<DeviceInfoTO>>() {
                    // Catches network errors and also the AccountExceptions emitted by the checks
                    // above. Each one is passed to wrap with GET_LS_INFO_ERROR and reported once
                    // more.
                    @Override
                    public ObservableSource<DeviceInfoTO> apply(Throwable throwable) throws Exception {
                        LogHelper.error(getLogTag(), "获取LS信息失败", throwable);
                        AccountException ex = ErrorSolutionHandler
                                .wrap(throwable, ExceptionCodeEnum.GET_LS_INFO_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.CHECK_MASTER_POS, ex);
                        return Observable.error(ex);
                    }
                })
                .map(new Function<DeviceInfoTO, LoginReqTO>() {
                    @Override
                    public LoginReqTO apply(DeviceInfoTO deviceInfoTO) throws Exception {
                        AccountMonitorHelper.reportAction(AccountAction.CHECK_MASTER_POS);
                        // Returns the original request so the next login step receives its input
                        // unchanged.
                        return loginReq;
                    }
                });
    }

}
