/*
 * Defines the member details screen's view and presenter. The view has one display method for each
 * kind of data: member info, full card info, a simple card and member labels. It also has
 * progress, success, message and exit hooks.
 */
package com.sankuai.ng.business.mobile.member.manager.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.LabelDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import java.util.List;

public interface MemberInfoContract {

    interface MemberInfoView extends MemberContract.MemberView<MemberInfoPresenter> {

        void showMessage(String msg);

        void showMemberInfo(CompleteMemberInfoResp memberInfo);

        void showCardInfo(CompleteCardInfoDTO cardInfo);

        void showSimpleCard(SimpleCardDTO data);

        void showMemberLabels(List<MemberLabelDTO> memberLabels);

        void showProgress();

        void hideProgress();

        void showSuccess();

        void exitPage();
    }

    interface MemberInfoPresenter extends MemberContract.MemberPresenter<MemberInfoView> {

        void selectCard(SimpleCardDTO card);

        void updateCard(SimpleCardDTO card, long memberId);

        void setLabels(List<LabelDTO> labels);

        List<LabelDTO> getLabels();

        List<Long> getSelectedLabelIds();

        long getMemberId();

        long getCardId();

        /**
         * Has no parameters, so its input must come from state set earlier, for example through
         * setLabels or selectCard, rather than from the call.
         */
        void submit();

    }

}
