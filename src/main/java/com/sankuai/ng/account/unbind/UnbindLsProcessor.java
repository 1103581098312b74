/*
 * Step in the unbind chain that asks the local server to unbind this device, and it runs only when
 * the previous step emitted true. A null or false input becomes an AccountException right away. On
 * a POS that is not the master, every server reply or failure is turned into true. On the master,
 * errors pass through and the server's Boolean is emitted as is.
 */
package com.sankuai.ng.account.unbind;

import com.sankuai.ng.account.login.processor.BaseProcessor2;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 解绑ls的Processor
 */
public class UnbindLsProcessor extends BaseProcessor2 {
    public UnbindLsProcessor(String tag) {
        super(tag);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return unbindLs((Boolean)o);
    }

    public ObservableSource<Boolean> unbindLs(Boolean result) throws Exception {
        //ls解绑
        if(result != null && result){
            LogHelper.monitor(getTag(), "LS解绑");
            int deviceId = UserCenter2.getInstance8().getDeviceId();
            // The store id from getPoiId is sent as the orgId argument of unbindSelf.
            int orgId = UserCenter2.getInstance8().getPoiId();
            AccountMonitorHelper.trackAction(AccountAction.UNBIND_LS, true);
            return NetworkManager.getService(LsApi.class)
                    .unbindSelf(orgId, deviceId)
                    .compose(ErpObservableTransformer.<Boolean>transform())
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                        @Override
                        public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                            //ls解绑失败，非master可忽略
                            if(!UserCenter2.getInstance8().isMasterPos()){
                                return Observable.just(true);
                            }else{
                                return Observable.error(throwable);
                            }

                        }
                    })
                    .flatMap(new Function<Boolean, ObservableSource<Boolean>>(){

                        @Override
                        public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                            AccountMonitorHelper.reportAction(AccountAction.UNBIND_LS);
                            if(!UserCenter2.getInstance8().isMasterPos()){
                                return Observable.just(true);
                            }else{
                                // On the master, a false reply is emitted as false rather than as
                                // an error, so the next step has to check the value.
                                return Observable.just(aBoolean);
                            }
                        }
                    });
        }else{
            LogHelper.monitor(getTag(), "设备sdk解绑失败 ->" + result);
            // An input of null or false ends the chain with an error coded
            // UNBIND_DEVICE_RULE_ERROR, and no request is sent.
            return Observable.error(LoginErrorSolution
                    .toAccountException(null, ExceptionCodeEnum.UNBIND_DEVICE_RULE_ERROR));
        }
    }
}
