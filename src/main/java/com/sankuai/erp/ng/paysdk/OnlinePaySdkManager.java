/*
 * Singleton entry point that turns payment requests into command chains or network calls. The
 * trade-number, pay, status and refund methods build a fresh AbstractPayCommand chain on every
 * call. In the pay and refund flows a status command is linked as next of the main command. Those
 * flows report their outcome in the argument, which they return. Pre-pay and cancel come in a
 * blocking form, which delegates to a dedicated command object, and in an Observable form built on
 * RmsPayApi that sends nothing until someone subscribes.
 */
package com.sankuai.erp.ng.paysdk;

import com.sankuai.erp.ng.paysdk.cmd.AbstractPayCommand;
import com.sankuai.erp.ng.paysdk.cmd.BatchGetTradeNoCmd;
import com.sankuai.erp.ng.paysdk.cmd.GetRefundNoSynCmd;
import com.sankuai.erp.ng.paysdk.cmd.OnlinePayStatusAsynCmd;
import com.sankuai.erp.ng.paysdk.cmd.OnlinePaySynCmd;
import com.sankuai.erp.ng.paysdk.cmd.OnlinePrePaySyncCmd;
import com.sankuai.erp.ng.paysdk.cmd.OnlineRefundStatusSynCmd;
import com.sankuai.erp.ng.paysdk.cmd.OnlineRefundSynCmd;
import com.sankuai.erp.ng.paysdk.cmd.OnlineSmartPosCancelSynCmd;
import com.sankuai.erp.ng.paysdk.cmd.PrePaySyncCmd;
import com.sankuai.erp.ng.paysdk.cmd.RetryWithDelay2;
import com.sankuai.erp.ng.paysdk.cmd.TradeNoCmd;
import com.sankuai.erp.ng.paysdk.intf.RmsPayApi;
import com.sankuai.erp.ng.paysdk.param.AddPayExceptionTagReq;
import com.sankuai.erp.ng.paysdk.param.BooleanResultBean;
import com.sankuai.erp.ng.paysdk.param.CancelForRmsPosReq;
import com.sankuai.erp.ng.paysdk.param.GetPayBaseInfoReq;
import com.sankuai.erp.ng.paysdk.param.GetPayBaseInfoResp;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.PrePayForRmsPosReq;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;

public final class OnlinePaySdkManager {

    private static final String TAG = "PaySdk_OnlinePaySdkManager";

    /**
     * volatile makes the double-checked lock below publish a fully constructed instance to other
     * threads.
     */
    private static volatile OnlinePaySdkManager instance;

    private OnlinePaySdkManager() {
    }

