/*
 * Verifies a third-party member's balance against the current order through ThirdPayBiz. verify
 * checks the amount and, for a phone login with password checking on and no earlier third-member
 * verification, asks the view for the password; otherwise doVerify starts the pay call through a
 * retry-wrapped Observable of the amount. verifyByThirdBalance sends one balance item and reports
 * the status of the first pay item; on error it reloads the order so the stored version follows
 * the server before choosing what to show. detachView also calls cancel on the same ThirdPayBiz
 * used for payments.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.ThirdPayBiz;
import com.sankuai.ng.member.verification.sdk.helper.OrderVerifyHelper;
import com.sankuai.ng.member.verification.sdk.util.RetryTransformers;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.LoginTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThirdVerifyBalancePresenter extends BaseBalancePresenter {

    private static final String TAG = "ThirdVerifyBalancePresenter";

    private final ThirdPayBiz thirdPayment = new ThirdPayBiz();

    public ThirdVerifyBalancePresenter() {
        isThirdMember = true;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the base class detaches the view and uses the same ThirdPayBiz instance that
        // made the pay calls.
        thirdPayment.cancel();
    }

    @Override
    protected <T> void retryVerify(T param, boolean toHqCreate) {
        // Retries always force the lock, and param must be a non-null Long holding the paid amount
        // because it is cast and unboxed.
        verifyByThirdBalance((long) param, true);
    }

    @Override
    public void verify(final long payed, final boolean considerCoupon, final boolean forceWithLock) {
        if (!checkBalance(payed)) {
            return;
        }

        // 核销前的判断：手机号登录方式、且密码验证开启、第三方会员未验证过
        if (param != null && param.order.getBase().getLoginType() == LoginTypeEnum.PHONE.getType()
                && param.isPwdVerificationStatus() && !OrderVerifyHelper.hasThirdMemberVerified(param.order)) {
            // This branch does not call doVerify; verification waits for a later doVerify call.
            getView().showPasswordInput();
        } else {
            doVerify(payed, considerCoupon, forceWithLock);
        }
    }


    @Override
    public void doVerify(final long payed, final boolean considerCoupon, final boolean forceWithLock) {
        // Emits the amount once through RetryTransformers.retryCount(2); onNext starts the pay
        // call, and anything reaching onError is only logged.
        Observable<Long> indicator = Observable.just(payed).compose(RetryTransformers.<Long>retryCount(2));
        indicator.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                onChanged(d);
            }

            @Override
            public void onNext(@NonNull Long aLong) {
                onVerifyResult(aLong);
            }

            protected void onVerifyResult(@NonNull Long aLong) {
                // Uses the captured payed, which equals the one value the stream emits.
                verifyByThirdBalance(payed, forceWithLock);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(TAG, "verifyBeforeCheck onError : ", e);
            }

            @Override
            public void onComplete() {
                LogHelper.info(TAG, "verifyBeforeCheck onComplete");
            }
        });
    }

    protected void verifyByThirdBalance(final long payed, boolean forceWithLock) {
        // Both the success path and the error path dismiss this loading indicator, the error path
        // only after the order reload finishes.
        getView().showLoading("支付中");
        final ThirdVipPayReq thirdPayReq = buildThirdPayReq(payed);
        thirdPayment.thirdVipPay(thirdPayReq, forceWithLock, new ThirdMemberCallback<ThirdVipPayResp>() {
            @Override
            public void onSuccess(ThirdVipPayResp payResult) {
                getView().dismissLoading();
                // The version is stored and verification resubmitted before the pay list is
                // checked, so both happen even for an empty or failed result.
                updateOrderVersion(payResult.order.getOrderVersion());
                submitVerification();

                // Only the first pay item decides the outcome: an empty list or PAY_FAIL shows a
                // toast and returns without onPayFinished, PAYING shows the check-at-checkout
                // toast and still finishes, and any status other than these three finishes with no
                // toast.
                if (CollectionUtils.isEmpty(payResult.getPayList())) {
                    getView().showToast("核销结果为空，请重试");
                    return;
                }
                if (payResult.getPayList().get(0).getStatus() == OrderPayStatusEnum.PAY_FAIL.getStatus()) {
                    getView().showToast("会员核销失败，请重试");
                    return;
                }
                if (payResult.getPayList().get(0).getStatus() == OrderPayStatusEnum.PAYING.getStatus()) {
                    getView().showToast("会员核销异常，请在结账页查询核销结果");
                } else if (payResult.getPayList().get(0).getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                    getView().showToast("会员核销成功");
                }
                getView().onPayFinished();
            }

            @Override
            public void onError(@NotNull final ThirdMemberException exception) {
                // 失败后重新加载订单，更新订单版本
                LogHelper.error(TAG, "verifyBalance onError", exception, StringUtils.getStackTraceString(exception));
                // The order is reloaded so the stored version matches the server after the
                // failure; handleVerifyOrQueryError gets the first chance, otherwise the exception
                // message is shown. If the reload fails, the version stays unchanged and only the
                // message is shown.
                loadOrder().subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onNext(@NonNull Order order) {
                        getView().dismissLoading();
                        updateOrderVersion(order.getOrderVersion());
                        if (handleVerifyOrQueryError(payed, exception.getCode(), exception.getErrorMsg())) {
                            return;
                        }
                        getView().showToast(exception.getErrorMsg());
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().showToast(exception.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
            }
        });

    }

    //核销的请求
    private ThirdVipPayReq buildThirdPayReq(long payed) {
        // The same shape as the member presenter's request but without a discount list, lock flag
        // or balance-only flag; the lock flag goes to thirdVipPay instead.
        ThirdVipPayReq payParams = new ThirdVipPayReq();
        payParams.setOrder(param.order);
        payParams.setCouponList(Collections.emptyList());

        List<VipPayItem> payList = new ArrayList<>();
        // A zero or negative amount gives an empty pay list; for example payed 800 gives one item
        // with type 4 and payed 800.
        if (payed > 0) {
            VipPayItem vip = new VipPayItem();
            vip.type = 4;
            vip.payed = payed;
            payList.add(vip);
        }
        payParams.setPayList(payList);
        return payParams;
    }

}
