/*
 * Presenter for the member placeholder contract; it inherits all its behaviour from
 * MemberBasePresenter and declares no members of its own.
 */
package com.sankuai.ng.business.mobile.member.pay.contracts.presenter;

import com.sankuai.ng.business.mobile.member.base.MemberBasePresenter;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberPlaceholderContract;

public class MemberPayPresenter extends MemberBasePresenter<MemberPlaceholderContract.MemberPlaceholderView>
        implements MemberPlaceholderContract.MemberPlaceholderPresenter {


}
