package com.sankuai.ng.business.mobile.member.pay.contracts;

import com.sankuai.ng.business.mobile.member.base.MemberContract;

/**
 * 点位的 MVP 接口
 *
 */
public interface MemberPlaceholderContract {

    /**
     * 会员点位的 View 接口
     */
    interface MemberPlaceholderView extends MemberContract.MemberView<MemberPlaceholderPresenter> {
    }

    /**
     * 会员点位的 Presenter 接口
     */
    interface MemberPlaceholderPresenter extends MemberContract.MemberPresenter<MemberPlaceholderView> {
    }
}
