/*
 * Drives the member stored-balance payment step. bindParam stores the payment parameters and
 * listener, validates the default amount and shows the balance dialog. Version updates are written
 * into the bound order and forwarded to the listener, and submitVerification and reloadBalance
 * report the bound card to the listener. checkBalance is the shared validator and reports each
 * rejection through the view or a toast. toastOnly picks a toast over a dialog for the
 * insufficient-balance hint.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.member.verification.common.MultiMemberCallback;
import com.sankuai.ng.member.verification.common.UseMemberBalanceParam;
import com.sankuai.ng.member.verification.sdk.MemberVerificationSDK;
import com.sankuai.ng.member.verification.sdk.util.OrderRxUtils;
import com.sankuai.ng.member.verification.sdk.vo.BalanceDialogVO;
import com.sankuai.ng.member.verification.sdk.vo.MsgDialogVO;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Observable;

import java.text.MessageFormat;

public abstract class BaseBalancePresenter extends BasePresenter<VerifyMemberContract2.View2> implements VerifyMemberContract2.Presenter {
    /**
     * One instance is reused and overwritten on every bindParam call.
     */
    private final BalanceDialogVO           balanceDialog = new BalanceDialogVO();
    @Nullable
    protected     UseMemberBalanceParam     param;
    protected     MultiMemberCallback       listener;
    protected     boolean                   toastOnly;
    /**
     * Set by the subclass: true for a third-party member.
     */
    protected     boolean                   isThirdMember;

    @Override
    public void bindParam(@Nullable UseMemberBalanceParam param, MultiMemberCallback listener) {
        this.param = param;
        this.listener = listener;

        // A null param passes 0, and checkBalance rejects it on its null-param check first. If
        // checkBalance returns true, param is non-null below.
        if (!checkBalance(param == null ? 0 : Math.min(param.availableBalance, param.needPay))) {
            return;
        }

        balanceDialog.setAccountBalance(param.cardAsset);
        // The dialog starts at the smaller of the usable balance and the amount due. For example,
        // availableBalance 5000 and needPay 3000 give an initial value of 3000.
        long initValue = Math.min(param.availableBalance, param.needPay);
        balanceDialog.setInitValue(initValue);
        balanceDialog.setAvailableBalance(param.availableBalance);
        balanceDialog.setBalanceNeedPay(param.needPay);

        getView2().showBalanceDialog(balanceDialog);
    }

    @Override
    public void reloadBalance() {
        submitVerification();
    }

    @Override
    public void updateOrderVersion(int orderVersion) {
        // Zero or negative versions are ignored, and the order is left unchanged.
        if (orderVersion <= 0) {
            return;
        }
        if (param == null) {
            LogHelper.error("BasePresenter", "updateOrderVersion: mParam == null");
            return;
        }
        // The new version is written into the bound order before refreshOrder reads it back for
        // the listener.
        param.order.orderVersion = orderVersion;
        refreshOrder();
    }

    protected void refreshOrder() {
        if (listener == null || param == null || param.order == null) {
            return;
        }
        listener.onOrderVersionChanged(param.order.getOrderId(), param.order.getOrderVersion(), false);
    }


    @Override
    public void submitVerification() {
        if (listener == null || param == null || param.order == null) {
            return;
        }
        listener.onCardChange(this.param.order.getOrderId(), this.param.cardId, this.param.getThirdCardId());
    }


    /**
     * Rejects a zero amount. When the whole card asset is usable, an amount above it gets the
     * insufficient-balance hint; otherwise, an amount above availableBalance gets a plain toast.
     */
    protected boolean checkBalance(long value) {
        // 检查用户输入
        if (this.param == null) {
            getView2().showToast("会员信息为空");
            return false;
        }
        if (value == 0) {
            getView2().showToast("请输入储值金额");
            return false;
        }
        // For example, with cardAsset and availableBalance both 2000, a value of 2500 shows the
        // insufficient-balance hint.
        if (this.param.cardAsset == this.param.availableBalance) {
            if (value > this.param.cardAsset) {
                String hint = MessageFormat.format("当前余额￥{0}不足以支付本订单", MoneyUtils.formatYuan(this.param.cardAsset));
                if (toastOnly) {
                    getView2().showToast(hint);
                } else {
                    getView2().showMsgDialog(MsgDialogVO.builder().msg(hint).build());
                }
                return false;
            }
        } else {
            if (value > this.param.availableBalance) {
                // This toast goes through ToastUtils directly rather than through the view, and it
                // ignores toastOnly.
                ToastUtils.show("超出当前最大可用余额，请修改");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a dialog with only a cancel button, labelled 取消, and no click listener.
     */
    protected MsgDialogVO buildMsgDialog(String msg) {
        return MsgDialogVO.builder().showCancelButton(true).showConfirmButton(false).confirmText(null)
                .clickListener((MsgDialogVO.ClickListener) null).message(msg).cancelText("取消").build();
    }

    /**
     * Starts from a single item, passes it through OrderRxUtils.toOrder, and delivers the
     * resulting order on the SDK's main-thread scheduler.
     */
    protected Observable<Order> loadOrder() {
        return  Observable.just(0).compose(OrderRxUtils.<Integer>toOrder())
                .observeOn(MemberVerificationSDK.getMainThreadScheduler());
    }
}
