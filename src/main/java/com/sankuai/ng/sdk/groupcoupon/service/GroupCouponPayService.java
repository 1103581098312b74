/*
 * Implements the coupon pay contract on top of GroupCouponServiceBase. Most calls copy the current
 * order's id and version into a request, and queries and cancels also pass sourceTag as the coupon
 * platform. The request then goes to payRepository, or to paymentVerifier for member coupons, with
 * work subscribed on the io scheduler and results observed on uiScheduler. A successful coupon
 * consume writes the returned order version, and a missing order id, back into the shared order,
 * so later requests carry the newer version. checkPickGoods makes no network request: it asks a
 * located pick-goods service to check the coupon's single linked dish.
 */
package com.sankuai.ng.sdk.groupcoupon.service;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.sdk.groupcoupon.bean.CouponPayNum;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.service.bean.ConsumeParam;
import com.sankuai.ng.sdk.groupcoupon.service.bean.MemberConsumeParam;
import com.sankuai.ng.sdk.groupcoupon.util.CouponAssistUtil;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponLog;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayScopeSku;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.order.calculator.common.PayCouponComputeRuleEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付服务，用于支付团购券
 */
public class GroupCouponPayService extends GroupCouponServiceBase implements GroupCouponContract.GroupCouponPayApi {
    
    private static final String TAG = GroupCouponLog.withTagPrefix("CouponService");

    /**
     * 普通模式
     */
    public static final int MODE_DEFAULT = 0;
    
    /**
     * 备用模式
     */
    public static final int MODE_ALTERNATE = 1;
    
    public CouponPayNum couponPayNum;
    
    /**
     * 是否开启备用模式
     */
    public int payMethod;
    
    public GroupCouponContract.PayStatusProvider payStatusProvider;
    
    /**
     * Protected, so instances come from subclasses or this package. Arguments are passed on in the
     * base constructor's order: order first, then the UI scheduler.
     */
    protected GroupCouponPayService(
            @NonNull Scheduler uiScheduler,
            @NonNull Order order,
            @NonNull GroupCouponContract.ApiClientProvider apiClientProvider,
            String sourceTag) {
        super(order, uiScheduler, apiClientProvider, sourceTag);
    }
    
    @Override
    public Observable<ApiResponse<CouponPayRespV2>> consumeCoupon(ConsumeParam consumeParam) {
        // payMethod is read from the field each time consumeCoupon is called and goes into
        // CouponPayReqV2.payMethod. An untouched instance sends 0, the same value as MODE_DEFAULT.
        return consumeCouponReal2(consumeParam, payMethod);
    }
    
    @Override
    public Observable<Integer> consumeMemberCoupon(MemberConsumeParam consumeParam) {
        // Member coupons go through paymentVerifier rather than payRepository. The request is the
        // order's id and version plus the caller's member, card, coupon list, code map and scene
        // fields, copied as given.
        MemberCouponPayReq couponPayReq = new MemberCouponPayReq();
        couponPayReq.orderId = order.orderId;
        couponPayReq.orderVersion = order.orderVersion;
        couponPayReq.memberId = consumeParam.memberId;
        couponPayReq.vipCardId = consumeParam.cardId;
        couponPayReq.usableCouponInfo = consumeParam.usableCouponInfo;
        couponPayReq.couponInfoList = consumeParam.couponInfoList;
        couponPayReq.couponItemInfos = consumeParam.couponItemInfos;
        couponPayReq.setCouponCodeMap(consumeParam.couponCodeMap);
        couponPayReq.setCouponPayScenes(consumeParam.couponPayScenes);
        couponPayReq.isBeforePay = consumeParam.isBeforePay;
        // subscribeOn applies to the whole chain wherever it appears, so the io scheduler does the
        // request. observeOn(uiScheduler) decides where subscribers receive the result.
        return paymentVerifier.payByCoupon(couponPayReq)
                .observeOn(uiScheduler)
                .subscribeOn(Schedulers.io());
    }
    
    @Override
    public Observable<ApiResponse<PayQueryResp>> queryPayByTradeNos(List<String> tradeNoList) {
        PayQueryReq payQueryReq = new PayQueryReq();
        payQueryReq.orderId = order.orderId;
        payQueryReq.orderVersion = order.orderVersion;
        // sourceTag doubles as the coupon platform for all query and cancel requests here.
        payQueryReq.couponPlatform = sourceTag;
        payQueryReq.tradeNoList = tradeNoList;
        return payRepository.queryPayResult(payQueryReq)
                .observeOn(uiScheduler)
                .subscribeOn(Schedulers.io());
    }
    
