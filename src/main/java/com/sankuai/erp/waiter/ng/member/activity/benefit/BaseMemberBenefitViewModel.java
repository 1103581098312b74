/*
 * Holds the state of a member-benefit screen in LiveData: member info, the selected card, card
 * details, and a points-deduction flag derived from the card details. Each request method sets the
 * inherited loading flag, calls MemberManager, and clears loading once the Rx stream terminates.
 * Card switching and loadCardInfo both need order to be set first. Both log the member out of that
 * order. When that logout completes or fails with MemberLogoutException, a ClearVipEvent is posted
 * for the order and finished is set.
 */
package com.sankuai.erp.waiter.ng.member.activity.benefit;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.event.action.ClearVipEvent;
import com.sankuai.erp.waiter.ng.member.activity.base.BaseBehaviorMemberViewModel;
import com.sankuai.erp.waiter.ng.member.api.bean.MemberLogoutException;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteCardInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteMemberInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.SimpleCardDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.member.utils.MemberLogUtils;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;

/**
 * 会员的权益视图的基础viewmodel，包括：
 * 1. 查询卡列表&切换会员卡
 * 2. 查询卡信息的viewmodel
 */
public class BaseMemberBenefitViewModel extends BaseBehaviorMemberViewModel<BaseMemberBenefitViewModel.BenefitCallback> {
    /**
     * 会员资产&基础信息
     */
    public MutableLiveData<CompleteMemberInfoResp> memberInfo;
    /**
     * 当前选择的卡
     */
    public MutableLiveData<SimpleCardDTO> selectedCard;
    /**
     * 选择卡的详细信息
     */
    public MutableLiveData<CompleteCardInfoDTO> cardInfo;
    /**
     * 是否可使用积分抵扣
     */
    public LiveData<Boolean> canPayWithPoints;
    /**
     * 当前订单
     */
    public Order order;

    public BaseMemberBenefitViewModel() {
        memberInfo = new MutableLiveData<>();
        selectedCard = new MutableLiveData<>();
        cardInfo = new MutableLiveData<>();
        // The mapped LiveData re-runs hasPointsPayRule for every value set on cardInfo, so it
        // follows loadCardList results without separate updates.
        canPayWithPoints = Transformations.map(cardInfo, BaseMemberBenefitViewModel::hasPointsPayRule);
    }

    /**
     * Yields true only when the card has more than zero points and a points-pay rule. For example,
     * pointsNum 0 short-circuits to false without reading the rule. A missing info, assets, rule
     * or point rule throws NullPointerException, which is logged and turned into false.
     */
    public static final Boolean hasPointsPayRule(CompleteCardInfoDTO info) {
        try {
            return info.assets.pointsNum > 0 && info.rule.getPointRule().getPointsPayRule() != null;
        } catch (NullPointerException pointsNum) {
            LoganLogger.logException(pointsNum);
            return false;
        }
    }

    public final void publishMemberInfo(CompleteMemberInfoResp completeMemberInfo) {
        memberInfo.setValue(completeMemberInfo);
    }


    /**
     * The result goes to memberInfo. doAfterTerminate clears loading after success and after error
     * alike.
     */
    public void queryMember(long cardId) {
        loading.setValue(true);
        MemberManager.getInstance().queryMemberInfo(cardId)
                      .doAfterTerminate(() -> hideLoading())
                      .subscribe(resp -> publishMemberInfo(resp), throwable -> handleException(throwable));
    }

    public final void hideLoading() {
        loading.setValue(false);
    }

    /**
     * 切换当前选择的会员卡
     */
    public void switchCard(SimpleCardDTO card) {
        // These guards return silently without touching loading: a null card, no current
        // selection, the same card id as the selection, or no order.
        if (card == null) { return; }
        final SimpleCardDTO selected = selectedCard.getValue();
        if (selected == null) { return; }
        if (card.cardInfo.id == selected.cardInfo.id) { return; }
        if (order == null) { return; }

        loading.setValue(true);
        // Start time is passed to both result handlers so each logs the elapsed switch time.
        final long start = System.currentTimeMillis();
        MemberLogUtils.log(TAG, "开始切换会员卡,", order);

        // 先退出当前会员卡，再用新卡登录
        MemberManager.getInstance().logoutVip(order)
                      .flatMap(version -> requestVipLogin(card, version))
                      .doAfterTerminate(() -> hideSwitchLoading())
                      .subscribe(version -> onSwitchCardSuccess(start, card, version),
                              throwable -> onSwitchCardError(start, throwable));
    }

