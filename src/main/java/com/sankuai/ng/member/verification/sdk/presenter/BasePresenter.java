/*
 * Holds an order version for member presenters and turns two known error codes from verify or
 * query calls into message dialogs on the view. A parallel-payment error shows a dialog whose
 * continue button calls the subclass's retryVerify with the original argument and true. An
 * out-of-stock reduction error shows a dialog whose button calls the view's onConfirm.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BaseMvpPresenter;
import com.sankuai.ng.member.verification.sdk.vo.MsgDialogVO;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

/**
 * base presenter
 */
public abstract class BasePresenter<V extends MsgView> extends BaseMvpPresenter<V>
        implements PresenterContracts.VersionPresenter<V> {

    /**
     * Set and read only through setOrderVersion2 and getOrderVersion4; it is separate from the
     * order version kept in the subclass's calculate param.
     */
    protected int orderVersion;

    public BasePresenter() {
        super();
    }

    @Override
    public void setOrderVersion2(int orderVersion) {
        this.orderVersion = orderVersion;
    }

    @Override
    public int getOrderVersion4() {
        return orderVersion;
    }

    /**
     * 处理错误信息
     *
     */
    protected <T> boolean handleVerifyOrQueryError(T t, int code, String message) {
        LogHelper.error("BasePresenter", "handleVerifyOrQueryResultError", message);
        // A true result means a dialog now handles the error; any other code returns false after
        // only the log entry.
        if (code == ExceptionCode.TRY_PAY_PARALLEL_ERROR.getCode()) {
            getView().showMsgDialog(createRetryDialog(t, message));
            return true;
        } else if (code == ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode()) { // 菜品估清
            // 菜品数量不足，请到沽清中修改数量
            getView().showMsgDialog(MsgDialogVO.builder()
                    .msg("菜品数量不足，请到沽清中修改数量")
                    .rightText("取消")
                    .rightListener(new MsgDialogVO.ClickListener() {
                        @Override
                        public void onClick() {
                            getView().onConfirm();
                        }
                    })
                    .build());
            return true;
        }
        return false;
    }

    /**
     * The right button re-runs verification through retryVerify(t, true); no listener is attached
     * to the left button here.
     */
    protected <T> MsgDialogVO createRetryDialog(final T t, String message) {
        return MsgDialogVO.builder()
                .msg(message)
                .rightText("继续支付")
                .leftText("稍后再试")
                .rightListener(new MsgDialogVO.ClickListener() {
                    @Override
                    public void onClick() {
                        retryVerify(t, true);
                    }
                })
                .build();
    }

    protected abstract <T> void retryVerify(T t, boolean b);
}
