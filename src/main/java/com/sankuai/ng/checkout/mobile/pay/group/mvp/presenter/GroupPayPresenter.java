/*
 * Looks up a coupon by its code. On success it stores the converted coupon in the
 * GroupCouponManager singleton and configures the GroupCouponPayService that the manager returns
 * (pay method, status provider and, outside verify mode, pay number), then sends the view to the
 * consume screen. fetchCouponInfo checks that a lookup service and an order exist, shows loading,
 * and picks one of two request styles by mrnMode. Lookup callbacks dismiss loading and either
 * navigate or show an error; verification exceptions are routed by numeric code through
 * handleVerifyError. Most callbacks log under TAG_KMP and report to CheckoutMonitor with the time
 * elapsed since the request began.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.checkout.mobile.BaseCheckoutPresenter;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.contract.GroupPayContract;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.groupcoupon.bean.GetGroupCouponInfoParams;
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.kmp.groupcoupon.bean.PromotionsCouponInfo;
import com.sankuai.ng.kmp.groupcoupon.callback.CouponInfoCallback;
import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException;
import com.sankuai.ng.kmp.groupcoupon.service.GroupCouponService;
import com.sankuai.ng.kmp.groupcoupon.utils.CouponAssist;
import com.sankuai.ng.sdk.groupcoupon.bean.PromotionCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponContract;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GroupPayPresenter extends BaseCheckoutPresenter<GroupPayContract.GroupPayView> implements GroupPayContract.GroupPayPresenterApi {

    /**
     * TAG is used only by prepareLoad; all lookup logging uses TAG_KMP.
     */
    private static final String TAG = "GROUP_PAY";
    private static final String TAG_KMP = "GROUP_PAY_KMP";
    /**
     * Reported by registerCheckoutEventListener; nothing else in this class reads it.
     */
    private boolean payMode;
    /**
     * Chooses the request path in fetchCouponInfo, and is read again inside the params-path
     * callbacks when they fire.
     */
    private boolean mrnMode;
    /**
     * Starts false and is changed only through setCouponVerified.
     */
    private boolean couponVerified = false;
    /**
     * One provider per presenter. It is assigned to the pay service from GroupCouponManager on
     * every successful group-coupon load, so that service keeps a reference to this presenter's
     * provider.
     */
    private GroupCouponContract.PayStatusProvider payStatusProvider = new GroupCouponConfigProvider();

    @SuppressLint("CheckResult")
    @Override
    public void loadGroupPurchaseCouponInfo(String couponCode, int payMethod, boolean isVerify, boolean isQueryStat) {
        LogHelper.info(TAG_KMP, "[loadGroupPurchaseCouponInfo] 使用KMP逻辑");
        prepareLoad("");
        fetchCouponInfo(couponCode, payMethod, isVerify, isQueryStat);
    }

    /**
     * 使用KMP获取团购券信息
     */
    private void fetchCouponInfo(@NonNull final String couponCode, final int payMethod, final boolean isVerify, final boolean showDetail) {
        // Both the lookup service and the current order are required, because every reporting call
        // in the callbacks reads the order id. When either is missing, the user gets a toast and
        // is sent back to the checkout page; no loading indicator is shown and no request is made.
        GroupCouponService groupCouponService = GroupCouponManager.getInstance().getKmpGroupCouponService();
        if (groupCouponService == null || GroupCouponManager.getInstance().getOrder() == null) {
            ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_group_error));
            getView2().jumpToCheckoutPage();
            LogHelper.info(TAG_KMP, "");
            return;
        }

        LogHelper.info(TAG_KMP, "" + couponCode);
        // Loading is shown before the request is dispatched. It is cleared by the callbacks that
        // dismiss it, not by this method.
        getView2().showLoading();

        // mrnMode is read here at call time, so setMrnMode must run before a lookup for the
        // params-based request to be chosen.
        if (!mrnMode) {
            fetchCouponInfoKmp(couponCode, payMethod, isVerify, showDetail, groupCouponService);
        } else {
            fetchCouponInfoByParams(couponCode, payMethod, isVerify, showDetail, groupCouponService);
        }
    }

    /**
     * Requests coupon info with getGroupCouponInfo2 and handles the result through an anonymous
     * callback. It is used only when mrnMode is false, and only group-coupon results lead to
     * navigation here.
     */
    private void fetchCouponInfoKmp(@NonNull String couponCode, int payMethod, boolean isVerify, boolean showDetail, GroupCouponService groupCouponService) {
        // Captured once so that each report below states the time elapsed since dispatch, measured
        // with ServerClock.
        long startTime = ServerClock.currentTimeMillis();
        groupCouponService.getGroupCouponInfo2(
                couponCode,
                isVerify,
                false,
                showDetail,
                new CouponInfoCallback() {
                    // On this path, page messages and promotion coupons are ignored: neither
                    // callback dismisses the loading indicator or navigates.
                    @Override
                    public void onMessage(@NonNull String s) {
                    }

                    @Override
                    public void onPromotionsCouponLoaded(@NonNull PromotionsCouponInfo promotionsCoupon) {
                    }

                    @Override
                    public void onGroupCouponLoaded(@NonNull GroupCouponInfo groupCoupon) {
                        // The KMP bean is wrapped into the SDK GroupCouponInfo type that
                        // GroupCouponManager.setGroupCouponInfo takes.
                        com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo groupCouponInfo =
                                new com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo(groupCoupon);
                        GroupCouponManager.getInstance().setGroupCouponInfo(groupCouponInfo);
                        // The pay service is configured before the view navigates, so these values
                        // are already in place when jumpToGroupPurchaseConsume runs.
                        GroupCouponPayService service = GroupCouponManager.getInstance().getGroupCouponService();
                        service.payMethod = payMethod;
                        service.payStatusProvider = payStatusProvider;
                        // In verify mode, couponPayNum is left as it was. Otherwise it takes the
                        // coupon's own value: a coupon whose couponPayNum is 2 sets the service's
                        // couponPayNum to 2.
                        if (!isVerify) {
                            service.couponPayNum = groupCouponInfo.couponPayNum;
                        }
                        getView2().dismissLoading();
                        getView2().jumpToGroupPurchaseConsume();
                        LogHelper.info(TAG_KMP, "");
                        CheckoutMonitor.reportGroupCoupon("", GroupCouponManager.getInstance().getOrder().getOrderId(),
                                "查询团购券成功", "", CheckoutMonitor.elapsedSince(startTime), 0);
                    }

                    @Override
                    public void onRequestError(int errorCode, @NonNull String errorMessage) {
                        // Request errors show the server message under the fixed cannot-use title
                        // string; unlike onBaseError, this callback does not call
                        // startSpotAndShowRect.
                        getView2().dismissLoading();
                        LogHelper.error(TAG_KMP, "", errorMessage);
                        getView2().showMessageDialog(ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use), errorMessage);
                        CheckoutMonitor.reportGroupCouponError("",
                                GroupCouponManager.getInstance().getOrder().getOrderId(), "",
                                CheckoutMonitor.elapsedSince(startTime), new Error(errorMessage));
                    }

                    @Override
                    public void onBaseError(int errorCode, @NonNull String message) {
                        // Base errors also call startSpotAndShowRect before the dialog, and the
                        // title is a literal rather than the cannot-use string resource.
                        LogHelper.error(TAG_KMP, "", message);
                        GroupPayPresenter.this.getView2().dismissLoading();
                        GroupPayPresenter.this.getView2().startSpotAndShowRect();
                        GroupPayPresenter.this.getView2().showMessageDialog("团购券不可用", message);
                        CheckoutMonitor.reportGroupCouponError("",
                                GroupCouponManager.getInstance().getOrder().getOrderId(),
                                "",
                                CheckoutMonitor.elapsedSince(startTime), new Error(message));
                    }

                    @Override
                    public void onVerifyException(@NonNull CouponVerifyException couponVerifyException) {
                        getView2().dismissLoading();
                        LogHelper.error(TAG_KMP, "" + couponVerifyException);
                        // false is passed as isMrnMode because this path runs only when mrnMode is
                        // false, so a code 99 exception shows its title with an empty message.
                        handleVerifyError(couponVerifyException, isVerify, false);
                        CheckoutMonitor.reportGroupCouponError("",
                                GroupCouponManager.getInstance().getOrder().getOrderId(),
                                "",
                                CheckoutMonitor.elapsedSince(startTime), couponVerifyException);
                    }
                });
    }

    /**
     * Builds a GetGroupCouponInfoParams that carries the callback and sends it through
     * getPromotionCouponInfo; this is used only when mrnMode is true. Unlike the other path, it
     * also acts on page messages and promotion coupons.
     */
    private void fetchCouponInfoByParams(@NonNull String couponCode, int payMethod, boolean isVerify, boolean showDetail, GroupCouponService groupCouponService) {
        long startTime = ServerClock.currentTimeMillis();
        // isVerify fills two argument positions, and mrnMode is captured into the params when they
        // are built.
        groupCouponService.getPromotionCouponInfo(
                new GetGroupCouponInfoParams(
                        couponCode,
                        isVerify,
                        isVerify,
                        showDetail,
                        false,
                        mrnMode,
                        new CouponInfoCallback() {
                            @Override
                            public void onMessage(@NotNull String pageJson) {
                                // The payload arrives as pageJson and is handed to
                                // jumpToCouponVerificationForMRN, whose parameter is named
                                // couponCode.
                                getView2().dismissLoading();
                                getView2().jumpToCouponVerificationForMRN(pageJson);
                            }

                            @Override
                            public void onPromotionsCouponLoaded(@NotNull PromotionsCouponInfo promotionsCoupon) {
                                // The promotion result is wrapped and stored first, whatever its
                                // kind, so the manager holds it even for member coupons.
                                PromotionCouponInfo promotionCouponInfo = new PromotionCouponInfo(promotionsCoupon);
                                GroupCouponManager.getInstance().setPromotionCouponInfo(promotionCouponInfo);
                                // Only non-member coupons go on to the same service setup and
                                // navigation as onGroupCouponLoaded, using the group coupon
                                // embedded in the promotion. A member coupon gets no further view
                                // call here, and this callback sends no monitor report in either
                                // case.
                                if (!promotionCouponInfo.isMemberCoupon) {
                                    com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo groupCouponInfo = promotionCouponInfo.groupCouponInfo;
                                    GroupCouponManager.getInstance().setGroupCouponInfo(groupCouponInfo);
                                    GroupCouponPayService service = GroupCouponManager.getInstance().getGroupCouponService();
                                    service.payMethod = payMethod;
                                    service.payStatusProvider = payStatusProvider;
                                    if (!isVerify) {
                                        service.couponPayNum = groupCouponInfo.couponPayNum;
                                    }
                                    getView2().dismissLoading();
                                    getView2().jumpToGroupPurchaseConsume();
                                }
                            }

                            @Override
                            public void onGroupCouponLoaded(@NotNull GroupCouponInfo groupCoupon) {
                                // Same conversion, service setup, navigation and report as the
                                // group-coupon callback on the other path.
                                com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo groupCouponInfo =
                                        new com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo(groupCoupon);
                                GroupCouponManager.getInstance().setGroupCouponInfo(groupCouponInfo);
                                GroupCouponPayService service = GroupCouponManager.getInstance().getGroupCouponService();
                                service.payMethod = payMethod;
                                service.payStatusProvider = payStatusProvider;
                                if (!isVerify) {
                                    service.couponPayNum = groupCouponInfo.couponPayNum;
                                }
                                getView2().dismissLoading();
                                getView2().jumpToGroupPurchaseConsume();
                                LogHelper.info(TAG_KMP, "");
                                CheckoutMonitor.reportGroupCoupon("", GroupCouponManager.getInstance().getOrder().getOrderId(),
                                        "查询团购券成功", "", CheckoutMonitor.elapsedSince(startTime), 0);
                            }

                            @Override
                            public void onVerifyException(@NotNull CouponVerifyException couponVerifyException) {
                                getView2().dismissLoading();
                                LogHelper.error(TAG_KMP, "" + couponVerifyException);
                                // The mrnMode field is read when the exception arrives. It was
                                // true when this path was chosen, so unless setMrnMode(false) has
                                // run since, a code 99 exception shows its message rather than an
                                // empty one.
                                handleVerifyError(couponVerifyException, isVerify, mrnMode);
                                CheckoutMonitor.reportGroupCouponError("",
                                        GroupCouponManager.getInstance().getOrder().getOrderId(),
                                        "",
                                        CheckoutMonitor.elapsedSince(startTime), couponVerifyException);
                            }

                            @Override
                            public void onRequestError(int errorCode, @NotNull String errorMessage) {
                                // Same handling as request errors on the other path.
                                getView2().dismissLoading();
                                LogHelper.error(TAG_KMP, "", errorMessage);
                                getView2().showMessageDialog(ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use), errorMessage);
                                CheckoutMonitor.reportGroupCouponError("",
                                        GroupCouponManager.getInstance().getOrder().getOrderId(),
                                        "",
                                        CheckoutMonitor.elapsedSince(startTime), new Error(errorMessage));
                            }

                            @Override
                            public void onBaseError(int errorCode, @NotNull String errorMessage) {
                                LogHelper.error(TAG_KMP, "", errorMessage);
                                GroupPayPresenter.this.getView2().dismissLoading();
                                GroupPayPresenter.this.getView2().startSpotAndShowRect();
                                // The literal title here differs from the one onBaseError uses on
                                // the other path.
                                GroupPayPresenter.this.getView2().showMessageDialog("优惠券不可用", errorMessage);
                                CheckoutMonitor.reportGroupCouponError("",
                                        GroupCouponManager.getInstance().getOrder().getOrderId(),
                                        "",
                                        CheckoutMonitor.elapsedSince(startTime), new Error(errorMessage));
                            }
                        }
                )
        );
    }

    /**
     * 处理核销异常，按错误码展示对应提示
     */
    private void handleVerifyError(CouponVerifyException couponVerifyException, boolean isVerify, boolean isMrnMode) {
        // Each code gets its own branch of this if-else chain, and the caller has already
        // dismissed loading. For codes 1, 2, 3 and any unmatched code, isVerify picks
        // handleGetCouponError over showMessageDialog, with the same title and message. Codes 4,
        // 7, 8, 9 to 12 and 99 ignore isVerify, and code 6 acts only when isVerify is true.
        if (1 == couponVerifyException.getVerifyErrorCode()) {
            if (isVerify) {
                getView2().handleGetCouponError(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
            } else {
                getView2().showMessageDialog(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
            }
        } else if (3 == couponVerifyException.getVerifyErrorCode()) {
            // Code 3 falls back to string resources for whichever part is empty. An exception with
            // an empty title and a present message keeps its message under the cannot-use title.
            String title = couponVerifyException.getShowTitle();
            String msg = couponVerifyException.getVerifyErrorMessage();

            if (StringUtils.isEmpty(title)) {
                title = ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use);
            }

            if (StringUtils.isEmpty(msg)) {
                msg = ResourceUtils.getString(R.string.nw_checkout_group_error_deal_info_tips);
            }

            if (isVerify) {
                getView2().handleGetCouponError(title, msg);
            } else {
                getView2().showMessageDialog(title, msg);
            }
        } else if (2 == couponVerifyException.getVerifyErrorCode()) {
            // Code 2 always uses the no-dish resource title, and falls back to the no-dish tips
            // resource only when the exception's message is empty.
            String msg = StringUtils.isEmpty(couponVerifyException.getVerifyErrorMessage()) ? ResourceUtils.getString(R.string.nw_checkout_group_error_no_dish_tips) : couponVerifyException.getVerifyErrorMessage();
            if (isVerify) {
                getView2().handleGetCouponError(ResourceUtils.getString(R.string.nw_checkout_group_error_no_dish), msg);
            } else {
                getView2().showMessageDialog(ResourceUtils.getString(R.string.nw_checkout_group_error_no_dish), msg);
            }
        } else if (7 == couponVerifyException.getVerifyErrorCode()) {
            // Code 7 shows only the exception title, as a toast; its message is dropped and no
            // dialog opens.
            ToastUtils.show(couponVerifyException.getShowTitle());
        } else if (4 == couponVerifyException.getVerifyErrorCode()) {
            // Code 4 needs the exception's coupon info and that info's couponPayNum to build a
            // message. If either is null, the generic cannot-use dialog with the deal-info-error
            // text is shown instead.
            if (couponVerifyException.getGroupCouponInfo() == null
                    || couponVerifyException.getGroupCouponInfo().getCouponPayNum() == null) {
                getView2().showMessageDialog(ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use),
                        ResourceUtils.getString(R.string.nw_checkout_group_error_deal_info_error));
            } else {
                List goodsList = couponVerifyException.getGroupCouponInfo().getCouponPayNum().getGoodsList();
                String title = ResourceUtils.getString(R.string.nw_checkout_group_order_cannot_use);
                String message;
                if (CollectionUtils.isEmpty(goodsList)) {
                    message = "团购券未关联菜品，请到管家PC端设置（营销中心-团购管理）";
                    // With no linked goods, the dialog shows a fixed setup hint and the title is
                    // cleared to an empty string.
                    title = "";
                } else {
                    // Otherwise the message is the rule description, then a line break, then the
                    // text that joinGoodsNames produces from the whole goods list.
                    message = CouponAssist.INSTANCE.getRuleDescription(couponVerifyException.getGroupCouponInfo())
                            + "\n"
                            + CouponAssist.INSTANCE.joinGoodsNames(goodsList);
                }
                getView2().showMessageDialog(title, message);
            }
        } else if (6 == couponVerifyException.getVerifyErrorCode()) {
            // Code 6 hands off to handleBeforePayVoucherCoupon only in verify mode; otherwise
            // nothing is shown.
            if (isVerify) {
                getView2().handleBeforePayVoucherCoupon();
            }
        } else if (8 == couponVerifyException.getVerifyErrorCode()) {
            //次卡类型不是次卡，不支持核销
            String msg = StringUtils.isEmpty(couponVerifyException.getVerifyErrorMessage()) ?
                    "该券设置的类型不是次卡，请去美团管家(营销中心>团购管理)修改后核销" :
                    couponVerifyException.getVerifyErrorMessage();
            // The fallback text is used only when the exception's message is empty; the title is
            // always the literal.
            getView2().showMessageDialog("团购券不可用", msg);
        } else if (couponVerifyException.getVerifyErrorCode() == 99) {
            //mrn直接传回msg到mrn去处理
            if (!isMrnMode) {
                // Outside MRN mode, only the title is shown, and the exception's message is
                // replaced by an empty string.
                getView2().showMessageDialog(couponVerifyException.getShowTitle(), "");
            } else {
                getView2().showMessageDialog(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
            }
        } else if (9 == couponVerifyException.getVerifyErrorCode()) {
            // Codes 9 to 12 behave identically, each showing the exception's own title and
            // message.
            getView2().showMessageDialog(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
        } else if (10 == couponVerifyException.getVerifyErrorCode()) {
            getView2().showMessageDialog(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
        } else if (11 == couponVerifyException.getVerifyErrorCode()) {
            getView2().showMessageDialog(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
        } else if (12 == couponVerifyException.getVerifyErrorCode()) {
            getView2().showMessageDialog(couponVerifyException.getShowTitle(), couponVerifyException.getVerifyErrorMessage());
        } else {
            // Any code not matched above, such as 0 or 5, falls back to the generic cannot-use
            // title and deal-info-error text, routed by isVerify.
            if (isVerify) {
                getView2().handleGetCouponError(ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use),
                        ResourceUtils.getString(R.string.nw_checkout_group_error_deal_info_error));
            } else {
                getView2().showMessageDialog(ResourceUtils.getString(R.string.nw_checkout_group_error_cannot_use),
                        ResourceUtils.getString(R.string.nw_checkout_group_error_deal_info_error));
            }
        }
    }


    /**
     * Only logs the message under TAG; loadGroupPurchaseCouponInfo passes an empty string.
     */
    private void prepareLoad(String message) {
        LogHelper.info(TAG, message);
    }

    /**
     * Returns the payMode flag set by setPayMode; it registers no listener itself.
     */
    public boolean registerCheckoutEventListener() {
        return payMode;
    }

    public void setPayMode(boolean payMode) {
        this.payMode = payMode;
    }

    /**
     * Read by fetchCouponInfo at each lookup and by the params-path callbacks when they fire, so
     * changing it during a request changes how a code 99 exception is shown.
     */
    public void setMrnMode(boolean mrnMode) {
        this.mrnMode = mrnMode;
    }

    @Override
    public boolean isCouponVerified() {
        return couponVerified;
    }

    /**
     * The only writer of couponVerified; no lookup outcome in this class sets it.
     */
    public void setCouponVerified(boolean couponVerified) {
        this.couponVerified = couponVerified;
    }

}
