/*
 * Base member-verification presenter that keeps the order calculate param in step with the live
 * order and reports the verification outcome to listeners. The constructor copies ids and flags
 * from the detail param, stamps the check time and keeps a copy for resetCalculateParam. attach
 * syncs the order version from OrderDataCenter and subscribes to OpResultEvent, so every UPDATE
 * event re-syncs it; onDestroy clears that subscription. The version in mCalculateParam only
 * grows, through updateOrderVersion. notifyCallback, changeCard and notifyOrderVersionChanged pass
 * order id, version and flags to the dismiss and verify callbacks, and notifyOrderVersionChanged
 * may route to checkout instead.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.member.to.MemberRechargeTO;
import com.sankuai.ng.member.verification.common.MemberVerificationDetailParam;
import com.sankuai.ng.member.verification.common.MemberVerifyListener;
import com.sankuai.ng.member.verification.common.VerificationInfoListener;
import com.sankuai.ng.member.verification.common.to.MemberVerificationCallbackInfo;
import com.sankuai.ng.member.verification.sdk.MemberVerificationSDK;
import com.sankuai.ng.member.verification.sdk.calculator.MemberCalculateManager;
import com.sankuai.ng.member.verification.sdk.util.OrderRxUtils;
import com.sankuai.ng.member.verification.sdk.util.ThirdConvertHelper;
import com.sankuai.ng.member.verification.sdk.vo.MsgDialogVO;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import lombok.Data;
import lombok.Setter;

import java.util.Date;

/**
 * 会员验证
 */
