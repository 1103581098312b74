/*
 * Forwards each dialog button click to MemberVerifyPresenter2.onDialogConfirmed, passing the
 * clicked Button through unchanged and adding no logic of its own.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.business.discount.common.bean.Button;

class ButtonClickAdapter implements Button.OnButtonClickListener {

    private final MemberVerifyPresenter2 presenter;

    public ButtonClickAdapter(MemberVerifyPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onButtonClicked(Button button) {
        presenter.onDialogConfirmed(button);
    }
}
