/*
 * Pairs the view and presenter for a dialog that sends to an email address: the view reports input
 * and clicks, while the presenter decides the send button state, flags an invalid address and
 * closes the dialog.
 */
package com.sankuai.ng.business.setting.biz.device.labelscale.dialog.email;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.Presenter;

public interface EmailDialogContract {

    interface EmailDialogView extends LoadingView<EmailDialogPresenter> {
        void showInvalidEmail();

        void setSendText(String text);

        void setSendEnabled(boolean enabled);

        void closeDialog();
    }


    interface EmailDialogPresenter extends Presenter<EmailDialogView> {

        void init();

        /**
         * 当填写的email地址变化时，设置发送按钮状态
         *
         * @param email email地址
         */
        void onEmailChanged(String email);

        /**
         * 点击发送时，验证地址格式，再发送给服务端
         */
        void onSendClicked();
    }
}
