/*
 * Shows the not-logged-in layout from member data. A non-null DTO makes shouldHide return true,
 * which the base class turns into setBlockVisible(true), so ll_not_login becomes visible. The
 * default onHidden renders nothing.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.login.block;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.mobile.member.base.Callback2;
import com.sankuai.ng.business.mobile.member.pay.R;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;

/**
 * 描述：未登录区块
 *
 */
public class NotLoggedInBlock extends BaseLoginUIBlock<MemberInfoAndCardInfoDTO> implements Callback2<MemberInfoAndCardInfoDTO> {

    private ViewGroup notLoggedInLayout;

    @Override
    protected boolean shouldHide(MemberInfoAndCardInfoDTO blockData) {
        return hasMemberInfo(blockData);
    }

    @Override
    public void setRootView(@NonNull View rootView) {
        super.setRootView(rootView);
        // setRootView must run before onResult, since setBlockVisible uses this view.
        notLoggedInLayout = findViewById(R.id.ll_not_login);
    }

    @Override
    public void setBlockVisible(boolean visible) {
        // true makes the layout VISIBLE; false makes it GONE.
        notLoggedInLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected boolean hasMemberInfo(MemberInfoAndCardInfoDTO blockData) {
        return blockData != null;
    }
}
