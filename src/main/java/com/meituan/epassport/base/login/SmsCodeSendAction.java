/*
 * Rx action that takes a params map and asks the presenter to send a login text code with it
 * through requestSmsCode.
 */
package com.meituan.epassport.base.login;

import java.util.Map;

class SmsCodeSendAction implements rx.functions.Action1 {
    private final PassportLoginPresenter presenter;

    public SmsCodeSendAction(PassportLoginPresenter presenter) {this.presenter = presenter;}

    @Override
    public void call(Object map) {
        presenter.requestSmsCode((Map) map);
    }
}