    /**
     * 取消支付单
     *
     * @param payNo 支付单编号
     * @return 接口返回
     */
    @Override
    public Observable<ApiResponse<CouponPayCancelResp>> cancelPay(String payNo) {
        CouponPayCancelReq request = new CouponPayCancelReq();
        request.orderId = order.orderId;
        request.orderVersion = order.orderVersion;
        request.couponPlatform = sourceTag;
        request.payNo = payNo;
        // The result is a bare response: unlike a coupon consume, nothing here writes a new order
        // version back into the order.
        return payRepository.cancelCoupon(request)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler);
    }
    
    /**
     * 批量取消支付单
     *
     * @param payNos 支付单列表
     * @return 接口返回
     */
    @Override
    public Observable<ApiResponse<CouponPayBatchCancelResp>> cancelPayBatch(List<String> payNos) {
        CouponPayBatchCancelReq couponPayBatchCancelReq = new CouponPayBatchCancelReq();
        couponPayBatchCancelReq.orderId = order.orderId;
        // orderVersion is read through the getter here while other methods read the field; both
        // come from the same order object.
        couponPayBatchCancelReq.orderVersion = order.getOrderVersion();
        couponPayBatchCancelReq.couponPlatform = sourceTag;
        couponPayBatchCancelReq.payNos = payNos;
        return payRepository.cancelBatchCoupons(couponPayBatchCancelReq)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler);
    }
    
    /**
     * 通过支付单编号查询支付单信息
     *
     * @param payNos 支付单编号列表
     * @return 支付单信息接口返回
     */
    @Override
    public Observable<ApiResponse<PayQueryResp>> queryPayByPayNos(List<String> payNos) {
        PayQueryReq payQueryParam = new PayQueryReq();
        payQueryParam.orderId = order.getOrderId();
        payQueryParam.orderVersion = order.getOrderVersion();
        // Same query endpoint as queryPayByTradeNos. Only the lookup key differs: pay numbers
        // here, trade numbers there.
        payQueryParam.payNos = payNos;
        payQueryParam.couponPlatform = sourceTag;
        return payRepository.queryPayResult(payQueryParam)
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler);
    }
    
    @Override
    public Observable<ApiResponse<String>> fetchCouponConfig() {
        return payRepository.fetchCouponConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(uiScheduler);
    }
    
    // 实际的核销调用
    private Observable<ApiResponse<CouponPayRespV2>> consumeCouponReal2(final ConsumeParam consumeParam, final int payMethod) {
        // A null parameter or a missing coupon or deal info fails the stream instead of throwing
        // at the call. Both the log line and the NullPointerException happen only when something
        // subscribes.
        if (consumeParam == null
                || consumeParam.getGroupCouponInfo() == null
                || consumeParam.getGroupCouponInfo().getCouponInfo() == null
                || consumeParam.getGroupCouponInfo().getDealInfo() == null) {
            
            return Observable.create(new ObservableOnSubscribe<ApiResponse<CouponPayRespV2>>() {
                @Override
                public void subscribe(ObservableEmitter<ApiResponse<CouponPayRespV2>> emitter) throws Exception {
                    LogHelper.error(TAG, "consumeCouponReal() consumeParam = " + consumeParam);
                    emitter.onError(new NullPointerException("parameter is null : consumeParam = " + consumeParam));
                }
            });
        }
        CouponPayReqV2 couponPayRequest = new CouponPayReqV2();
        // Before-pay redemption sends dish pay type 1; any other case sends 2.
        couponPayRequest.setDishCouponPayType(consumeParam.isBeforePay() ? 1 : 2);
        couponPayRequest.setGeneratedOrderId(consumeParam.getGenerateOrderId());
        couponPayRequest.setOrderId(order.orderId);
        LogHelper.info(TAG, "mOrderId is :" + order.orderId + ",generateOrderId is:" + consumeParam.getGenerateOrderId());
        couponPayRequest.setOrderVersion(order.orderVersion);
        couponPayRequest.couponCode = consumeParam.getGroupCouponInfo().getCouponInfo().couponCode;
        couponPayRequest.dealTitle = consumeParam.getGroupCouponInfo().getCouponInfo().dealTitle;
        couponPayRequest.couponBuyPrice = consumeParam.getGroupCouponInfo().getCouponInfo().couponBuyPrice;
        couponPayRequest.dealValue = consumeParam.getGroupCouponInfo().getCouponInfo().dealValue;
        couponPayRequest.count = consumeParam.getCount();
        couponPayRequest.encryptedCodes = consumeParam.getEncryptedCodes();
        couponPayRequest.payMethod = payMethod;
        // The pay type is derived from the deal's platform and deal type together, not from the
        // coupon info.
        couponPayRequest.couponType = CouponAssistUtil.getPayType(consumeParam.getGroupCouponInfo().dealInfo.couponPlatform, consumeParam.getGroupCouponInfo().dealInfo.dealType);
        couponPayRequest.exchangeRules = consumeParam.getGroupCouponInfo().getCouponInfo().exchangeRules;
        // Douyin coupons carry their verify token. Kuaishou coupons below carry the token and also
        // the Kuaishou order id from the parameter.
        if (CouponPlatformEnum.isDouYinCoupon(consumeParam.getGroupCouponInfo().couponInfo.couponPlatform)) {
            couponPayRequest.verifyToken = consumeParam.getGroupCouponInfo().couponInfo.verifyToken;
        }
        // 快手团购券需传入快手订单号
        if (CouponPlatformEnum.isKuaiShouCoupon(consumeParam.getGroupCouponInfo().couponInfo.couponPlatform)) {
            couponPayRequest.ksOrderId = consumeParam.getKsOrderId();
            couponPayRequest.verifyToken = consumeParam.getGroupCouponInfo().couponInfo.verifyToken;
        }
        // All four conditions must hold to send the CASH compute rule: a Meituan coupon, deal type
        // 2, no goods rules, and simple mode enabled in the parameter. Otherwise
        // actualCouponDetailType is left unset.
        if (CouponPlatformEnum.isMeituanCoupon(consumeParam.getGroupCouponInfo().couponInfo.couponPlatform)
                && consumeParam.getGroupCouponInfo().dealInfo.dealType == 2
                && CollectionUtils.isEmpty(consumeParam.getGroupCouponInfo().goodsRules)
                && consumeParam.isMTCouponSimpleModeEnable()) {
            couponPayRequest.actualCouponDetailType = PayCouponComputeRuleEnum.CASH.getCode();
        }
        // String.valueOf can print a number in exponent form. For "1.23456789E8",
        // BigDecimal.toPlainString gives "123456789". Only an upper-case E triggers the
        // conversion. If parsing throws, the original string is still sent and the error is logged
        // and reported.
        String dealidStr = String.valueOf(consumeParam.getGroupCouponInfo().getDealInfo().dealId);
        // 如果是科学计数法，则转为普通数字字符串
        try {
            if (dealidStr.contains("E")) {
                LogHelper.error(TAG, "consumeCouponReal: ", "dealidStr = ", dealidStr, "; dealidInt = ", consumeParam.getGroupCouponInfo().dealInfo.dealId);
                GroupCouponMonitor.reportError(order.getOrderId(), -1, "dealid是科学计数法", null);
                BigDecimal bigDecimal = new BigDecimal(dealidStr);
                dealidStr = bigDecimal.toPlainString();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "consumeCouponReal: ", e);
            GroupCouponMonitor.reportError(order.getOrderId(), -1, "科学计数法转换成int类型异常", e);
        }
        couponPayRequest.dealId = dealidStr;
        couponPayRequest.couponPlatform = consumeParam.getGroupCouponInfo().couponInfo.couponPlatform;
        // 组装券适用商品范围
        List<CouponPayScopeSku> couponPayScopeSkus = new ArrayList<>();
        if (!CollectionUtils.isEmpty(consumeParam.getGroupCouponInfo().getGoodsRules())) {
            for (GroupCouponInfo.Goods goods : consumeParam.getGroupCouponInfo().getGoodsRules()) {
                CouponPayScopeSku couponPayScopeSku = new CouponPayScopeSku();
                couponPayScopeSku.skuId = goods.goodsId;
                GoodsTypeEnum type = goods.goodsType == 20 ? GoodsTypeEnum.COMBO : GoodsTypeEnum.NORMAL;
                couponPayScopeSku.setGoodsType(type.getType());
                couponPayScopeSkus.add(couponPayScopeSku);
            }
        }
        couponPayRequest.couponPayScopeSkus = couponPayScopeSkus;
        couponPayRequest.blackOrWhite = consumeParam.getGroupCouponInfo().getDealInfo().ruleRestriction;
        couponPayRequest.forceUse = consumeParam.isForceUse() ? 1 : 0;
        // isForceOperate goes to the repository call, while isForceUse travels inside the request
        // as 1 or 0.
        return payRepository.payByCoupon(couponPayRequest, consumeParam.isForceOperate())
                .doOnNext(new io.reactivex.functions.Consumer<ApiResponse<CouponPayRespV2>>() {
                    @Override
                    public void accept(ApiResponse<CouponPayRespV2> couponConsumeApiResponse) throws Exception {
                        if (couponConsumeApiResponse.isSuccessful()) {
                            CouponPayRespV2 couponConsumeResponse = couponConsumeApiResponse.getData();
                            if (couponConsumeResponse != null) {
                                // The order version is replaced on every successful reply with
                                // data. The order id is filled only when the order had none and
                                // the reply includes an order, so an existing id is never
                                // overwritten.
                                order.orderVersion = couponConsumeResponse.orderVersion;
                                if (StringUtils.isEmpty(order.orderId) && couponConsumeResponse.order != null) {
                                    order.orderId = couponConsumeResponse.getOrder().orderId;
                                }
                                String responseOrderId = couponConsumeResponse.order == null ? null : couponConsumeResponse.order.orderId;
                                LogHelper.info(TAG, "mOrderId is :" + order.orderId + ", responseOrderId is " + responseOrderId);
                            }
                        }
                    }
                })
                .observeOn(uiScheduler)
                .subscribeOn(Schedulers.io());
    }
    
    /**
     * 校验是否需要点菜
     *
     * @param count 需要点几份菜
     */
    @Override
    public Single<Boolean> checkPickGoods(int count, boolean isLongPress, GroupCouponInfo groupCouponInfo, boolean initActive) {
        // When no pick-goods service is registered, the check is skipped and emits true. A coupon
        // without exactly one linked dish does the same below.
        IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
        if (pickGoodsService == null) {
            LogHelper.error(TAG, "[pickGoodsCheck] IShoppingCartService == null");
            return Single.just(true);
        }
        PickGoodsParams pickGoodsParams = buildPickGoodsParams(count, groupCouponInfo);
        if (pickGoodsParams == null) {
            LogHelper.error(TAG, "[pickGoodsCheck] 团购券没有关联菜品或关联多个菜品");
            return Single.just(true);
        } else {
            // Only when params exist does the located service decide the result.
            return pickGoodsService.checkPickParams(pickGoodsParams);
        }
    }
    
    /**
     * Returns null unless the coupon has exactly one goods rule; a list of 0 or 2 or more rules
     * gives null. groupCouponInfo itself must be non-null, because goodsRules is read without a
     * check.
     */
    private PickGoodsParams buildPickGoodsParams(int expectPickingCount, GroupCouponInfo groupCouponInfo) {
        PickGoodsParams pickGoodsParams = new PickGoodsParams();
        List<GroupCouponInfo.Goods> goodsList = groupCouponInfo.goodsRules;
        if (CollectionUtils.isEmpty(goodsList) || goodsList.size() > 1) {
            return null;
        }
        GroupCouponInfo.Goods goods = goodsList.get(0);
        pickGoodsParams.setCombo(goods.goodsType == 20);
        pickGoodsParams.setPickChannel(PickChannel.COUPON_VERIFICATION);
        // The name falls back in order: the rule's goodsName, then goodsInfoTO.goodsName, then an
        // empty string.
        if (!StringUtils.isEmpty(goods.goodsName)) {
            pickGoodsParams.setGoodsName(goods.goodsName);
        } else {
            if (goods.goodsInfoTO != null) {
                LogHelper.info(TAG, "[generatePickGoodsParam] goods.goodsNam is null");
                pickGoodsParams.setGoodsName(goods.goodsInfoTO.goodsName);
            } else {
                LogHelper.info(TAG, "[generatePickGoodsParam] 兜底逻辑，都为null");
                pickGoodsParams.setGoodsName("");
            }
        }
        // The int count becomes a BigDecimal with scale 0, e.g. 2 becomes 2.
        pickGoodsParams.setExpectPickingCount(BigDecimal.valueOf(expectPickingCount));
        // For a combo the goodsId is used as the id. For a normal dish it is the SKU id, and the
        // SPU id and SPU come from DealDataService. If no SPU is found, the id stays unset.
        if (pickGoodsParams.isCombo()) {
            pickGoodsParams.setId(goods.goodsId);
        } else {
            pickGoodsParams.setSkuId(goods.goodsId);
            GoodsSpu goodsSpu = DealDataService.getInstance().getGoodsSpuBySkuId(pickGoodsParams.getSkuId());
            if (goodsSpu != null) {
                pickGoodsParams.setId(goodsSpu.getSpuId());
                pickGoodsParams.setGoodsSpu(goodsSpu);
            }
        }
        // The flag is set on every built parameter, so the service is only asked to check.
        pickGoodsParams.setOnlyCheck(true);
        return pickGoodsParams;
    }
}
