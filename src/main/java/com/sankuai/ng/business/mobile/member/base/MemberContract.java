/*
 * Contract pairing member views and presenters on top of the event contracts. Views add loading
 * indicators and a tip dialog; presenters add no methods of their own.
 */
package com.sankuai.ng.business.mobile.member.base;

import com.sankuai.ng.business.common.service.event.EventContracts;

public interface MemberContract {

    public interface MemberView<P extends MemberPresenter> extends EventContracts.EventView<P> {

        void showLoading();

        void dismissLoading();

        void showTipDialog(String title, String tipContent);

        void showLoading(String message);
    }

    public interface MemberPresenter<V extends MemberView> extends EventContracts.EventPresenter<V> {
    }
}
