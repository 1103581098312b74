/*
 * Creates member-login views for the pay UI, either from given member and card data or from the
 * order data center's current member card info. Null data gives a view showing the placeholder
 * block. Otherwise the card info and any portrait labels go into the builder, and the member block
 * is shown.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.login;

import android.content.Context;

import com.sankuai.ng.business.mobile.member.pay.common.ui.IMemberPayUIComponent;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberLoginView;
import com.sankuai.ng.business.mobile.member.pay.common.ui.MemberSceneEnum;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;

/**
 * The annotation ties this class to IMemberPayUIComponent under the key member-pay-ui.
 */
@ServiceInterface(interfaceClass = IMemberPayUIComponent.class, key = "member-pay-ui")
public class MemberPayUIComponentImpl implements IMemberPayUIComponent {
    @Override
    public MemberLoginView createLoginViewWithCard(Context context, MemberInfoAndCardInfoDTO memberInfoAndCardInfo, MemberSceneEnum sceneEnum) {
        if (memberInfoAndCardInfo == null) {
            // The cast holds because build returns a MemberLoginViewImpl, and it exposes
            // setLoading.
            MemberLoginViewImpl memberLoginView = (MemberLoginViewImpl) new MemberLoginViewImpl.MemberLoginViewBuilder(context).build();
            memberLoginView.setLoading(true);
            return memberLoginView;
        }
        MemberLoginViewImpl.MemberLoginViewBuilder builder = new MemberLoginViewImpl.MemberLoginViewBuilder(context).withCardInfo(memberInfoAndCardInfo.cardInfo);
        // Labels are added only when both memberInfo and its portrait info exist, and otherwise
        // the builder leaves them null.
        if (memberInfoAndCardInfo.memberInfo != null && memberInfoAndCardInfo.memberInfo.getPortraitInfo() != null) {
            builder.withLabels(memberInfoAndCardInfo.memberInfo.getPortraitInfo().getMemberLabels());
        }
        MemberLoginViewImpl memberLoginView = (MemberLoginViewImpl) builder.build();
        memberLoginView.setLoading(false);
        return memberLoginView;
    }

    @Override
    public MemberLoginView createLoginView(Context context, MemberSceneEnum sceneEnum) {
        // sceneEnum is only passed through, and neither method here reads it.
        return createLoginViewWithCard(context, OrderDataCenter.getInstance().getMemberCardInfo(), sceneEnum);
    }
}
