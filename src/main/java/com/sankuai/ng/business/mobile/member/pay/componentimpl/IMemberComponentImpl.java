/*
 * Implements the member component for pay flows, reading the current member from DealOperations
 * and services from ServiceLocator. Member info lookups return a Result2 carrying a status code.
 * Card switching chains a LogoutCommand into a BindMemberCommand on the io scheduler. Card
 * usability is decided by null checks followed by MemberCheckUtils tests, and pre-pay requests are
 * handed to OperationProvider.
 */
package com.sankuai.ng.business.mobile.member.pay.componentimpl;

import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.common.pay.IMemberComponent;
import com.sankuai.ng.business.mobile.member.pay.command.BindMemberCommand;
import com.sankuai.ng.business.mobile.member.pay.command.LogoutCommand;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

@ServiceInterface(interfaceClass = IMemberComponent.class, key = "member-pay")
public class IMemberComponentImpl implements IMemberComponent {

    private static final String TAG = "IMemberComponentImpl";


    @Override
    public Observable<Result2<CompleteMemberInfoResp>> queryCompleteMemberInfo() {
        // Each call creates one Result2, which the map function below captures, fills with success
        // and data, and returns.
        final Result2<CompleteMemberInfoResp> result = new Result2<>();
        // This check runs first: with no member loaded, code 502 is emitted at once and the
        // manager service is never looked up.
        if (!DealOperations.getMemberOperation().isMemberLoaded()) {
            result.setCode(502);
            result.setMessage("");
            return Observable.just(result);
        }
        // A missing manager service yields code 501 as a normal emission, not as an error signal.
        IMemberManagerComponent memberManagerComponent = ServiceLocator.getService(IMemberManagerComponent.class);
        if (memberManagerComponent == null) {
            result.setCode(501);
            result.setMessage("");
            return Observable.just(result);
        }
        // Errors from queryMemberInfo pass through map unchanged and reach subscribers as onError,
        // not as a Result2 code.
        return memberManagerComponent
                .queryMemberInfo(DealOperations.getMemberOperation().getMemberId())
                .map(new Function<CompleteMemberInfoResp, Result2<CompleteMemberInfoResp>>() {
                    @Override
                    public Result2<CompleteMemberInfoResp> apply(CompleteMemberInfoResp result2) throws Exception {
                        result.setSuccess();
                        result.setData(result2);
                        return result;
                    }
                });
    }

    @Override
    public Observable<Integer> queryAvailableAmount() {
        return new LogoutCommand().execute();
    }

    @Override
    public Observable<Integer> queryCardPayAmount(SimpleCardDTO card) {
        // A null card fails fast with an error Observable; this path skips the subscribeOn and
        // observeOn below, so the error arrives on the subscribing thread.
        if (card == null) {
            return Observable.error(new Exception("换卡数据为空"));
        }
        // BindMemberCommand starts only after LogoutCommand emits, once for each emitted value,
        // and that Integer is ignored; if logout completes without a value, no bind happens.
        return new LogoutCommand()
                .execute()
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    public ObservableSource<Integer> apply(Integer integer) throws Exception {
                        // If getCardInfo() returns null, this line throws, and RxJava delivers the
                        // exception to the subscriber as onError.
                        return new BindMemberCommand(card.getCardInfo().getId()).execute();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public boolean canUseCard(Order order, CompleteCardInfoDTO cardInfoDTO) {
        // A null order, a null base or a vipCardId of zero or below returns false before the card
        // is examined; for example, vipCardId 0 stops here.
        if (order == null || order.getBase() == null || order.getBase().getVipCardId() <= 0) {
            LogHelper.error(TAG, "是否需要移除会员 false: order is null");
            return false;
        }
        if (cardInfoDTO == null) {
            LogHelper.error(TAG, "是否需要移除会员 false: cardInfoDTO is null");
            return false;
        }
        // All three checks must hold and are evaluated left to right with short-circuiting, so a
        // false hasVipCard skips the discount checks.
        return MemberCheckUtils.hasVipCard(order)
                && MemberCheckUtils.hasAnyMemberDiscount(order)
                && MemberCheckUtils.isAssetDiscountFixed(cardInfoDTO);
    }

    @Override
    public Observable<Integer> prePay(VipPrePayReq req) {
        return OperationProvider.getVipPrePayOperation().prePay(req);
    }
}
