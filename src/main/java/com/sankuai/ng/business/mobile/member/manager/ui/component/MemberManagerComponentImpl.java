/*
 * Service registered under "member-manager" that exposes member, card and coupon queries,
 * forwarding them to DealOperations' member operation or to the MemberServiceImpl built in the
 * constructor. It also chooses how a member card gets verified. checkCardWithSubject can skip
 * verification, open the dynamic-code page, show the SMS/password dialog, or first let the user
 * pick a method. On the dynamic-code route the answer does not come from this class: it returns
 * the caller's resultSubject. The caller must then feed that subject from the page's
 * request-code-700 activity result, as MemberCardChangeFragment does with its own subject.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.component;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.business.mobile.member.manager.ui.verify.CheckActionEnum;
import com.sankuai.ng.business.mobile.member.manager.ui.verify.MemberSelectCheckDialogFragment;
import com.sankuai.ng.business.mobile.member.manager.ui.verify.MemberVerifyDialogFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.bean.result.QueryUserAvailableCouponSummaryResp;
import com.sankuai.ng.member.bean.result.QueryUserCouponResp;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

@ServiceInterface(interfaceClass = IMemberManagerComponent.class, key = "member-manager")
public class MemberManagerComponentImpl implements IMemberManagerComponent {
    private static final String TAG = "MemberManagerComponentImpl";
    private MemberService memberService;
    private PublishSubject pendingSubject;

    public MemberManagerComponentImpl() {
        memberService = new MemberServiceImpl();
    }

    @Override
    public Observable<CompleteMemberInfoResp> queryMemberInfo(long memberId) {
        return DealOperations.getMemberOperation().queryMemberInfo(memberId);
    }

    @Override
    public Observable<SimpleSearchCardResp> searchCard(String keyword, int bizType, int searchType, int pageNo, int pageSize, int sortRule) {
        return memberService.searchCards(keyword, bizType, searchType, pageNo, pageSize, sortRule);
    }

    @Override
    public Observable<CompleteCardInfoDTO> queryCompleteCard(long cardId) {
        return DealOperations.getMemberOperation().queryCardInfo(cardId);
    }

    @Override
    public Observable<QueryUserCouponResp> queryCoupons(long memberId, long cardId) {
        return memberService.queryUserCoupons(memberId, cardId);
    }

    @Override
    public Observable<QueryUserAvailableCouponSummaryResp> queryAvailableCouponSummary(long memberId, long cardId) {
        return memberService.queryCouponSummary(memberId, cardId, 1);
    }

    @Override
    public Observable<Boolean> checkCard(CardInfoDTO card, String orderUuid, boolean ignoreAssetUnused, boolean hasAssetUsed) {
        // The SMS/password route, built on MemberVerifyDialogFragment.requestVerify;
        // checkCardWithSubject falls back to it on several paths.
        return MemberVerifyDialogFragment.requestVerify(card, orderUuid, ignoreAssetUnused, hasAssetUsed);
    }

    /**
     * 验证会员是否需要验证 -》 动态码弹窗 or . 四个验证方式弹窗 or .短信/密码弹窗
     * @param cardInfo  会员卡信息
     * @param orderUuid  订单uuid
     * @param ignoreAssetUnused 是否忽略 会员资产未使用
     * @param hasAssetUsed 是否有使用过资产
     * @param resultSubject 动态码验证页返回的验证结果
     * @return 验证结果
     */
    @Override
    public Observable<Boolean> checkCardWithSubject(CardInfoDTO cardInfo, String orderUuid, boolean ignoreAssetUnused, boolean hasAssetUsed, PublishSubject<Boolean> resultSubject) {
        // A null card fails at once with a toast and false, without showing any verification UI.
        if (cardInfo == null) {
            ToastUtils.show("会员卡信息获取失败");
            LogHelper.error(TAG, " 异常：会员卡信息获取失败");
            return Observable.just(false);
        }
        // Verification is skipped only when unused assets may be ignored and none were used. For
        // example, true/false gives true right away, while ignoreAssetUnused false always goes on
        // to the checks below.
        if (ignoreAssetUnused && !hasAssetUsed) {
            // 没有使用过会员资产 则不验证
            LogHelper.info(TAG, " 没有使用会员资产，不用验证");
            return Observable.just(true);
        }
        // On this route the returned observable is resultSubject itself, so the result arrives
        // only when something emits into it. Routing errors are only logged.
        if (MemberConfigManager.needLoginVerify(cardInfo)) {
            // 跳转会员动态码验证页面
            LogHelper.info(TAG, " 跳转会员动态码验证页");
            Activity activity = ActivityUtils.getTopActivity() != null ? (FragmentActivity)ActivityUtils.getTopActivity() : null;
            if (activity == null) {
                LogHelper.error(TAG, "异常：current activity == null");
                return Observable.just(false);
            }
            openDynamicCodePage(cardInfo.getId(), activity);
            return resultSubject;
        }
        // The SMS/password dialog is shown directly if any one of these holds: neither settlement
        // verification is on nor the card has a password; login asset deduction is off; or the
        // card needs SMS. For example, settlement verification off on a card without a password
        // goes straight to checkCard. Only when none of the three holds is the method-selection
        // dialog shown.
        if (!(MemberConfigManager.isSettlementVerifyEnabled() || cardInfo.isHasPassword()) ||
                    !MemberConfigManager.isLoginDeductAssetsEnabled() ||
                        MemberConfigManager.requiresSms(cardInfo)) {
            LogHelper.info(TAG, " 弹起会员短信/密码弹窗");
            return checkCard(cardInfo, orderUuid, ignoreAssetUnused, hasAssetUsed);
        }
        LogHelper.info(TAG, " 弹起选择会员验证方式弹窗");
        // The user's choice is mapped as follows: SmsOrPwd, Pwd and Sms go to checkCard,
        // DynamicCode opens the page and waits on resultSubject, and any other value gives false.
        return MemberSelectCheckDialogFragment.requestCheckAction(cardInfo).flatMap(new Function<CheckActionEnum, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull CheckActionEnum checkActionEnum) throws Exception {
                if (checkActionEnum == CheckActionEnum.SmsOrPwd ||
                        checkActionEnum == CheckActionEnum.Pwd ||
                        checkActionEnum == CheckActionEnum.Sms) {
                    return checkCard(cardInfo, orderUuid, ignoreAssetUnused, hasAssetUsed);
                } else if (checkActionEnum == CheckActionEnum.DynamicCode) {
                    Activity activity = ActivityUtils.getTopActivity() != null ? (FragmentActivity)ActivityUtils.getTopActivity() : null;
                    if (activity != null) {
                        openDynamicCodePage(cardInfo.getId(), activity);
                        return resultSubject;
                    } else {
                        LogHelper.error(TAG, "异常：current activity == null");
                        return Observable.just(false);
                    }
                }
                return Observable.just(false);
            }
        });
    }


    /**
     * Opens the dynamic-code page for the card with request code 700, so its result reaches
     * onActivityResult under that code. The completion listener only logs, so a routing failure
     * never emits into any result subject.
     */
    private void openDynamicCodePage(long cardId, Activity activity) {
        new DefaultUriRequest(activity, "/mobile/member/dynamicCode")
                .putExtra("cardId", cardId)
                .activityRequestCode(700)
                .onComplete(new OnCompleteListener() {
                    @Override
                    public void onSuccess(@NonNull UriRequest request) {
                        LogHelper.info(TAG, "跳转动态码验证页成功");
                    }

                    @Override
                    public void onError(@NonNull UriRequest request, int resultCode) {
                        LogHelper.error(TAG, "跳转动态码验证页失败");
                    }
                }).start();
    }
}
