/*
 * Login step that, on the master cashier only, asks the server through kickOffMaster whether this
 * device may log in, and emits the UserTO unchanged when it may. A secondary cashier skips the
 * request and passes straight through. A transport error, a null response and an unsuccessful
 * response each become an AccountException with BIND_DEVICE_NEED_AUTH passed as the code, so
 * callers handle one error type.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CheckMainCashierPermissionProcessor extends BaseProcessor<UserTO, UserTO> {

    public CheckMainCashierPermissionProcessor(String logTag) {
        super(logTag);
    }

    public ObservableSource<UserTO> checkMainCashierPermission(final UserTO userTO) throws Exception {
        // The role is read from the shared UserCenter2 singleton when this method runs, not when
        // the processor is built.
        if (!UserCenter2.getInstance().isMasterPos()) {
            LogHelper.monitor(getTag(), "副收银不需要判断权限 ");
            return Observable.just(userTO);
        }

        LogHelper.monitor(getTag(), "检查主收银登录权限 ");
        return NetworkManager.getService(RmsApi.class).kickOffMaster()
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ApiResponse>>() {
                    @Override
                    public ObservableSource<? extends ApiResponse> apply(Throwable throwable) throws Exception {
                        AccountException exception = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH);
                        LogHelper.error(getTag(), "检查主收银登录权限失败", throwable);
                        return Observable.error(exception);
                    }
                })
                .flatMap(new Function<ApiResponse, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(ApiResponse response) throws Exception {
                        if (response != null && response.isSuccessful()) {
                            return Observable.just(userTO);
                        }
                        // A null response has no server code, so BIND_DEVICE_NEED_AUTH's own code
                        // and message are used. Otherwise the server's error code and message are
                        // kept; for example, an unsuccessful response with code 500 leads to
                        // fromApiError(500, its message, BIND_DEVICE_NEED_AUTH).
                        int code;
                        String msg;
                        if (response == null) {
                            code = ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH.getCode();
                            msg = ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH.getMsg();
                        } else {
                            code = response.getErrorCode();
                            msg = response.getErrorMsg();
                        }

                        AccountException exception = LoginErrorSolution.fromApiError(code, msg, ExceptionCodeEnum.BIND_DEVICE_NEED_AUTH);
                        LogHelper.error(getTag(), "检查主收银登录权限失败", exception);
                        return Observable.error(exception);
                    }
                });
    }

    @Override
    public ObservableSource<UserTO> apply(UserTO userTO) throws Exception {
        return checkMainCashierPermission(userTO);
    }
}
