/*
 * Provides two RxJava transformers for a third-party member payment: one applies the member
 * discount, and one performs the payment. Each wraps a callback call on ThirdPayBiz in an
 * Observable that re-emits the same ThirdPayBizResult it received. Both transformers share the
 * caller's ThirdPayBizReq. The discount step writes the returned order, or only its orderVersion,
 * into that request's ThirdVipPayReq, and the payment step later sends that ThirdVipPayReq, so
 * applying applyVipDiscount before thirdVipPay makes the payment carry the discounted order state.
 * A callback error becomes onError on the stream.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.ThirdPayBiz;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizResult;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public class ThirdVipPayFlows {
    /**
     * Each upstream result is flat-mapped to one discount call. The result object is changed in
     * place and re-emitted, so downstream sees the same instance with its place-order flag and
     * order filled in.
     */
    public static ObservableTransformer<ThirdPayBizResult, ThirdPayBizResult> applyVipDiscount(final ThirdPayBiz thirdPayBiz, final ThirdPayBizReq bizReq) {
        return new ObservableTransformer<ThirdPayBizResult, ThirdPayBizResult>() {
            @NonNull
            @Override
            public ObservableSource<ThirdPayBizResult> apply(@NonNull Observable<ThirdPayBizResult> upstream) {
                return upstream.flatMap(new Function<ThirdPayBizResult, ObservableSource<ThirdPayBizResult>>() {
                    @Override
                    public ObservableSource<ThirdPayBizResult> apply(@NonNull ThirdPayBizResult bizResult) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<ThirdPayBizResult>() {
                            @Override
                            public void subscribe(@NonNull final ObservableEmitter<ThirdPayBizResult> emitter) throws Exception {
                                // The remote call is made each time this inner Observable is
                                // subscribed, so resubscribing, for example on retry, sends the
                                // discount request again.
                                thirdPayBiz.vipDiscount(bizReq.getVipDiscountReq(), new ThirdMemberCallback<VipDiscountResp>() {
                                    @Override
                                    public void onError(@NotNull ThirdMemberException error) {
                                        emitter.onError(error);
                                    }

                                    @Override
                                    public void onSuccess(VipDiscountResp vipDiscountResp) {
                                        bizResult.setPlaceOrder(vipDiscountResp.isPlaceOrder());
                                        // Requires bizResult.thirdVipPayResp to be non-null
                                        // already; only its order field is set here.
                                        bizResult.thirdVipPayResp.order = vipDiscountResp.getOrder();
                                        // When placeOrder is true, the returned order replaces the
                                        // pay request's order. Otherwise the existing order is
                                        // kept and only its orderVersion is updated, so that
                                        // existing order must be non-null.
                                        if (vipDiscountResp.isPlaceOrder()) {
                                            bizReq.getThirdVipPayReq().setOrder(vipDiscountResp.getOrder());
                                        } else {
                                            bizReq.getThirdVipPayReq().order.orderVersion = vipDiscountResp.getOrder().orderVersion;
                                        }
                                        // On success, onNext followed by onComplete gives one item
                                        // per inner stream, so flatMap yields one result for each
                                        // upstream item.
                                        emitter.onNext(bizResult);
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
    }


    /**
     * Sends the pay request held in bizReq, as left by any earlier discount step, with the given
     * placeOrder flag. The response replaces bizResult's whole ThirdVipPayResp, including the
     * order that applyVipDiscount set there.
     */
    public static ObservableTransformer<ThirdPayBizResult, ThirdPayBizResult> thirdVipPay(final ThirdPayBiz thirdPayBiz, final ThirdPayBizReq bizReq, final Boolean placeOrder) {
        return new ObservableTransformer<ThirdPayBizResult, ThirdPayBizResult>() {
            @NonNull
            @Override
            public ObservableSource<ThirdPayBizResult> apply(@NonNull Observable<ThirdPayBizResult> upstream) {
                return upstream.flatMap(new Function<ThirdPayBizResult, ObservableSource<ThirdPayBizResult>>() {
                    @Override
                    public ObservableSource<ThirdPayBizResult> apply(@NonNull ThirdPayBizResult bizResult) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<ThirdPayBizResult>() {
                            @Override
                            public void subscribe(@NonNull final ObservableEmitter<ThirdPayBizResult> emitter) throws Exception {
                                thirdPayBiz.thirdVipPay(bizReq.getThirdVipPayReq(), placeOrder, new ThirdMemberCallback<ThirdVipPayResp>() {
                                    @Override
                                    public void onError(@NotNull ThirdMemberException error) {
                                        emitter.onError(error);
                                    }

                                    @Override
                                    public void onSuccess(ThirdVipPayResp vipDiscountResp) {
                                        bizResult.setThirdVipPayResp(vipDiscountResp);
                                        emitter.onNext(bizResult);
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
    }
}
