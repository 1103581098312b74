/*
 * Mutable holder for what the logged-in member block shows: the member's labels, the card details
 * and the listener for card taps. MemberLoginViewImpl keeps one instance, updates it through the
 * setters and passes it to LoggedInUserBlock.bindData.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.login;

import android.view.View;

import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.MemberLabelDTO;

import java.util.List;

public class MemberLoginModel {
    private List<MemberLabelDTO> labels;

    private CompleteCardInfoDTO cardInfo;

    private View.OnClickListener cardClickListener;

    public List<MemberLabelDTO> getLabels() {
        return labels;
    }

    public void setLabels(List<MemberLabelDTO> labels) {
        this.labels = labels;
    }

    public CompleteCardInfoDTO getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CompleteCardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public View.OnClickListener getCardClickListener() {
        return cardClickListener;
    }

    public void setCardClickListener(View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }
}
