/*
 * Implements MemberPayService by building a request from each call's arguments and sending it
 * through the MemberPayRmsApi proxy taken from NetworkManager. Both charge methods use the same
 * charge endpoint and differ only in which ChargeReq factory builds the body. Rule and charge
 * queries send a flattened map, while pre-charge and charge send a request object. The class holds
 * no fields, so calls share no state.
 */
package com.sankuai.ng.business.mobile.member.pay.service;

import com.sankuai.ng.business.mobile.member.pay.api.MemberPayRmsApi;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.ChargeQueryReq;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.ChargeReq;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.PreChargeReq;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeRuleReq;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.RechargeRuleResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

/**
 * Every method follows one pattern: fetch MemberPayRmsApi from NetworkManager, pass the response
 * through ErpObservableTransformer, subscribe on b.b(), then deliver on
 * ThreadUtils.getScheduler(). Keep observeOn last so that everything downstream of it, including
 * subscribers, runs on that scheduler.
 */
public class MemberPayServiceImpl implements MemberPayService {

    @Override
    public Observable<RechargeRuleResp> queryRechargeRules(long brandId, long shopId, long memberId) {
        // The request carries a fixed fourth argument of 1 beside the brand, shop and member IDs,
        // and convertToMap flattens it so the endpoint receives map parameters. Work subscribes on
        // the RxJava IO scheduler, which keeps the network call off the caller's thread.
        return NetworkManager.getService(MemberPayRmsApi.class).queryRechargeRule(new RechargeRuleReq(brandId, shopId, memberId, 1).convertToMap())
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<PreChargeResp> preCharge(RechargeVO rechargeVO, PayConfig payConfig) {
        // PreChargeReq.createTO combines the recharge details with the pay configuration, and the
        // result is sent as an object rather than as a map.
        return NetworkManager.getService(MemberPayRmsApi.class).preCharge(PreChargeReq.createTO(rechargeVO, payConfig))
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ChargeResp> chargeOffline(long shopId, RechargeVO rechargeVO, MemberChargeRuleVO.Gift gift, MemberStaffVO staffVO) {
        // createOffLineChargeTO takes no pay code, and the gift and staff go straight into that
        // factory.
        return NetworkManager.getService(MemberPayRmsApi.class).charge(ChargeReq.createOffLineChargeTO(shopId, rechargeVO, gift, staffVO))
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ChargeResp> chargeOnline(long shopId, RechargeVO rechargeVO, String payCode, MemberChargeRuleVO.Gift gift, MemberStaffVO staffVO) {
        // Uses the same endpoint as chargeOffline; only the factory differs, adding payCode.
        return NetworkManager.getService(MemberPayRmsApi.class).charge(ChargeReq.createOnLineChargeTO(shopId, rechargeVO, payCode, gift, staffVO))
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<ChargeResp> queryCharge(String outTradeCode, long shopId, boolean isWaitPay) {
        // the request always asks to wait for payment, whatever isWaitPay says
        ChargeQueryReq chargeQueryReq = new ChargeQueryReq(outTradeCode, shopId, true);
        // The query goes to queryCardAssets rather than to a charge endpoint, yet after the
        // transformer its result is still typed as ChargeResp.
        return NetworkManager.getService(MemberPayRmsApi.class).queryCardAssets(chargeQueryReq.convertToMap())
                .compose(ErpObservableTransformer.transform())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }
}
