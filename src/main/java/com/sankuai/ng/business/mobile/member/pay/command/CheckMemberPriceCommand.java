/*
 * Applies or removes the member price on an order, chosen by the constructor flag. Applying first
 * verifies the card against the order and updates the card state only when verification succeeds.
 * A failed check is emitted as a normal result carrying the error code, message and unchanged
 * order, not as a stream error. Removing prepares the order and always wraps it as a success.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 应用（移除）会员价
 */
public final class CheckMemberPriceCommand extends MemberPayCommand<Result2<Order>> {

    private static final String TAG = "CheckMemberPriceCommand";

    private CompleteCardInfoDTO cardInfo;

    private Order order;

    private boolean applyMemberPrice;

    /**
     * All three values are fixed at construction, so a given command always takes the same path
     * each time createObservable runs.
     */
    public CheckMemberPriceCommand(@NonNull CompleteCardInfoDTO cardInfo, @NonNull Order order, boolean applyMemberPrice) {
        this.cardInfo = cardInfo;
        this.order = order;
        this.applyMemberPrice = applyMemberPrice;
    }

    @Override
    protected Observable<Result2<Order>> createObservable() {
        return applyMemberPrice ? doApplyMemberPrice() : removeMemberPrice();
    }

    private Observable<Result2<Order>> doApplyMemberPrice() {
        LogHelper.info(TAG, "应用会员价");
        return OperationProvider.getMemberCardOperation()
                .verifyCardInfo(order, cardInfo)
                .flatMap(new Function<Result2<Boolean>, ObservableSource<Result2<Order>>>() {
                    @Override
                    public ObservableSource<Result2<Order>> apply(Result2<Boolean> booleanResult2) throws Exception {
                        if (booleanResult2.isSuccess()) {
                            LogHelper.info(TAG, "校验成功，继续进行应用");
                            // The second argument is false on this path, and the operation's own
                            // result carrying the updated order is returned as is.
                            return OperationProvider.getMemberCardOperation().updateOrderCardState(order, false);
                        } else {
                            LogHelper.info(TAG, "校验失败：" + booleanResult2.getMessage());
                            // Copies the code and message from the verification result so the
                            // caller sees why it failed, with the original order as data.
                            Result2<Order> result2 = new Result2<>();
                            result2.setCode(booleanResult2.getCode());
                            result2.setMessage(booleanResult2.getMessage());
                            result2.setData(order);
                            return Observable.just(result2);
                        }
                    }
                });
    }

    private Observable<Result2<Order>> removeMemberPrice() {
        LogHelper.info(TAG, "移除会员价");
        return OperationProvider.getMemberCardOperation()
            .prepareCardOrder(order)
            .map(new Function<Order, Result2<Order>>() {
                @Override
                public Result2<Order> apply(Order order) throws Exception {
                    // The order used here is the one emitted by prepareCardOrder, which shadows
                    // the field of the same name.
                    Result2<Order> result = new Result2<>();
                    result.setData(order);
                    result.setSuccess();
                    return result;
                }
            });
    }

    @Override
    public String getDescription() {
        return "应用（移除）会员价";
    }
}
