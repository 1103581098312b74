/*
 * Declares the view and presenter pair for the member benefit screen in an MVP split. The
 * presenter exposes the member id, card, order and campaign status through getters. It also takes
 * user choices of benefits, cards, points, member price and discounts, and handles confirm,
 * cancel, reset and refresh. The view renders benefit data and card counts, shows dialogs, toasts
 * and warnings, and exposes a PublishSubject on which pay results are published.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberCampaignStatus;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 会员权益的 MVP 接口
 *
 */
public interface MemberBenefitContract {

    /**
     * 会员专享权益 View 接口
     */
    interface MemberBenefitView extends MemberContract.MemberView<MemberBenefitPresenter> {

        /**
         * 展示会员权益数据
         */
        void showBenefit(MemberBenefitContentVO memberBenefit);

        void refresh();

        /**
         * 选择某一个权益
         *
         * @param benefitContent 权益详情
         * @param status         权益状态
         */
        void selectBenefit(MemberBenefitContentVO benefitContent, int status);

        void updateCardCount(int size);

        void navigateToRecharge();

        /**
         * 选择会员卡
         */
        void selectCard(SimpleCardDTO cardInfo);

        /**
         * Shows a confirm dialog built from a message, a list of strings and custom confirm and
         * cancel labels; the ProgressCallback receives the start and result notices.
         */
        void showConfirmDialog(String message, List<String> callback, String confirmText, String cancelText, CommonCallbackContract.ProgressCallback actionCallback);

        void showToast(String errMessage);

        void showWarning(String message);

        void showMessage(String message);

        /**
         * Shows a dialog for a failed payment with the given message, separate from the toast,
         * warning and message methods above.
         */
        void showPayFailedDialog(String msg);

        /**
         * 获取销毁的事件发射器
         */
        PublishSubject<Boolean> getPayResultSubject();

    }

    /**
     * 会员专享权益 Presenter 接口
     */
    interface MemberBenefitPresenter extends MemberContract.MemberPresenter<MemberBenefitView> {
        /**
         * 刷新
         */
        void refresh();

        void setMemberId(long memberId);

        /**
         * The int argument is named type here, while the view's selectBenefit calls the same kind
         * of value status.
         */
        void selectBenefit(MemberBenefitContentVO selectBenefitContent, int type);

        void usePoints(long point, boolean jumpDirectBalance);

        void selectCard(SimpleCardDTO cardInfo);

        /**
         * Separate entry point from selectCard, although both take a SimpleCardDTO, as does the
         * view's selectCard.
         */
        void changeCard(SimpleCardDTO cardInfo);

        void checkMemberPrice(boolean flag);

        long getMemberId();

        boolean isBenefitEnabled();

        void onBenefitConfirm();

        void onBenefitCancel();

        void onBenefitReset();

        void onBenefitRefresh();

        boolean isCardSelected();

        /**
         * 勾选或取消会员折扣
         */
        void checkDiscount(boolean flag);

        void switchPoints(boolean flag);

        void setLoading2(boolean flag);

        void loadBenefits();

        CompleteCardInfoDTO getCardInfo();

        long getCardId();

        long getRechargeAmount();

        Order getOrder();

        void clearSelection();

        void showBenefitDialog();

        MemberCampaignStatus getCampaignStatus();

        void refreshCampaign();

        boolean isMemberSelected();

        boolean isOrderValid();
    }
}