@Data
public abstract class BaseVerifyMemberPresenter extends BasePresenter<MemberContract.MemberView>
        implements MemberContract.MemberPresenter {

    public static final String TAG = "BaseVerifyMemberPresenter";

    /**
     * Receives card-change, order-version and checkout pass/fail notifications; isGoToCheckout
     * uses it without a check because it only runs inside notifyOrderVersionChanged's null check.
     */
    protected MemberVerifyListener mCallback;
    /**
     * When set, receives the MemberVerificationCallbackInfo from notifyCallback, and its presence
     * alone makes isVerifyRequired return false.
     */
    protected VerificationInfoListener mDismissCallback;
    /**
     * Snapshot taken right after the check time is set; resetCalculateParam copies it back so
     * later edits to mCalculateParam are discarded.
     */
    @Nullable
    protected OrderCalculateParam mOriParam;
    /**
     * Working param whose order and version are changed in place; notifyCallback, changeCard and
     * notifyOrderVersionChanged read its order id and version.
     */
    @Nullable
    protected OrderCalculateParam mCalculateParam;

    /**
     * isVerifySuccess and isGiftCardBtnClicked are not assigned in this class; with the two flags
     * below they feed notifyCallback and the checkout decision in notifyOrderVersionChanged.
     */
    protected boolean isVerifySuccess = false;
    protected boolean isConfirmCancel = false;
    protected boolean isGiftCardBtnClicked = false;
    protected boolean isFullPayAndFastCheckout = false;

    private boolean isDinner;

    /**
     * The -1 defaults are replaced in the constructor by the ids from params.
     */
    @Setter
    private long memberId = -1;
    private long memberCardId = -1;
    private String thirdMemberId;
    private String thirdCardId;
    private boolean isFastCheckout;
    /**
     * 登出会员标记
     */
    protected boolean isLogout;

    /**
     * Holds the OpResultEvent subscription; clear() disposes it but keeps the container usable, so
     * attach can subscribe again after onDestroy.
     */
    protected CompositeDisposable mEventCompositeDisposable;
    /**
     * Becomes true in changeCard and is not reset in this class; notifyCallback reports it as the
     * change-card flag.
     */
    private boolean isNeedChangeChard;

    public BaseVerifyMemberPresenter(@NonNull MemberVerificationDetailParam params,
                                     MemberVerifyListener verifyCallback, VerificationInfoListener dismissCallback) {
        this.memberCardId = params.getMemberCardId();
        this.memberId = params.memberId;
        this.thirdCardId = params.getThirdCardId();
        this.thirdMemberId = params.getThirdMemberId();
        this.isDinner = params.isDinner;
        this.isFastCheckout = params.isFastCheckout;
        this.mCallback = verifyCallback;
        this.mDismissCallback = dismissCallback;
        this.mCalculateParam = params.orderCalculateParam;
        // 设置验证时间为当前时间
        this.mCalculateParam.setCheckTime(new Date(TimeManager2.getInstance().now()));
        // The copy is made after the check time is set, so a reset keeps the same check time.
        this.mOriParam = MemberCalculateManager.copyCalculateParam(this.mCalculateParam);
        this.mEventCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void setFullPayAndFastCheckout(boolean isFullPayAndFastCheckout) {
        this.isFullPayAndFastCheckout = isFullPayAndFastCheckout;
    }

    @Override
    public void attach() {
        // Syncs once at once, since the subscription only reacts to UPDATE events that arrive
        // later.
        syncOrderVersion();
        subscribeEvents();
    }

    /**
     * Events are handled on the ThreadUtils scheduler. An exception thrown from handleEvent ends
     * this subscription and goes to ErrorConsumer, which drops it.
     */
    private void subscribeEvents() {
        // Clears any earlier subscription first, so calling attach twice does not deliver each
        // event twice.
        disposeEvents();
        Disposable disposable = RxBus.getInstance()
                .observe(OpResultEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new EventConsumer(this), ErrorConsumer.INSTANCE);
        if (this.mEventCompositeDisposable != null && disposable != null) {
            this.mEventCompositeDisposable.add(disposable);
        }

    }

    /**
     * Called by EventConsumer; only UPDATE events act, re-reading the order version, while null
     * and other event types are ignored.
     */
    void handleEvent(OpResultEvent event) throws Exception {
        if (event == null) {
            return;
        }

        switch (event.getEventType()) {
            case UPDATE:
                syncOrderVersion();
                break;
            default:
                break;
        }
    }

    private void disposeEvents() {
        if (this.mEventCompositeDisposable != null) {
            this.mEventCompositeDisposable.clear();
        }
    }

    /**
     * Raises the param's version to the live order's version only when both have the same order id
     * and the live one is newer; e.g. param 3 and live 5 for the same id sets 5, while a different
     * id or live 2 leaves 3.
     */
    private void syncOrderVersion() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || mCalculateParam == null || mCalculateParam.getOrder() == null) {
            LogHelper.info(TAG, "updateCalculateParamOrderVersion is error");
            return;
        }

        int paramOrderVersion = order.getOrderVersion();
        int calculateParamOrderVersion = mCalculateParam.getOrder().orderVersion;
        if (StringUtils.contentEquals(order.getOrderId(), mCalculateParam.getOrder().orderId)) {
            if (calculateParamOrderVersion < paramOrderVersion) {
                LogHelper.info(TAG, "orderVersion 不一致，更新orderVersion： paramOrderVersion is："
                        + "[" + paramOrderVersion + "]" + ",calculateParamOrderVersion is [" + calculateParamOrderVersion + "]");
                updateOrderVersion(paramOrderVersion);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the event subscription is cleared; params, flags and callbacks are kept.
        disposeEvents();
    }

    /**
     * 通知会员选择结果
     */
    @Override
    public void notifyCallback() {
        // Nothing is reported without a dismiss callback; order id and version are added only when
        // the param has an order.
        if (mDismissCallback != null) {
            MemberVerificationCallbackInfo info = new MemberVerificationCallbackInfo();
            info.setChangeCardInfo(this.isNeedChangeChard);
            info.setThirdMemberId(this.thirdMemberId);
            info.setCardId(this.memberCardId);
            info.setClickCancel(isConfirmCancel);
            info.setLogout(this.isLogout);
            info.setVerifySuccess(isVerifySuccess);
            if (mCalculateParam.getOrder() != null) {
                info.setOrderId(mCalculateParam.getOrder().getOrderId());
                info.setOrderVersion(mCalculateParam.getOrder().orderVersion);
            }
            mDismissCallback.onVerificationInfo(info);
        }
    }

    /**
     * 验证取消按钮
     */
    @Override
    public void markClickCancel(boolean isConfirmCancel) {
        this.isConfirmCancel = isConfirmCancel;
    }

    /**
     * 标记登出
     */
    @Override
    public void markLogout(boolean isLogout) {
        this.isLogout = isLogout;
    }

    /**
     * 获取当前算价参数
     */
    @Override
    public OrderCalculateParam getCurrentCalculateParam() {
        return mCalculateParam;
    }

    @Override
    public void onChangeCard() {
        this.changeCard();
    }

    /**
     * 换到 memberCardId 这张卡，并通知换卡
     */
    @Override
    public void changeCard(long memberCardId) {
        // The new id is stored first so the onCardChange call and any later notifyCallback carry
        // it.
        this.memberCardId = memberCardId;
        changeCard();
    }

    /**
     * 标记需要换卡，并通知换卡
     */
    @Override
    public void changeCard() {
        // The flag stays true from here on, so any later notifyCallback reports a card change.
        this.isNeedChangeChard = true;
        if (this.mCallback != null) {
            this.mCallback.onCardChange(this.mCalculateParam.getOrder().getOrderId(), this.memberCardId, this.thirdMemberId);
        }
    }

    /**
     * 更新 Order 对象
     */
    @Override
    public void updateOrder(com.sankuai.sjst.rms.ls.order.bo.Order order) {
        // A null order is logged and ignored, leaving the current order in place.
        if (order == null) {
            LogHelper.error(TAG, "updateOrder: order is null");
            return;
        }
        // The order is replaced, then the previous local version is reapplied so the version
        // never drops below what was already synced.
        int localVersion = mCalculateParam.getOrder() != null ? mCalculateParam.getOrder().orderVersion : 0;
        mCalculateParam.setOrder(order);
        // E.g. local version 7 and a new order at 5: setOrder puts 5, then this raises it back to
        // 7; a new order at 9 keeps 9.
        updateOrderVersion(localVersion);
    }

    /**
     * 更新 OrderVersion
     * 只能变大，不能变小
     */
    @Override
    public void updateOrderVersion(int orderVersion) {
        // E.g. with current version 4, calls with 0, 3 or 4 change nothing, while 6 sets 6.
        if (orderVersion <= 0) {
            return;
        }
        if (mCalculateParam == null) {
            LogHelper.error(TAG, "interUpdateOrderVersion: mCalculateParam == null" + mCalculateParam);
            return;
        }
        if (orderVersion <= mCalculateParam.getOrder().getOrderVersion()) {
            LogHelper.error(TAG, "orderVersion <= mCalculateParam.getOrder().getOrderVersion();"
                    + " orderVersion = ", orderVersion, " mCalculateParam: " +
                    mCalculateParam.getOrder().orderVersion);
            return;
        }
        mCalculateParam.getOrder().orderVersion = orderVersion;
    }

    /**
     * 通知订单变化
     */
    @Override
    public void notifyOrderVersionChanged() {
        if (this.mCallback != null) {
            // Unless this is a logout, isGoToCheckout may handle the change itself and end the
            // call here; after a logout that check is skipped.
            if (!isLogout) {
                if (isGoToCheckout()) {
                    return;
                }
            }
            isLogout = false;// 仅用一次

            if (isGiftCardBtnClicked) { // 点击礼品卡支付了，不走免结逻辑
                return;
            }

            LogHelper.info(TAG, "notifyOrderVersionChanged: orderId: ", this.mCalculateParam.getOrder().getOrderId(), " orderVersion: ", this.mCalculateParam.getOrder().orderVersion);
            // 非免结时 verifySuccess 为 false
            boolean verifySuccess = true;
            // Success is sent only when verification succeeded, full-pay fast checkout is enabled
            // and this is a fast checkout; if any one is false, false is sent.
            if (!this.isVerifySuccess || !isFullPayAndFastCheckout || !isFastCheckout) {
                verifySuccess = false;
            }
            this.mCallback.onOrderVersionChanged(this.mCalculateParam.getOrder().getOrderId(), this.mCalculateParam.getOrder().orderVersion, verifySuccess);
        }
    }

    /**
     * 是否需要去结账页面
     */
    private boolean isGoToCheckout() {
        // Only fast checkouts are redirected: a gift-card click reports a failed check; otherwise
        // coupon back items, or third-party member discounts after a successful verify, report a
        // passed check and a toast, unless full-pay fast checkout with success applies, where
        // false lets the normal notification go out.
        if (isFastCheckout && isGiftCardBtnClicked()) {
            mCallback.onCheckFailed(mCalculateParam.getOrder().getOrderId(), mCalculateParam.getOrder().getOrderVersion());
            return true;
        }
        if (isFastCheckout && (!CollectionUtils.isEmpty(ThirdConvertHelper.buildCouponBackItems(mCalculateParam.getOrder())) ||
                (isVerifySuccess && !CollectionUtils.isEmpty(ThirdConvertHelper.getThirdMemberDiscounts(mCalculateParam.getOrder()))))) {
            // 支持会员全款免结且验证成功时，不去结账页
            if (isFullPayAndFastCheckout && isVerifySuccess) {
                return false;
            }
            // 订单已发生支付，请在结账页处理
            LogHelper.info(TAG, "isGoToCheckout: 订单已发生支付，请在结账页处理");
            mCallback.onCheckPassed(mCalculateParam.getOrder().getOrderId(), mCalculateParam.getOrder().getOrderVersion());
            ToastUtils.show("订单已发生支付，请在结账页处理");
            return true;
        }
        return false;
    }

    /**
     * Starts from a dummy value that OrderRxUtils.toOrder turns into an order stream; later steps
     * run on the SDK's main-thread scheduler.
     */
    protected io.reactivex.Observable<com.sankuai.sjst.rms.ls.order.bo.Order> createVerifyObservable() {
        return io.reactivex.Observable.just(0)
                .compose(OrderRxUtils.<Integer>toOrder())
                .observeOn(MemberVerificationSDK.getMainThreadScheduler());
    }

    /**
     * Single-button, non-cancelable dialog with only a sub-message and a cancel label; no listener
     * is attached here.
     */
    protected MsgDialogVO createMsgDialog(String subMsg) {
        return MsgDialogVO.builder()
                .singleButton(true)
                .cancelable(false)
                .subMsg(subMsg).rightText("取消")
                .build();
    }

    /**
     * Replaces the working param with a fresh copy of the snapshot, dropping version raises, order
     * replacements and other edits made since construction.
     */
    public void resetCalculateParam() {
        this.mCalculateParam = MemberCalculateManager.copyCalculateParam(this.mOriParam);
    }

    @Override
    public boolean isVerifyRequired() {
        // Required only for a third-party card or member id, with a gift-card pay config present
        // and no dismiss callback; e.g. a presenter built with a dismiss callback never requires
        // it.
        if (StringUtils.isEmpty(thirdCardId) && StringUtils.isEmpty(thirdMemberId)) {
            return false;
        }
        if (PayHelper.getGiftCardPayConfig() == null) {
            return false;
        }
        if (mDismissCallback != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isGiftCardBtnClicked() {
        return isGiftCardBtnClicked;
    }

    /**
     * 忽略错误
     *
     * @param throwable e
     */
    static void ignoreError(Throwable throwable) throws Exception {
    }

    @Override
    public MemberRechargeTO getMemberRecharge() {
        // No recharge info is kept by this class, so null is returned.
        return null;
    }
}