    /**
     * The login request carries the order version returned by the logout step, so login targets
     * the order as it stands after logout. It reads order, which switchCard has already checked
     * for null.
     */
    public final rx.Observable<Integer> requestVipLogin(SimpleCardDTO card, Integer version) {
        VipLoginReq req = new VipLoginReq();
        req.orderId = order.orderId;
        req.orderVersion = version;
        req.vipCardId = card.cardInfo.id;
        return MemberManager.getInstance().loginVip(req, order);
    }

    public final void hideSwitchLoading() {
        loading.setValue(false);
    }

    /**
     * Runs only after both logout and login succeed, so a failed switch leaves selectedCard on the
     * old card.
     */
    public final void onSwitchCardSuccess(long start, SimpleCardDTO card, Integer version) {
        MemberLogUtils.log(TAG, "切卡成功，耗时:" + (System.currentTimeMillis() - start));

        selectedCard.setValue(card);
        // 更新orderVersion
        this.order.orderVersion = version;
        MemberManager.getInstance().saveSwitchedCard(card, order, version);
    }

    /**
     * MemberLogoutException clears the VIP from the order and finishes the screen. Any other error
     * goes to handleException.
     */
    public final void onSwitchCardError(long start, Throwable throwable) {
        MemberLogUtils.log(TAG, "切卡失败，耗时:" + (System.currentTimeMillis() - start));

        if (throwable instanceof MemberLogoutException) {
            postLogoutEvent();
            finished.setValue(true);
        } else {
            handleException(throwable);
        }
    }


    /**
     * 查询会员卡详细信息
     */
    public void loadCardList(long memberId) {
        // Despite its name, this queries card info by member id and feeds cardInfo, which also
        // updates canPayWithPoints.
        loading.setValue(true);
        MemberManager.getInstance().queryCardInfo(memberId)
                      .doAfterTerminate(() -> hideQueryLoading())
                      .subscribe(resp -> publishCardInfo(resp), throwable -> handleException(throwable));
    }

    public final void hideQueryLoading() {
        loading.setValue(false);
    }

    /**
     * 加载卡信息
     */
    public final void publishCardInfo(CompleteCardInfoResp resp) {
        // A null response leaves cardInfo and canPayWithPoints unchanged.
        if (resp != null) {
            cardInfo.setValue(resp.card);
        }
    }

    public void loadCardInfo() {
        if (order == null) { return; }
        loading.setValue(true);
        // Success goes to onLogoutRequired; failure goes to onQueryError.
        MemberManager.getInstance().logoutVip(order)
                      .doAfterTerminate(() -> hideLoginLoading())
                      .subscribe(version -> onLogoutRequired(version), throwable -> onQueryError(throwable));
    }

    public final void hideLoginLoading() {
        loading.setValue(false);
    }

    /**
     * onNext runs before doAfterTerminate, so loading is cleared here first. Then the toast shows,
     * the clear event is posted and the screen finishes.
     */
    public final void onLogoutRequired(Integer version) {
        this.loading.setValue(false);
        ToastUtils.show(R.string.nw_member_logout);
        postLogoutEvent();
        finished.setValue(true);
    }

    public final void onQueryError(Throwable throwable) {
        if (throwable instanceof MemberLogoutException) {
            postLogoutEvent();
            finished.setValue(true);
        } else {
            handleException(throwable);
        }
    }

    private void postLogoutEvent() {
        // Needs a non-null order. Every caller is reached only after the order null check.
        RxBus.getInstance().post(new ClearVipEvent(order.orderId, null));
    }

    /**
     * Callback type bound to the base view model. None of its methods is called in this class.
     */
    public interface BenefitCallback {
        void onCardSwitched(SimpleCardDTO card, int status);

        void showMessage(String msg);
    }
}
