/*
 * Base for amount reductions. getView() derives the amount to authorise from the reduction type.
 * checkPermission() asks the permission service whether that amount is allowed for the current
 * order, and on approval reduceAmount() sends the reduction through the pay operation. Denials and
 * errors reach the callback as messages, and permission-restriction errors are turned into a
 * joined list of restriction texts. onReduced() is a hook that runs after an API error from the
 * reduction, and handleError() can be overridden.
 */
package com.sankuai.ng.checkout.Interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.Interactor.base.DealInteractor;
import com.sankuai.ng.checkout.bean.PermissionRestrictionInfo;
import com.sankuai.ng.checkout.bean.enums.CheckoutLSErrorEnum;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.BizValueType;
import com.sankuai.ng.permission.PermissionBizType;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 减免的Interactor的抽象类
 */
public abstract class ReduceAmountInteractor extends DealInteractor {

    private ReduceTypeEnum reduceType;
    protected long reductionPrice;
    protected long orderAmount;
    protected String reason;

    private ReduceAmountCallback callback;

    /**
     * 构造函数
     *
     * @param reduceType     减免类型。整、零、取整、任意
     * @param reductionPrice 减免价格
     * @param orderAmount    拿来做运算的原始金额
     * @param reason         减免说明
     * @param callback       回调。该对象不做异常捕获，调用所有回调接口时需要自行使用防空判断<br/>
     */
    public ReduceAmountInteractor(final ReduceTypeEnum reduceType, final long reductionPrice,
                                  final long orderAmount, final String reason, final ReduceAmountCallback callback) {
        this.reduceType = reduceType;
        this.reductionPrice = reductionPrice;
        this.orderAmount = orderAmount;
        this.reason = reason;
        this.callback = callback;
        checkCallback(this.callback);
    }

    protected void getView() {
        LogHelper.info(getTag(), "[method = requestPermissionAndReduceAmount] " +
                "params: reductionPrice = " + reductionPrice + "reason= " + reason);

        long permissionAmount = 0;

        // For the fixed types the amount to authorise is a remainder of orderAmount. For example,
        // orderAmount 12345 gives 5 for REDUCE_FEN, 45 for REDUCE_JIAO and 345 for REDUCE_YUAN.
        // REDUCE_ANY uses reductionPrice, and any other type leaves 0.
        switch (reduceType) {
            case REDUCE_FEN:
                permissionAmount = orderAmount % 10;
                break;
            case REDUCE_JIAO:
                permissionAmount = orderAmount % 100;
                break;
            case REDUCE_YUAN:
                permissionAmount = orderAmount % 1000;
                break;
            case REDUCE_ANY:
                permissionAmount = reductionPrice;
                break;
            default:
                break;
        }

        checkPermission(permissionAmount);
    }

    protected void checkPermission(final long amount) {
        // The request carries the current order number and the amount, its result is observed on
        // the ThreadUtils scheduler, and the subscription is kept for dispose().
        addDisposable(Permissions2.ofBusiness(Permissions.Business.MO_LING_TOP_LIMIT)
                .withBusiness(PermissionBizType.ORDER, orderOperations.getCurrentOrderNo())
                .addBizValue(BizValueType.AMOUNT, amount)
                .requestBusiness2()
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) {
                        // Only an approved result proceeds, and it reduces by the amount that was
                        // authorised, not by reductionPrice; a denial sends an empty message to
                        // onError.
                        if (result.isSuccess()) {
                            reduceAmount(amount, reason);
                        } else {
                            callback.onError("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        LogHelper.error(getTag(), "[method = accept] error");
                        // API errors are logged through printError and their message passed on;
                        // any other throwable gives an empty message.
                        if (error instanceof ApiException) {
                            printError((ApiException) error);
                            callback.onError(((ApiException) error).getErrorMsg());
                        }else {
                            callback.onError("");
                        }
                    }
                }));
    }

    /**
     * 执行减免
     *
     * @param amount 减免多少
     * @param reason 减免原因
     */
    protected void reduceAmount(final long amount, final String reason) {
        // The subscription is registered in onSubscribe so dispose() can cancel the reduction
        // request.
        payOperation.verifyPayCode(orderOperations.getCurrentOrderNo(), amount, reason)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        onReduceSuccess(result);
                    }

                    @Override
                    public void onApiError(ApiException httpError) {
                        // On an API error the message is produced by handleError() first, then
                        // onReduced() runs.
                        printError(httpError);
                        handleError(httpError);
                        onReduced();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void onReduceSuccess(Boolean result) {
                        callback.onError("");
                    }
                });
    }

    protected void onReduced() {

    }

    protected void handleError(ApiException httpError) {
        // For the checkout-permission failure code, the error message is parsed as JSON into
        // PermissionRestrictionInfo and turned into text; any other code passes the server message
        // unchanged.
        if (httpError.getErrorCode() == CheckoutLSErrorEnum.ORDER_CHECKOUT_PERMISSION_FAILED.getId()) {
            PermissionRestrictionInfo restrictionInfo = GsonUtils.fromJson(httpError.getErrorMsg(), PermissionRestrictionInfo.class);
            callback.onError(buildRestrictionMessage(restrictionInfo));
        } else {
            callback.onError(httpError.getErrorMsg());
        }
    }

    private String buildRestrictionMessage(final PermissionRestrictionInfo info) {
        // Null info or an empty message list yields an empty string.
        if (info == null || CollectionUtils.isEmpty(info.getMsg())) {
            return "";
        }

        final StringBuilder builder = new StringBuilder();
        // Empty entries are skipped and the rest are each followed by a newline. For example,
        // ["A", "", "B"] builds "A\nB\n", and the final substring drops the trailing newline to
        // give "A\nB".
        for (String msg : info.getMsg()) {
            if (StringUtils.isEmpty(msg)) {
                continue;
            }
            builder.append(msg);
            builder.append("\n");
        }
        final String result = builder.toString();
        // If every entry was empty nothing was appended, so this returns before the substring
        // would be asked for length -1.
        if (result.isEmpty()) {
            return "";
        }
        return builder.toString().substring(0, result.length() - 1);
    }

    @Override
    protected String getTag() {
        return "Checkout_ReduceAmountInteractor";
    }

    public interface ReduceAmountCallback extends BaseInteractor.BaseCallback {
        void onError(String errorMessage);

        void onRestricted(final String restrictedMessage);
    }
}
