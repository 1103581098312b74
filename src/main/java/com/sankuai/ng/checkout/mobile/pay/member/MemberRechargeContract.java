/*
 * Pairs a presenter interface and a view interface, each typed to the other through
 * MemberContract's generic presenter and view. The presenter declares operations taking a
 * CompleteCardInfoDTO, a long amount or message strings. The view declares mostly display
 * operations taking strings, plus getters returning a PublishSubject<Boolean> and a
 * CompleteCardInfoDTO.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;

import io.reactivex.subjects.PublishSubject;

public interface MemberRechargeContract {

    interface Presenter extends MemberContract.MemberPresenter<View2> {

        void fetchCardInfo();

        void refresh(CompleteCardInfoDTO completeCardInfo);

        void preCheckRechargePage();

        void preCheckRecharge();

        void payByBalance(long rechargeAmount);

        void setCardInfo(CompleteCardInfoDTO info);

        void showError(String msg);

        void showMessage(String msg);
    }

    interface View2 extends MemberContract.MemberView<Presenter> {

        void showInputHint(String rechargeAmount);

        void setContentText(String content);

        PublishSubject<Boolean> getCardIdValue();

        CompleteCardInfoDTO getUuid();

        void onRechargeFinished();

        void show2();

        void showErrorDialog(String info);

        void setResultPrice(String s);

        void onBenefitClick();
    }
}
