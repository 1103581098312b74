/*
 * Abstract FrameLayout base for member login panels, the type IMemberPayUIComponent returns;
 * subclasses must implement resetting login state, showing member and card data, and accepting a
 * card click listener.
 */
package com.sankuai.ng.business.mobile.member.pay.common.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;

public abstract class MemberLoginView extends FrameLayout {

    public MemberLoginView(@NonNull Context context) {
        super(context);
    }

    public abstract void resetLoginState();

    public abstract void bindMemberInfo(MemberInfoAndCardInfoDTO memberInfoAndCardInfoDTO);

    public abstract void setOnCardClick(View.OnClickListener onClickListener);
}
