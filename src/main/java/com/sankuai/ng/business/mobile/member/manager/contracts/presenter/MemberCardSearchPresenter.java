/*
 * Lets the user search a member's cards and pick one to show, guarding the pick with status,
 * configuration and verification checks. queryCard fetches the list and hides the loading
 * indicator when the request ends. bindCard runs a fixed series of early-return checks; when none
 * of them decides, it asks the member manager component to verify the card. The view's showCard is
 * reached either from one of the shortcuts or, after verification, only when it emits true.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.manager.contracts.BindCardContract;
import com.sankuai.ng.business.mobile.member.manager.service.MemberService;
import com.sankuai.ng.business.mobile.member.manager.service.MemberServiceImpl;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleSearchCardResp;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class MemberCardSearchPresenter extends MemberBasePresenter<BindCardContract.BindCardView>
        implements BindCardContract.BindCardPresenter {

    private MemberService memberService = new MemberServiceImpl();

    @Override
    public void queryCard(long memberId) {
        showLoading4();

        // The search is always made with the fixed arguments 1 and 200, and the whole resp.list
        // goes to the view unchanged.
        memberService.searchCards(memberId, 1, 200).doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                hideLoading();
            }
        }).subscribe(new MemberObserver<SimpleSearchCardResp>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(SimpleSearchCardResp resp) {
                getView2().showCardList(resp.list);
            }
        });
    }

    @Override
    public void bindCard(final SimpleCardDTO card, long memberId) {
        // A null card stops here with a log line and a toast, before any view call.
        if (card == null) {
            LogHelper.info("BasePresenter", "[method = onCardClicked] " + "会员信息为空！！");
            ToastUtils.show("会员信息出错，请稍后重试！");
            return;
        }
        // cardInfo may be null, and then the same-card and status checks below are skipped. A
        // memberId of -1 also skips the same-card check; MemberDetailPresenter's id getters return
        // this -1 when nothing is loaded. Otherwise memberId is compared with the picked card's
        // own id.
        CardInfoDTO cardInfo = card.getCardInfo();
        //如果绑定的是同一张卡，则提示无需切换
        if (memberId != -1 && cardInfo != null && cardInfo.getId() == memberId) {
            showToast5("相同会员卡，无需切换");
            return;
        }

        //检验卡的状态
        if (cardInfo != null && !MemberCheckUtils.checkCardStatus(cardInfo.getStatus())) {
            // A failing status ends bindCard here, and this method makes no view call.
            return;
        }
        //未开启认证则直接展示该卡
        if (!MemberConfigManager.isIdentityVerifyEnabled()) {
            // The next three checks each show the card at once, without verification. They run in
            // this order, so verification being off wins over the member type and the password
            // rule.
            getView2().showCard(card);
            return;
        }

        //此类会员无需验证
        if (MemberCheckUtils.isTargetStatus(card.memberType)) {
            getView2().showCard(card);
            return;
        }

        if (MemberConfigManager.requiresSmsIfNoPassword(card.getCardInfo())) {
            getView2().showCard(card);
            return;
        }

        //会员启用了登录校验时，当前端无法校验，提示前往pos端操作
        if (MemberCheckUtils.isTabletMode() && MemberConfigManager.needLoginVerify(card.getCardInfo())) {
            // Reached only when verification is on and no shortcut applied. In tablet mode, a card
            // that needs login verification is refused with a dialog instead of going to
            // checkCard.
            String msg = "商户设置会员验证仅支持【动态码验证】，"
                    + MemberCheckUtils.getAppName()
                    + "暂不支持，请前往pos端进行操作";
            getView2().showTipDialog("会员验证失败", msg);
            return;
        }

        Observable<Boolean> observable;
        // Tablet mode verifies through checkCard; otherwise checkCardWithSubject also receives the
        // view's result subject. Both calls pass an empty string and two false flags.
        if (MemberCheckUtils.isTabletMode()) {
            observable = ServiceLocator.getService(IMemberManagerComponent.class).checkCard(card.getCardInfo(), "", false, false);
        } else {
            observable = ServiceLocator
                    .getService(IMemberManagerComponent.class)
                    .checkCardWithSubject(card.getCardInfo(),
                            "",
                            false,
                            false,
                            getView2().getResultSubject());
        }
        observable.subscribe(new MemberObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(Boolean b) {
                // A false result leaves the view unchanged; only true shows the card.
                if (b) {
                    getView2().showCard(card);
                }
            }
        });
    }
}
