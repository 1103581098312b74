/*
 * Declares the view and presenter for member card recharge. The presenter loads charge rules and
 * records the chosen rule, gift, staff member, pay config and card. The view shows rules, staff,
 * the amount, the balance, pay configs and results, and controls input, keyboard and buttons.
 * Three view methods return Observables, so password checks, balance queries and gift checks are
 * asynchronous calls that callers subscribe to.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

import io.reactivex.Observable;

import java.util.List;

public interface MemberChargeContract {
    interface MemberChargeView extends MemberContract.MemberView<MemberChargePresenter> {
        void clearInput();

        void showChargeRules(List<MemberChargeRuleVO> rules);

        void showStaff(MemberStaffVO staff);

        void showAmount(String amount);

        /**
         * Emits the outcome of checking the current password; supportSuperBatch is passed along
         * with the password.
         */
        Observable<Boolean> verifyPassword(String currentPassword, boolean supportSuperBatch);

        void showPayState(boolean success, String newSmsCode);

        void setButtonsEnabled(boolean enabled, boolean focus);

        void showBalance(long balance);

        void showPayConfigs(List<PayConfig> data);

        void showPayResult(String resultEle, String message);

        /**
         * Returns the balance as a Result2 wrapping a String, while showBalance takes a long.
         */
        Observable<Result2<String>> queryBalance(long memberId);

        void hideKeyboard();

        void showKeyboard();

        void focusInput();

        void refreshGifts();

        void showToast(String s);

        void showGiftName(String giftName);

        void showEmptyPayMethod();

        void showError(String errMessage);

        void showHint(String leExtDisplayKey);

        void hideStaffSelect();

        void showBonusDetail(String msg);

        void showPayFailedDialog(String msg);

        /**
         * Checks a gift by its String id and emits the result asynchronously; the presenter's
         * selectGift, by contrast, takes a Gift object.
         */
        Observable<Boolean> checkGift(String giftId);
    }

    interface MemberChargePresenter extends MemberContract.MemberPresenter<MemberChargeView> {
        void loadChargeRules();

        void selectGift(MemberChargeRuleVO.Gift gift);

        void selectChargeRule(MemberChargeRuleVO rule);

        void selectStaff(MemberStaffVO staff);

        void selectPayConfig(PayConfig payInfoCode);

        void setCardInfo(CompleteCardInfoDTO card);

        List<MemberStaffVO> getStaffList();

        void resetCharge();

        MemberChargeRuleVO.Gift getSelectedGift();

        /**
         * The amount is an int here, whereas showBalance and the benefit presenter's
         * getRechargeAmount use long.
         */
        int getChargeAmount();

        boolean isGiftSelected();
    }
}
