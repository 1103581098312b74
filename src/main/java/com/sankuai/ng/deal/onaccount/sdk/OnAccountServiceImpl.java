/*
 * Runs on-account payment for the order currently held by OrderDataCenter, as a single instance
 * created lazily through a holder class. Requests go through DealDataService, and responses are
 * handled inside RxJava operators in a fixed order: confirm the request's order id still matches
 * the current order, confirm the server returned pays, then write the new order version and pays
 * into the shared order through OrderPayManagerImpl. After a pre-pay or a cancel the order is
 * recalculated, and an ONACCOUNT_PAY event is posted on RxBus only if that succeeds. Password
 * verification can branch into a cancel or a repeat pre-pay depending on the error code.
 */
package com.sankuai.ng.deal.onaccount.sdk;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.NullResponseException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.pay.OrderPayManagerImpl;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountDetail;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountList;
import com.sankuai.ng.deal.data.sdk.bean.onaccount.OnAccountSubjectTo;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.utils.DigestUtils;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OnaccountPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 挂帐业务实现
 */
public final class OnAccountServiceImpl implements OnAccountService {

    private OnAccountServiceImpl() {
    }

    /**
     * InstanceHolder is initialized on the first call, so the instance is created lazily and JVM
     * class initialization guarantees it is built once.
     */
    public static OnAccountServiceImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Observable<OnAccountDetail> getOnAccountDetail(long id) {
        return DealDataService.getInstance().getOnAccountDetail(id);
    }

    /**
     * Only the md5Hex digest of the password is passed to verifyOnAccount. The follow-up is then
     * chosen by the response: success, a subject-missing code that cancels the order's pays, a
     * password-reset code that sends the pay again, or a plain failure.
     */
    @Override
    public Observable<OnAccountPayResult> payWithOnAccount(final OrderPay pay, long id, String password) {
        String passwordMd5 = DigestUtils.md5Hex(password);
        return DealDataService.getOnAccountService().verifyOnAccount(id, passwordMd5).flatMap(new Function<ApiResponse<Boolean>, ObservableSource<OnAccountPayResult>>() {
            @Override
            public ObservableSource<OnAccountPayResult> apply(ApiResponse<Boolean> response) throws Exception {
                // A null response ends the stream with an error instead of a failed result object.
                if (response == null) {
                    throw new NullResponseException("ApiResponse is null");
                }
                if (response.isSuccessful()) {
                    return buildSuccess(response);
                }

                // The debtor or enterprise no longer exists, so the current order's on-account
                // pays are cancelled; the caller still receives a failed result with the server's
                // code and message.
                if (response.getErrorCode() == OnAccountErrorType.ONACCOUNT_PAY_SUBJECT_NOT_EXSIT.mCode) {
                    return buildCancelResult(response);
                } else if (response.getErrorCode() == OnAccountErrorType.ONACCOUNT_PAY_PWD_RESET.mCode) {
                    return buildPayResult(response, pay);
                }
                return buildFailure(response);
            }
        });
    }

    /**
     * Same as prePayChecked with the flag set to true; the flag goes to
     * DealDataService.onAccountPrePay unchanged.
     */
    @Override
    public Observable<OnAccountOperationResult> prePay(OnaccountPrePayReq request) {
        return prePayChecked(request, true);
    }

