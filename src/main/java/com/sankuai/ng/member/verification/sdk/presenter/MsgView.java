/*
 * View contract for screens that show message dialogs and toasts on top of LoadingView;
 * BasePresenter calls onConfirm from the out-of-stock dialog's button.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.member.verification.sdk.vo.MsgDialogVO;

/**
 * 自带消息弹窗的View
 */
public interface MsgView<V extends PresenterContracts.VersionPresenter> extends LoadingView<V> {

    /**
     * 显示一个Dialog
     *
     * @param msgDialogVO dialogVO
     */
    void showMsgDialog(MsgDialogVO msgDialogVO);

    /**
     * 显示一个Toast
     */
    void showToast15(String msg);

    void onConfirm();
}