    public static OnlinePaySdkManager getInstance() {
        if (instance == null) {
            synchronized (OnlinePaySdkManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new OnlinePaySdkManager();
                }
            }
        }
        return instance;
    }

    public OnlinePaySdkParam getPayTradeNo(final OnlinePaySdkParam onlinePaySdkParam) {
        // TradeNoCmd returns a new object, never null and never the argument. The outcome is
        // logged at error level whether it succeeded or failed.
        OnlinePaySdkParam result = new TradeNoCmd(null).execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("getPayTradeNo: {0}", result.toString()));
        return result;
    }

    public OnlinePaySdkParam batchGetPayTradeNo(final OnlinePaySdkParam onlinePaySdkParam) {
        // Like getPayTradeNo: the result is a new object built by BatchGetTradeNoCmd.
        OnlinePaySdkParam result = new BatchGetTradeNoCmd(null).execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("batchGetPayTradeNo: {0}", result.toString()));
        return result;
    }

    public OnlinePaySdkParam onlinePay(final OnlinePaySdkParam onlinePaySdkParam) {
        // The status command is created first so it can be passed as next of the pay command. The
        // method returns the argument, not the chain's return value.
        AbstractPayCommand statusChainHead = new OnlinePayStatusAsynCmd(null);
        AbstractPayCommand chainHead = new OnlinePaySynCmd(statusChainHead);
        chainHead.execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("onlinePay: {0}", onlinePaySdkParam.toString()));
        return onlinePaySdkParam;
    }

    public OnlinePaySdkParam getPayStatus(final OnlinePaySdkParam onlinePaySdkParam) {
        // Runs only the status command, with no pay step before it.
        AbstractPayCommand statusChainHead = new OnlinePayStatusAsynCmd(null);
        statusChainHead.execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("getPayStatus: {0}", onlinePaySdkParam.toString()));
        return onlinePaySdkParam;
    }

    public OnlinePaySdkParam cancelPay(final OnlinePaySdkParam onlinePaySdkParam) {
        // A fresh status command is built only to reach cancelPay. The outcome is read from the
        // argument.
        OnlinePayStatusAsynCmd statusChainHead = new OnlinePayStatusAsynCmd(null);
        statusChainHead.cancelPay(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("cancelPay: {0}", onlinePaySdkParam.toString()));
        return onlinePaySdkParam;
    }

    public void stopQueryPay() {
        OnlinePayStatusAsynCmd statusChainHead = new OnlinePayStatusAsynCmd(null);
        statusChainHead.cancel();
        LogHelper.info(TAG, "stopQueryPay");
    }

    public OnlinePaySdkParam getPayTradeNoDirect(final OnlinePaySdkParam onlinePaySdkParam) {
        // Runs GetRefundNoSynCmd alone and returns what it gives back, logged under the same label
        // as getPayTradeNo.
        AbstractPayCommand chainHead = new GetRefundNoSynCmd(null);
        OnlinePaySdkParam result = chainHead.execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("getPayTradeNo: {0}", result.toString()));
        return result;
    }

    public OnlinePaySdkParam onlineRefund(final OnlinePaySdkParam onlinePaySdkParam) {
        // Mirrors onlinePay: the refund-status command is linked as next of the refund command,
        // and the argument is returned.
        AbstractPayCommand statusChainHead = new OnlineRefundStatusSynCmd(null);
        AbstractPayCommand chainHead = new OnlineRefundSynCmd(statusChainHead);
        chainHead.execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("onlineRefund: {0}", onlinePaySdkParam.toString()));
        return onlinePaySdkParam;
    }

    public OnlinePaySdkParam getRefundStatus(final OnlinePaySdkParam onlinePaySdkParam) {
        AbstractPayCommand statusChainHead = new OnlineRefundStatusSynCmd(null);
        statusChainHead.execute(onlinePaySdkParam);
        LogHelper.error(TAG, MessageFormat.format("getRefundStatus: {0}", onlinePaySdkParam.toString()));
        return onlinePaySdkParam;
    }

    /**
     * 获取支付基础信息
     */
    public GetPayBaseInfoResp prePay(GetPayBaseInfoReq prePayParam) throws RuntimeException {
        // A null request fails at once with an unchecked exception, before any command is built.
        if (prePayParam == null) {
            throw new RuntimeException("请求参数不能为null");
        }

        OnlinePrePaySyncCmd prePaySyncCmd = new OnlinePrePaySyncCmd();
        // Blocks as OnlinePrePaySyncCmd does and logs the response at info level.
        GetPayBaseInfoResp result = prePaySyncCmd.getPayBaseInfo(prePayParam);
        LogHelper.info(TAG, "[method = prePay] response = " + result);
        return result;
    }

    /**
     * 预下单
     */
    public boolean smartPosPrePay(PrePayForRmsPosReq prePayParam) throws RuntimeException {
        if (prePayParam == null) {
            throw new RuntimeException("请求参数不能为null");
        }

        PrePaySyncCmd onlineSmartPosPrePaySynCmd = new PrePaySyncCmd();
        // The boolean from PrePaySyncCmd is returned unchanged.
        boolean result = onlineSmartPosPrePaySynCmd.prePayForRmsSync(prePayParam);
        LogHelper.info(TAG, "[method = smartPosPrePay] response = " + result);
        return result;
    }

    /**
     * 预下单撤回
     */
    public boolean smartPosCancel(CancelForRmsPosReq prePayParam) throws RuntimeException {
        if (prePayParam == null) {
            throw new RuntimeException("请求参数不能为null");
        }

        OnlineSmartPosCancelSynCmd onlineSmartPosCancelSynCmd = new OnlineSmartPosCancelSynCmd();
        // Same pattern as smartPosPrePay, using the cancel command.
        boolean result = onlineSmartPosCancelSynCmd.cancelForRms(prePayParam);
        LogHelper.info(TAG, "[method = smartPosCancel] response = " + result);
        return result;
    }

    /**
     * The null check throws at call time, not through the Observable. Nothing is sent until
     * subscription. ThreadUtils here is the commonutils class, not
     * com.sankuai.erp.hid.util.ThreadUtils2.
     */
    public Observable<Boolean> smartPosPrePayAsync(PrePayForRmsPosReq prePayParam) throws RuntimeException {
        if (prePayParam == null) {
            throw new RuntimeException("请求参数不能为null");
        }

        // Responses pass through ErpObservableTransformer and are then delivered on the scheduler
        // from ThreadUtils.getScheduler().
        return NetworkManager.getService(RmsPayApi.class).prePayForPosCashier(prePayParam).compose(ErpObservableTransformer.<Boolean>transform()).observeOn(ThreadUtils.getScheduler());
    }

    public Observable<Boolean> smartPosCancelAsync(CancelForRmsPosReq prePayParam) throws RuntimeException {
        if (prePayParam == null) {
            throw new RuntimeException("请求参数不能为null");
        }

        // Cancel counterpart of smartPosPrePayAsync, with the same eager null check and the same
        // delivery scheduler.
        return NetworkManager.getService(RmsPayApi.class).cancelForPosCashier(prePayParam).compose(ErpObservableTransformer.<Boolean>transform()).observeOn(ThreadUtils.getScheduler());
    }

    public Observable<Boolean> addTradeExceptionTag(AddPayExceptionTagReq param) {
        // param is not checked for null here. Errors after the transformer go to retryWhen with
        // RetryWithDelay2(2, 3000) before map runs, and the whole chain is subscribed on the io
        // scheduler.
        return NetworkManager.getService(RmsPayApi.class)
                .addPayExceptionTag(param)
                .compose(ErpObservableTransformer.<BooleanResultBean>transform())
                .retryWhen(new RetryWithDelay2(2, 3000))
                .map(new Function<BooleanResultBean, Boolean>() {
                    @Override
                    public Boolean apply(BooleanResultBean responseResult) throws Exception {
                        LogHelper.info(TAG, "[method = addTradeExceptionTag]  response = " + (responseResult != null ? responseResult : "null"));
                        // A null bean maps to false; otherwise the bean's own result is returned.
                        return responseResult != null ? responseResult.getResult() : false;
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