    @Override
    public Observable<OnAccountOperationResult> prePayChecked(final OnaccountPrePayReq request, final boolean check) {
        return DealDataService.getInstance().onAccountPrePay(request, check).map(new Function<OnlinePayResp, OnAccountOperationResult>() {
            @Override
            public OnAccountOperationResult apply(OnlinePayResp resp) throws Exception {
                // Both checks run before any state change, so a thrown ApiException errors the
                // stream and leaves the current order untouched.
                checkOrderId(request.orderId);
                checkBalance(resp);
                applyPayResult(resp);
                // The order is recalculated after the new pays are added; a null or unsuccessful
                // result only skips the event and does not fail the operation.
                CalculateResult result = OrderCalculateManager.getInstance().calculate(OrderDataCenter.getInstance().getOrder(), false);
                if (result != null && result.success()) {
                    postOnAccountEvent();
                }
                OnAccountOperationResult operationResult = new OnAccountOperationResult();
                operationResult.setOrderId(request.orderId);
                // The same version that applyPayResult has just written into the current order.
                operationResult.setOrderVersion(resp.getOrderVersion());
                operationResult.setSuccess(true);
                return operationResult;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the server's on-account pay result for the order and service, then applies it as a
     * pre-pay does, but without recalculating or posting an event. An unsuccessful ApiResponse
     * becomes an ApiException with the server's code and message, and a null one becomes a
     * NullPointerException.
     */
    @Override
    public Observable<OnAccountOperationResult> writeOff(final String orderId, final int serviceId) {
        return DealDataService.getOnAccountService().queryOnlinePay(orderId, serviceId).map(new Function<ApiResponse<OnlinePayResp>, OnAccountOperationResult>() {
            @Override
            public OnAccountOperationResult apply(ApiResponse<OnlinePayResp> onlinePayRespApi) throws Exception {
                OnAccountOperationResult operationResult = new OnAccountOperationResult();
                if (onlinePayRespApi == null || !onlinePayRespApi.isSuccessful()) {
                    if (onlinePayRespApi != null) {
                        throw ApiException.builder().errorCode(onlinePayRespApi.getErrorCode()).errorMsg(onlinePayRespApi.getErrorMsg());
                    }
                    throw new NullPointerException("挂帐核销失败,结果返回为空");
                }
                // The order id is checked only after the response itself is known to be usable.
                checkOrderId(orderId);
                checkBalance(onlinePayRespApi.getData());
                applyPayResult(onlinePayRespApi.getData());
                // Only version and success are set; orderId stays null, unlike the result from
                // prePayChecked.
                operationResult.setOrderVersion(onlinePayRespApi.getData().getOrderVersion());
                operationResult.setSuccess(true);
                return operationResult;
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Like writeOff, but ErpObservableTransformer turns the ApiResponse stream into OnlinePayResp
     * values, and the applied response itself is emitted instead of an operation result.
     */
    @Override
    public Observable<OnlinePayResp> writeOffChecked(final String orderId, final int serviceId) {
        return DealDataService.getOnAccountService().queryOnlinePay(orderId, serviceId)
                .compose(ErpObservableTransformer.<OnlinePayResp>transform())
                .map(new Function<OnlinePayResp, OnlinePayResp>() {
                    @Override
                    public OnlinePayResp apply(OnlinePayResp resp) throws Exception {
                        if (resp == null) {
                            throw new NullPointerException("挂帐核销失败,结果返回为空");
                        }
                        checkOrderId(orderId);
                        checkBalance(resp);
                        applyPayResult(resp);
                        return resp;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Cancels on-account pays, removes the pays the response lists from the local pay manager,
     * then recalculates. No subscribeOn is applied here, so the mapping runs on whatever thread
     * the cancel call emits on.
     */
    @Override
    public Observable<OnAccountOperationResult> cancelPayment(final OnaccountPayCancelReq request) {
        return DealDataService.getOnAccountService().cancelOnAccountPay(request).map(new Function<OnlinePayResp, OnAccountOperationResult>() {
            @Override
            public OnAccountOperationResult apply(OnlinePayResp resp) throws Exception {
                String orderId = request.getOrderId();
                checkOrderId(orderId);
                // The cancel counts as done when the response lists pays or deleted pay ids; if
                // both lists are empty it is treated as failed.
                checkCancelled(resp);
                // The new version is written even when the response lists only deleted ids and no
                // pays to remove.
                OrderDataCenter.getInstance().getOrder().setOrderVersion(resp.getOrderVersion());
                // Removal uses the converted pays in orderPays; deletedPayIds only counts toward
                // the success check above.
                if (!CollectionUtils.isEmpty(resp.getOrderPays())) {
                    for (OrderPay pay : ConverterFactory.getPayConverter().fromList(resp.getOrderPays())) {
                        OrderPayManagerImpl.getInstance().removePayObject(pay);
                    }
                }
                CalculateResult result = OrderCalculateManager.getInstance().calculate(OrderDataCenter.getInstance().getOrder(), false);
                if (result != null && result.success()) {
                    postOnAccountEvent();
                }
                OnAccountOperationResult operationResult = new OnAccountOperationResult();
                operationResult.setSuccess(true);
                return operationResult;
            }
        });
    }

    /**
     * Sends again an on-account pay that is already on the order. The first stage computes the
     * amount to charge and reads the order version, and the second builds an OnaccountPrePayReq
     * and passes it to prePay, which applies the checks and the state changes.
     */
    @Override
    public Observable<OnAccountOperationResult> prePayByOrder(final String orderId, final OrderPay pay) {
        return Observable.create(new ObservableOnSubscribe<OnAccountOperationResult>() {
            @Override
            public void subscribe(ObservableEmitter<OnAccountOperationResult> emitter) throws Exception {
                OnAccountOperationResult operationResult = new OnAccountOperationResult();
                checkOrderId(orderId);
                // The amount is the pay's payed value minus the total already paid, floored at 0,
                // then capped by the balance in the pay's extra data when that balance is
                // positive. Example: payed 5000 and totalPaid 1200 give 3800, which becomes 3000
                // with a balance of 3000 and stays 3800 with a balance of 0.
                long totalPaid = OrderPayManagerImpl.getInstance().getTotalPaid();
                OrderPayExtraHelper.OnAccountExtra extra = OrderPayExtraHelper.parseOnAccount(pay.getExtra());
                long newPayed = pay.getPayed() - totalPaid;
                if (newPayed < 0){
                    newPayed = 0;
                }
                newPayed = extra.getBalance() > 0 ? Math.min(newPayed, extra.getBalance()) : newPayed;
                operationResult.setPayedAmount(newPayed);
                // The order is looked up by the given id; checkOrderId has just required that id
                // to be the current order's.
                operationResult.setOrderVersion(OrderDataCenter.getInstance().getOrderById(orderId).getOrderVersion());
                emitter.onNext(operationResult);
                emitter.onComplete();
            }
        })
                .flatMap(new Function<OnAccountOperationResult, ObservableSource<OnAccountOperationResult>>() {
                    @Override
                    public ObservableSource<OnAccountOperationResult> apply(OnAccountOperationResult onAccountOperationResult) throws Exception {
                        OnaccountPrePayReq request = new OnaccountPrePayReq();
                        // Only id, order id, version and payed are set, a smaller request than the
                        // one buildPayResult builds.
                        request.setId(pay.getOnAccountId());
                        request.setOrderId(orderId);
                        request.setOrderVersion(onAccountOperationResult.getOrderVersion());
                        request.setPayed(onAccountOperationResult.getPayedAmount());
                        return prePay(request);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Looks up the subject by id, passing the amount as well, copies its details into a pre-pay
     * request and hands that to prePayChecked with the caller's checked flag. The timeout covers
     * the whole chain, including the nested pre-pay, and errors with a TimeoutException if no
     * result arrives within 60000 ms.
     */
    @Override
    public Observable<OnAccountOperationResult> prePayBySubject(final String orderId, long subjectId, final long payed, final boolean checked) {
        return DealDataService.getOnAccountService().getOnAccountSubject(subjectId, payed)
                .flatMap(new Function<OnAccountSubjectTo, ObservableSource<OnAccountOperationResult>>() {
                    @Override
                    public ObservableSource<OnAccountOperationResult> apply(OnAccountSubjectTo subjectTo) throws Exception {
                        checkOrderId(orderId);
                        OnaccountPrePayReq request = new OnaccountPrePayReq();
                        request.setOrderId(orderId);
                        request.setId(subjectTo.getId());
                        // The version is read when the request is built, after the subject lookup
                        // has returned.
                        request.setOrderVersion(OrderDataCenter.getInstance().getOrderById(orderId).getOrderVersion());
                        request.setPayed(payed);
                        request.setEnterpriseName(subjectTo.getEnterpriseName());
                        // The enterprise id is copied only when the subject has one; otherwise the
                        // request keeps its default.
                        if (subjectTo.getEnterpriseId() != null) {
                            request.setEnterpriseId(subjectTo.getEnterpriseId());
                        }
                        request.setHasPassword(subjectTo.getHasPassword());
                        request.setMobile(subjectTo.getPhone());
                        request.setBalance(subjectTo.getBalance());
                        request.setName(subjectTo.getName());
                        request.setType(subjectTo.getType());
                        return prePayChecked(request, checked);
                    }
                })
                .timeout(60000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<OnAccountList> getOnAccountList(String keyword, Integer pageNo, Integer pageSize) {
        return DealDataService.getInstance().getOnAccountList(keyword, pageNo, pageSize);
    }

    /**
     * Input is checked locally before any network call. No current order, an empty current order
     * id, or an empty trade number list each return an error Observable instead of throwing. The
     * query is always scoped to the current order's id and version.
     */
    @Override
    public Observable<PayQueryResp> queryPayments(List<String> tradeNos) {
        if (OrderDataCenter.getInstance().getOrder() == null || StringUtils.isEmpty(OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单信息异常"));
        }
        if (CollectionUtils.isEmpty(tradeNos)) {
            return Observable.error(ApiException.builder().errorMsg("流水列表为空"));
        }
        PayQueryReq req = new PayQueryReq();
        req.setOrderId(OrderDataCenter.getInstance().getOrderId());
        req.setOrderVersion(OrderDataCenter.getInstance().getOrder().getOrderVersion());
        req.setTradeNoList(tradeNos);
        return DealDataService.getInstance().queryPay(req);
    }


    /**
     * Rejects results that arrive after the current order has changed: the given id must equal
     * OrderDataCenter's current order id. orderId must be non-null, since equals is called on it.
     */
    private void checkOrderId(String orderId) throws ApiException {
        if (!orderId.equals(OrderDataCenter.getInstance().getOrderId())) {
            throw ApiException.builder().errorCode(OnAccountErrorType.ONACCOUNT_PAY_CURRENT_ORDER_WRONG.mCode)
                    .errorMsg(OnAccountErrorType.ONACCOUNT_PAY_CURRENT_ORDER_WRONG.mMsg);
        }
    }

    /**
     * A null response, or one with no order pays, is reported as ONACCOUNT_PAY_BALANCE_NOT_ENOUGH;
     * no amount is compared here.
     */
    private void checkBalance(OnlinePayResp resp) throws ApiException {
        if (resp == null || CollectionUtils.isEmpty(resp.getOrderPays())) {
            throw ApiException.builder().errorCode(OnAccountErrorType.ONACCOUNT_PAY_BALANCE_NOT_ENOUGH.mCode)
                    .errorMsg(OnAccountErrorType.ONACCOUNT_PAY_BALANCE_NOT_ENOUGH.mMsg);
        }
    }

    /**
     * Both lists must be empty to fail; either one being non-empty is enough for the cancel to
     * count as done.
     */
    private void checkCancelled(OnlinePayResp resp) throws ApiException {
        if (resp == null || (CollectionUtils.isEmpty(resp.getOrderPays()) && CollectionUtils.isEmpty(resp.getDeletedPayIds()))) {
            throw ApiException.builder().errorCode(OnAccountErrorType.ONACCOUNT_PAY_CANCEL_EXCEPTION.mCode)
                    .errorMsg(OnAccountErrorType.ONACCOUNT_PAY_CANCEL_EXCEPTION.mMsg);
        }
    }

    /**
     * Swaps the order's on-account pays for the server's. The version is set first, then every
     * existing DEBTOR_PAY pay is removed, then each non-null converted pay is added. Removing
     * first means an earlier debtor pay is not kept next to the new one.
     */
    private void applyPayResult(OnlinePayResp resp) {
        OrderDataCenter.getInstance().getOrder().setOrderVersion(resp.getOrderVersion());
        syncDebtorPays();
        List<OrderPay> orderPays = ConverterFactory.getPayConverter().fromList(resp.getOrderPays());
        for (OrderPay pay : orderPays) {
            if (pay != null){
                OrderPayManagerImpl.getInstance().addPay(pay);
            }
        }
    }

    /**
     * Removes by id every pay whose type is PayTypeEnum.DEBTOR_PAY; an empty pay list returns
     * early.
     */
    private void syncDebtorPays() {
        List<OrderPay> pays = OrderDataCenter.getInstance().getOrder().getPays();
        if (CollectionUtils.isEmpty(pays)) {
            return;
        }
        for (OrderPay pay : pays) {
            if (pay.getPayType() == PayTypeEnum.DEBTOR_PAY.getTypeId()) {
                OrderPayManagerImpl.getInstance().removePay(pay.getId());
            }
        }
    }

    /**
     * Called only after a successful recalculation, in prePayChecked and in cancelPayment.
     */
    private void postOnAccountEvent() {
        OpResultEvent event = new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.ONACCOUNT_PAY).build();
        RxBus.getInstance().post(event);
    }

    /**
     * Cancels the pays of the current order, taking id and version from OrderDataCenter. Once that
     * succeeds it still emits a failed OnAccountPayResult with the verification response's code
     * and message; if the cancel errors, that error reaches the caller instead.
     */
    private ObservableSource<OnAccountPayResult> buildCancelResult(final ApiResponse<Boolean> response) {
        OnaccountPayCancelReq request = new OnaccountPayCancelReq();
        request.setOrderId(OrderDataCenter.getInstance().getOrderId());
        request.setOrderVersion(OrderDataCenter.getInstance().getOrder().getOrderVersion());
        return cancelPayment(request).map(new Function<OnAccountOperationResult, OnAccountPayResult>() {
            @Override
            public OnAccountPayResult apply(OnAccountOperationResult onAccountOperationResult) throws Exception {
                OnAccountPayResult result = new OnAccountPayResult();
                result.setSuccess(false);
                result.setMessage(response.getErrorMsg());
                result.setCode(response.getErrorCode());
                return result;
            }
        });
    }

    /**
     * Rebuilds a pre-pay request from the pay's stored extra data and its payed amount, then
     * submits it through prePay. Once that succeeds the caller still gets a failure with the
     * verification error's code and message.
     */
    private ObservableSource<OnAccountPayResult> buildPayResult(final ApiResponse<Boolean> response, OrderPay pay) {
        OrderPayExtraHelper.OnAccountExtra extra = OrderPayExtraHelper.parseOnAccount(pay.getExtra());
        OnaccountPrePayReq request = new OnaccountPrePayReq();
        request.setOrderId(OrderDataCenter.getInstance().getOrderId());
        request.setId(pay.getOnAccountId());
        request.setOrderVersion(OrderDataCenter.getInstance().getOrder().getOrderVersion());
        request.setPayed(pay.getPayed());
        request.setEnterpriseName(extra.getEnterpriseName());
        // Set only when the stored enterprise id is positive, so 0 leaves the request's default.
        if (extra.getEnterpriseId() > 0L) {
            request.setEnterpriseId(extra.getEnterpriseId());
        }
        request.setHasPassword(2);
        request.setMobile(extra.getMobile());
        request.setBalance(extra.getBalance());
        request.setName(extra.getName());
        request.setType(extra.getType());
        return prePay(request).map(new Function<OnAccountOperationResult, OnAccountPayResult>() {
            @Override
            public OnAccountPayResult apply(OnAccountOperationResult onAccountOperationResult) throws Exception {
                OnAccountPayResult result = new OnAccountPayResult();
                result.setSuccess(false);
                result.setCode(response.getErrorCode());
                result.setMessage(response.getErrorMsg());
                return result;
            }
        });
    }

    /**
     * Emits a single failed result with the response's code and message, built when subscribed.
     */
    private ObservableSource<OnAccountPayResult> buildFailure(final ApiResponse<Boolean> response) {
        return Observable.create(new ObservableOnSubscribe<OnAccountPayResult>() {
            @Override
            public void subscribe(ObservableEmitter<OnAccountPayResult> emitter) throws Exception {
                OnAccountPayResult result = new OnAccountPayResult();
                result.setSuccess(false);
                result.setCode(response.getErrorCode());
                result.setMessage(response.getErrorMsg());
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    /**
     * Success mirrors the response data, so a successful call whose data is false still yields
     * success false.
     */
    private ObservableSource<OnAccountPayResult> buildSuccess(final ApiResponse<Boolean> response) {
        return Observable.create(new ObservableOnSubscribe<OnAccountPayResult>() {
            @Override
            public void subscribe(ObservableEmitter<OnAccountPayResult> emitter) throws Exception {
                OnAccountPayResult result = new OnAccountPayResult();
                result.setSuccess(response.getData());
                emitter.onNext(result);
                emitter.onComplete();
            }
        });
    }

    private static class InstanceHolder {
        private final static OnAccountServiceImpl INSTANCE = new OnAccountServiceImpl();
    }
}
