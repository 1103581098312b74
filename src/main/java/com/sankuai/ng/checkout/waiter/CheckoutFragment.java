/*
 * Runs the waiter checkout screen. It binds the order summary card, the campaign and coupon lists,
 * the pay-entry list, the payment detail list, the print toggles and the action buttons, and
 * passes taps to a CheckoutWaiterPresenter made in createCheckoutPresenter. Data comes back
 * through the CheckoutView callbacks, which put amounts, discounts, member state, pay configs and
 * dialogs into those views. The fragment itself keeps only the chosen table, the last remaining
 * amount and oddment for the reduce popup, adapters it builds on first use, and the open popups.
 * Order loading depends on the presenter: setTable then loadOrderIfNeeded either refreshes at once
 * or waits until initView runs.
 */
package com.sankuai.ng.checkout.waiter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.shoppingcart.common.mobile.android.interfaces.IRefundGoodsService;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.TableQueryParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.helper.ConfigHelper;
import com.sankuai.ng.checkout.helper.LoyaltyDisplayHelper;
import com.sankuai.ng.checkout.helper.MemberPurchaseChecker;
import com.sankuai.ng.checkout.helper.TableNoHelper;
import com.sankuai.ng.checkout.memberpart.MemberPartResultListener;
import com.sankuai.ng.checkout.mobile.adapter.BaseListAdapter;
import com.sankuai.ng.checkout.mobile.adapter.BaseRecyclerAdapter;
import com.sankuai.ng.checkout.mobile.adapter.CouponAdapter;
import com.sankuai.ng.checkout.mobile.bean.MemberBean;
import com.sankuai.ng.checkout.mobile.dialog.CheckboxConfirmDialog;
import com.sankuai.ng.checkout.mobile.dialog.ReduceReasonDialog;
import com.sankuai.ng.checkout.mobile.manager.MemberCacheManager;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.mobile.util.LoyaltyPayUtils;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.contract.CheckoutPresenterContract;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayParams;
import com.sankuai.ng.checkout.waiter.quickpay.TableNoInputDialog;
import com.sankuai.ng.checkout.waiter.quickpay.TableNoInputView;
import com.sankuai.ng.checkout.waiter.quickpay.campaign.CampaignAdapter;
import com.sankuai.ng.checkout.waiter.quickpay.discountcoupon.DiscountCouponAdapter;
import com.sankuai.ng.checkout.waiter.quickpay.view.QuickPayTableNoView;
import com.sankuai.ng.checkout.waiter.adapter.PayConfigAdapter;
import com.sankuai.ng.checkout.waiter.adapter.PayResultAdapter;
import com.sankuai.ng.checkout.waiter.view.AccountCardView;
import com.sankuai.ng.checkout.waiter.view.BaseInfoView;
import com.sankuai.ng.checkout.waiter.view.ConfirmWeightRemindDialog;
import com.sankuai.ng.checkout.waiter.view.NwRadiusButton;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.MobileMvpFragment;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.popwin.moreaction.MoreActionPopup;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.popwin.transformerstip.TransformersTipPopup;
import com.sankuai.ng.common.widget.mobile.view.TipPopupView;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 结账页面
 */
public class CheckoutFragment extends MobileMvpFragment<CheckoutPresenterContract.CheckoutPresenter> implements CheckoutPresenterContract.CheckoutView {

    /**
     * The amount still to pay and the current oddment, as last shown by showOddment.
     */
    private long lastRemainingAmount;
    private long lastOddment;
    private static final String TAG = "CheckoutFragment";

    /**
     * Table-number entry. setTableNoView and setTableNoDisplay leave it untouched unless the
     * presenter reports a fast-food order.
     */
    private QuickPayTableNoView tableNoView;

    /**
     * 活动
     */
    private RelativeLayout campaignContainer;
    private AppCompatTextView campaignContent;
    private RecyclerView campaignRecycler;

    /**
     * 优惠券
     */
    private RecyclerView discountCouponRecycler;

    /**
     * Created on the first showCampaigns call together with the list's layout manager. Later calls
     * only swap its data.
     */
    private CampaignAdapter campaignAdapter;

    /**
     * 优惠券
     */
    private DiscountCouponAdapter discountCouponAdapter;

    /**
     * Print-statement button. refreshPrintAndOperate sets whether it shows.
     */
    private TextView printView;

    /**
     * Table handed to the presenter on each loadOrderIfNeeded call. It stays null until setTable
     * runs.
     */
    private TableTO tableTO;

    /**
     * 操作按钮弹窗
     */
    private TransformersTipPopup popup;
    /**
     * Popup from the info tap on a payment row. loadOrderIfNeeded dismisses it if it is still
     * showing, so it does not stay over a reloaded order.
     */
    private TipPopupView tipPopup;

    private LinearLayout payTypeContainer;
    private RecyclerView payEntryList;
    /**
     * Built by the first showPayConfigs call that has entries left after filtering. Later calls
     * only replace its data.
     */
    private PayConfigAdapter payConfigAdapter;

    private AccountCardView accountCardView;
    private BaseInfoView baseInfoView;
    private TextView memberView;
    private TextView operateView;
    private CheckedTextView printStatementSelectView;
    private CheckedTextView printInvoiceSelectView;

    private PayResultAdapter payResultAdapter;
    private CouponAdapter couponAdapter;
    private RecyclerView payDetailList;
    private ViewGroup outerLayout;
    private LinearLayout couponDetailLayout;
    private RecyclerView couponDetailList;
    private View payDetailLayout;
    private NwRadiusButton completeButton;

    /**
     * Set only in createCheckoutPresenter. loadOrderIfNeeded reads it to decide whether
     * getPresenter can be used yet.
     */
    protected boolean presenterCreated = false;
    /**
     * Starts true, so the first initView loads the order. A load that already ran after the
     * presenter was created clears it first.
     */
    private boolean pendingOrderLoad = true;
    /**
     * One listener, shared by setTableNoView and setTableNoDisplay, that sends table-number taps
     * to the presenter's checkout click.
     */
    private View.OnClickListener tableNoClickListener = this::onCheckoutClick;

    /**
     * Goes through createCheckoutPresenter so the presenterCreated flag is set on this path. Any
     * override of createCheckoutPresenter must set the flag too, or loads stay deferred.
     */
    @Override
    public CheckoutPresenterContract.CheckoutPresenter createPresenter() {
        return createCheckoutPresenter();
    }


    public CheckoutPresenterContract.CheckoutPresenter createCheckoutPresenter() {
        presenterCreated = true;
        return new CheckoutWaiterPresenter();
    }


    /**
     * Call this before loadOrderIfNeeded. The stored table is only passed on when a load actually
     * runs.
     */
    public void setTable(TableTO tableTO) {
        this.tableTO = tableTO;
    }

    /**
     * If the presenter exists, pushes the table and refreshes at once. If not, it only sets
     * pendingOrderLoad, and initView repeats the call once the views are bound. Any open pay-info
     * popup is closed first in both cases.
     */
    public void loadOrderIfNeeded() {
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
        if (presenterCreated) {
            pendingOrderLoad = false;
            getPresenter().setTable(tableTO);
            getPresenter().refresh();
        } else {
            pendingOrderLoad = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ck_waiter_fragment_checkout;
    }

    /**
     * Opens the table main page through the router and then finishes the host activity. This
     * assumes the fragment is still attached, because getActivity is not checked.
     */
    @Override
    public void navigateToTableMain() {
        new com.sankuai.waimai.router.common.ContextPageRequest(getContext(), "/table/main").start();
        getActivity().finish();
    }

    /**
     * 关闭页面
     */
    @Override
    public void finishActivity() {
        // Returns quietly when the fragment is detached or the activity is already finishing, so
        // repeated calls from the presenter are harmless.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Binds the views, sets the list layout managers, wires every click to the presenter,
     * subscribes to presenter events, and restores the print-statement toggle. The order load that
     * setTable requested before the views existed runs last.
     */
    @Override
    public void initView() {
        accountCardView = (AccountCardView) findView(R.id.view_order_detail);
        campaignRecycler = (RecyclerView) findView(R.id.campaign_recycler);
        discountCouponRecycler = (RecyclerView) findView(R.id.discount_coupon_recycler);
        payTypeContainer = (LinearLayout) findView(R.id.nw_pay_type_container);
        payEntryList = (RecyclerView) findView(R.id.pay_entry_list);
        memberView = (TextView) findView(R.id.tv_member);
        operateView = (TextView) findView(R.id.tv_operate);
        // The member-purchase check below runs after this one, so that check decides the member
        // button's visibility when initView ends.
        if (LoyaltyPayUtils.isLoyaltyIntegrateEnabled()) {
            memberView.setVisibility(View.GONE);
        } else {
            memberView.setVisibility(View.VISIBLE);
        }

        if (MemberPurchaseChecker.isMemberNotPurchased()) {
            memberView.setVisibility(View.VISIBLE);
        } else {
            memberView.setVisibility(View.GONE);
        }
        baseInfoView = (BaseInfoView) findView(R.id.view_base_info);
        printStatementSelectView = (CheckedTextView) findView(R.id.print_statement_select_view);
        printInvoiceSelectView = (CheckedTextView) findView(R.id.print_invoice_select_view);

        outerLayout = (ViewGroup) findView(R.id.ll_view_outter);

        payDetailList = (RecyclerView) findView(R.id.pay_detail_list);

        couponDetailLayout = (LinearLayout) findView(R.id.ll_coupon_detail);
        // Hidden until showCouponItems gets a non-empty list.
        couponDetailLayout.setVisibility(View.GONE);
        couponDetailList = (RecyclerView) findView(R.id.coupon_detail_list);

        payDetailLayout = findView(R.id.ll_pay_detail);
        completeButton = (NwRadiusButton) findView(R.id.btn_complete);

        tableNoView = (QuickPayTableNoView) findView(R.id.table_input_view);

        campaignContainer = (RelativeLayout) findView(R.id.campaign_container);
        campaignContent = (AppCompatTextView) findView(R.id.campaign_content);

        campaignContainer.setOnClickListener(this::onDiscountClick);

        // These calls only set layout managers and the coupon and pay-detail adapters. The
        // pay-entry adapter is attached later, by showPayConfigs.
        initPayTypeList();

        // 列表
        initPayDetailList();
        initCouponList();

        // Callbacks from the order summary card. They forward member, reduce, discount and
        // business-discount actions to the presenter, and give the card this fragment's child
        // fragment manager.
        accountCardView.setAccountListener(new AccountCardView.AccountActionListener() {
            @Override
            public void onMemberDiscountClick() {
                getPresenter().openMemberBenefit(getContext());
            }

            @Override
            public void onOrderReduceClick() {
                // Uses the values last stored by showOddment. Before the first showOddment call
                // both values are 0.
                accountCardView.showReducePopup(lastRemainingAmount, lastOddment);
            }

            @Override
            public void onOrderDiscountToggle(boolean expand) {
                // Expanding shows the campaign list and asks the presenter to fill it. Collapsing
                // only hides the list and requests nothing.
                if (campaignRecycler != null) {
                    if (expand) {
                        campaignRecycler.setVisibility(View.VISIBLE);
                        getPresenter().onShowDiscountClick();
                    } else {
                        campaignRecycler.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReduceSelected(final ReduceTypeEnum rte, final long amount, final long minimumPayment) {
                // If the reduction exceeds the allowed ceiling, only a notice is shown and nothing
                // is applied. For example, amount 600 with minimumPayment 500 shows the notice,
                // while 500 with 500 goes on to the next checks.
                if (amount > minimumPayment) {
                    onOperation("", "超过减免上限金额，请去收银台操作", "我知道了", "", null);
                } else if (rte != ReduceTypeEnum.REDUCE_NONE && ConfigHelper.hasOperationComments()) {
                    showReduceReasonDialog(rte, amount, minimumPayment);
                } else {
                    getPresenter().applyReduce(rte, amount, minimumPayment, null);
                }
            }

            @Override
            public void onBusinessDiscountClick() {
                // Same presenter entry as the edit action on a payment row.
                getPresenter().onPayButtonClick();
            }

            @Override
            public FragmentManager getFragmentManager() {
                // Dialogs opened by the card are hosted in this fragment's child fragment manager
                // rather than the activity's.
                return getChildFragmentManager();
            }
        });

        accountCardView.setOnCampaignUnSupportClickListener(new AccountCardView.CampaignUnsupportListener() {

            @Override
            public void onUnsupportedClick(View view, List<DiscountGoods> unsupportedGoodsList) {
                // A null or empty list is ignored, so the presenter only gets goods it can apply
                // points to.
                if (!CollectionUtils.isEmpty(unsupportedGoodsList)) {
                    getPresenter().applyMemberPoints(unsupportedGoodsList);
                }
            }
        });

        View viewBack = findView(R.id.view_back);
        viewBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // The back press is forwarded to the activity if one is attached. The click is
                    // then reported whether or not it was.
                    activity.onBackPressed();
                }
                CheckoutStatistics.getInstance().reportBid("b_eco_woj4opm5_mc", QuickPayParams.buildBaseParams(
                        getPresenter().isFastFood()));
            }
        });

        printView = (TextView) findView(R.id.tv_print);
        printView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                getPresenter().onPrintStatementClick();
            }
        });

        memberView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Leave without routing when the fragment is detached, because the page request
                // needs a context.
                if (getContext() == null) {
                    return;
                }
                com.sankuai.waimai.router.common.PageRequest request =
                        new com.sankuai.waimai.router.common.PageRequest(getContext(), "/mobile/member/login");
                // The login page gets the current order id under "key_order" so the member can be
                // bound to this order.
                request.putExtra("key_order", getPresenter().getOrderId());
                request.start();
                CheckoutStatistics.getInstance().reportBid("b_eco_ox9o39dn_mc", QuickPayParams.buildBaseParams(
                        getPresenter().isFastFood()));
            }
        });

        operateView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {
                getPresenter().refreshMoreActions();
            }
        });

        printStatementSelectView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Flips the check mark locally, then tells the presenter the new state. Unchecked
                // becomes true and is sent as enabled.
                boolean isChecked = !printStatementSelectView.isChecked();
                printStatementSelectView.setChecked(isChecked);

                getPresenter()
                        .setPrintEnabled(printStatementSelectView.isChecked());

                // On uncheck, the reminder dialog opens only while the stored
                // "_KEY_IS_PRINT_DIALOG_TIP" flag is false. The dialog's own checkbox writes that
                // flag, so ticking it stops later reminders.
                if (!isChecked) {
                    boolean isShow = PoiSpUtil.getPoiSp().getBoolean("_KEY_IS_PRINT_DIALOG_TIP", false);
                    showPrintTipDialog(isShow);
                }

                if (isChecked) {
                    CheckoutStatistics.getInstance().reportBid("b_eco_82zkh0no_mc", QuickPayParams.buildBaseParams(
                            getPresenter().isFastFood()));
                } else {
                    CheckoutStatistics.getInstance().reportBid("b_eco_s4gb97ho_mc", QuickPayParams.buildBaseParams(
                            getPresenter().isFastFood()));
                }


            }
        });

        printInvoiceSelectView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                onPrintInvoiceClick();
            }
        });

        completeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                CheckoutFragment.this.reportCheckoutEvent();
                // The event is reported before startCheckout, so it records the order as it was
                // when the button was tapped.
                getPresenter()
                        .startCheckout(ForceExecuteEnum.OPERATE_NORMAL.getValue());
            }
        });

        // Events are subscribed before the toggle state is restored and before any deferred load.
        // A refresh started by loadOrderIfNeeded can then report back to this view.
        getPresenter().subscribeEvents();
        initPrintStatementState();

        if (pendingOrderLoad) {
            loadOrderIfNeeded();
        }
    }

    /**
     * Tapping the campaign container opens discount selection in the presenter and reports the
     * tap.
     */
    void onDiscountClick(View view) {
        getPresenter().chooseDiscount();
        CheckoutStatistics.getInstance().reportBid("b_eco_1tkprax6_mc", QuickPayParams.buildBaseParams(
                getPresenter().isFastFood()));
    }

    private void initPrintStatementState() {
        // Reads the default business config to learn whether the print-statement toggle may be
        // switched.
        final BusinessConfig2 businessConfig =
                ServiceLocator.getService(IConfigService.class).getBusinessConfig()
                        .getDefaultConfig();
        boolean canSwitch;

        // When the config or its switch entry is missing, the toggle defaults to switchable. For
        // example, a null getCanSwitch leaves canSwitch true.
        if (businessConfig != null && businessConfig.getCanSwitch() != null) {
            LogHelper.info(TAG, "canSwitch:" + businessConfig.getCanSwitch().getCanSwitch());
            canSwitch = businessConfig.getCanSwitch().getCanSwitch();
        } else {
            canSwitch = true;
        }

        // The initial check state comes from InvoicePrintSettings. updatePrintStatement then sets
        // both the check and the visibility.
        boolean checked = InvoicePrintSettings.getInstance().getEnabled();
        updatePrintStatement(canSwitch, checked);
    }

    /**
     * Asks for a comment before applying the reduction. Confirming passes the typed comment,
     * dismissing applies the same reduction with null comments, and cancelling does nothing here.
     */
    private void showReduceReasonDialog(final ReduceTypeEnum rte, final long amount, final long minimumPayment) {
        ReduceReasonDialog reduceReasonDialog = new ReduceReasonDialog();
        reduceReasonDialog.setReasonListener(new ReduceReasonDialog.ReasonListener() {
            @Override
            public void onReasonConfirmed(String comments) {
                getPresenter()
                        .applyReduce(rte, amount, minimumPayment, comments);
            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onDismissed() {
                getPresenter()
                        .applyReduce(rte, amount, minimumPayment, null);
            }
        });
        reduceReasonDialog.show(getFragmentManager());
    }

    /**
     * Statistics for this page are initialised only when checkout becomes enabled. Disabling
     * leaves them as they were.
     */
    @Override
    protected void setCheckoutEnabled(boolean isEnable) {
        super.setCheckoutEnabled(isEnable);
        if (isEnable) {
            CheckoutStatistics.getInstance().init(getPageId(), "c_eco_r2nay3zv");
        }

    }

    protected int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The base class is torn down first, then the presenter cache and the statistics for this page
     * are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().clearCache();
        CheckoutStatistics.getInstance().clear();
    }

    /**
     * Shows the order action menu anchored on the operate button. When the button is not bound or
     * the list is null or empty, only a toast appears.
     */
    @Override
    public void showMoreActions(List<MoreActionItem> moreActions) {
        if (operateView != null && !CollectionUtils.isEmpty(moreActions)) {
            // The shown popup is kept in popup, and onMoreActionSelected clears the reference once
            // an item is picked.
            popup = new MoreActionPopup(operateView, false, moreActions)
                    .setOnItemClickListener(this::onMoreActionSelected)
                    .setGravity(272)
                    .setHorizontalOffsetRes(R.dimen.dp_10)
                    .setVerticalOffsetRes(R.dimen.dp_6)
                    .setArrowGravity(257)
                    .setArrowOffsetRes(R.dimen.dp_12)
                    .show();
        } else {
            ToastUtils.show("没有可进行的操作");
        }
    }

    /**
     * Logs the chosen label and drops the popup reference before handing the item to the
     * presenter.
     */
    void onMoreActionSelected(MoreActionItem item) {
        LogHelper.info(TAG, "订单操作", item.label);
        popup = null;
        getPresenter().onMoreActionClick(item);
    }

    /**
     * Opens a non-cancelable weight reminder list. Each button passes its label to the callback
     * together with a dismiss action, so the callback decides when the dialog closes.
     */
    @Override
    public void showWeightRemindDialog(String message, final List<String> items, final String yes,
                                         final String no, final OperationCallback.OperationListener callback) {
        String winNo;
        String winYes;
        // With no "no" label there is a single right button labelled yes and the left label is
        // blank. With both labels, yes goes on the left and no on the right; for example yes
        // "Confirm" and no "Back" give left "Confirm", right "Back".
        if (StringUtils.isEmpty(no)) {
            winNo = "";
            winYes = yes;
        } else {
            winNo = yes;
            winYes = no;
        }

        // Without a right-hand label no dialog is shown at all.
        if (StringUtils.isEmpty(winYes)) {
            return;
        }
        final ConfirmWeightRemindDialog dialog = ConfirmWeightRemindDialog.newInstance();
        dialog.setItems(items);
        dialog.setRightText(winYes);
        dialog.setRightListener(() -> onWeightRemindYes(callback, winYes, dialog));

        dialog.setLeftText(winNo);
        dialog.setLeftListener(() -> onWeightRemindNo(callback, winNo, dialog));
        dialog.setMessage(message);
        dialog.setCancelable(false);
        // showNow attaches the dialog synchronously to the activity's fragment manager. The
        // fragment must be attached here.
        dialog.showNow(getActivity().getSupportFragmentManager(), ConfirmWeightRemindDialog.TAG);
    }

    /**
     * Hands the yes label to the callback along with a dismiss action. Nothing happens when the
     * callback is null.
     */
    static void onWeightRemindYes(OperationCallback.OperationListener callback,
                                         String yes, ConfirmWeightRemindDialog dialog) {
        if (callback != null) {
            callback.onSuccessWithMessage(yes, () -> dismissOnYes(dialog));
        }
    }

    /**
     * Cancels the dialog held by the DialogFragment.
     */
    static void dismissOnYes(ConfirmWeightRemindDialog dialog) {
        dialog.getDialog().cancel();
    }

    static void onWeightRemindNo(OperationCallback.OperationListener callback,
                                        String no, ConfirmWeightRemindDialog dialog) {
        if (callback != null) {
            callback.onSuccessWithMessage(no, () -> dismissOnNo(dialog));
        }
    }

    static void dismissOnNo(ConfirmWeightRemindDialog dialog) {
        dialog.getDialog().cancel();
    }

    /**
     * The button text is replaced by the reason whether the button is being enabled or disabled.
     */
    @Override
    public void setCheckoutEnabledWithReason(boolean isEnabled, String reason) {
        completeButton.setText(reason);
        completeButton.setEnabled(isEnabled);
    }

    /**
     * Filters the pay configs, hides the pay-type area when none remain, and otherwise fills the
     * pay-entry list. It also tells the adapter whether the order has a member card and the cached
     * member amount.
     */
    @Override
    public void showPayConfigs(List<PayConfig> paysCanHandle) {
        List<PayConfig> filterPaysCanHandle = Stream.of(paysCanHandle)
                .filter(new Predicate<PayConfig>() {
                    @Override
                    public boolean test(PayConfig payConfig) {
                        // Drops null entries. CRM pays are kept only while loyalty display is
                        // enabled, so with it off a CRM pay never appears.
                        return payConfig != null
                                && (!PayHelper.isCrmPay(payConfig) || LoyaltyDisplayHelper.isLoyaltyDisplayEnabled());
                    }
                })
                .toList();

        // Returning here leaves any existing adapter data as it was; only the container is hidden.
        if (CollectionUtils.isEmpty(filterPaysCanHandle)) {
            payTypeContainer.setVisibility(View.GONE);
            return;
        } else {
            payTypeContainer.setVisibility(View.VISIBLE);
        }

        // The adapter and its click listener are built once. A click passes the config's number
        // and the config itself to the presenter and ignores positions with no item.
        if (payConfigAdapter == null) {
            payConfigAdapter = new PayConfigAdapter(filterPaysCanHandle);
            payConfigAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    PayConfig payConfig = (PayConfig) payConfigAdapter.getItem(position);
                    if (payConfig != null) {
                        getPresenter()
                                .selectPayConfig(payConfig.getNo(), payConfig);
                    }
                }
            });
            payEntryList.setAdapter(payConfigAdapter);
        } else {
            payConfigAdapter.setData(filterPaysCanHandle);
        }

        CheckoutPresenterContract.CheckoutPresenter presenter = getPresenter();
        // The member flag is true only when the order, its base and a vip card id above 0 all
        // exist. For example, a card id of 0 counts as no member.
        payConfigAdapter.setMemberBean(new MemberBean(
                presenter.getOrder3() != null
                        && presenter.getOrder3().getBase() != null
                        && presenter.getOrder3().getBase().getVipCardId() > 0L,
                MemberCacheManager.INSTANCE.getMemberAmountFromCache()));

        // Refreshes the list on both the create and the update path, after the member bean is set.
        payConfigAdapter.notifyDataSetChanged();
    }

    /**
     * The text is always written, even when shouldShow hides the panel, so a later show reuses the
     * last text.
     */
    @Override
    public void setWarnText(String warn, boolean shouldShow) {
        ((TextView) findView(R.id.warn_text)).setText(warn);
        findView(R.id.warn_panel).setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 支付明细
     */
    private void initPayDetailList() {
        // The adapter starts with no items. showPayDetails fills it later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        payDetailList.setLayoutManager(linearLayoutManager);

        payResultAdapter = new PayResultAdapter(null);
        // This delete listener only opens an informational dialog and changes nothing on the
        // order. The delete action that reaches the presenter is the one set below.
        payResultAdapter.setDeleteListener(new BaseRecyclerAdapter.OnItemClickListener<OrderPayBean>() {
            @Override
            public void onItemClick(View v, int position, OrderPayBean item) {
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                confirmDialog.setTitleText(ResourceUtils.getString(R.string.nw_checkout_pay_disable_delete_tips));
                confirmDialog.setRightText(ResourceUtils.getString(R.string.nw_ck_i_know));
                confirmDialog.setButtonMode(2);
                confirmDialog.show();
            }
        });
        // Builds a tip popup from the payment's pTradeno and pay scene name, attached to the outer
        // layout, and keeps it in tipPopup so loadOrderIfNeeded can close it.
        payResultAdapter.setInfoPopupListener(new BaseRecyclerAdapter.OnItemClickListener<OrderPayBean>() {
            @Override
            public void onItemClick(View v, int position, OrderPayBean item) {
                final OrderPay orderPay = item.orderPay;
                String ptradeno = orderPay.getpTradeno();
                String name = orderPay.getPaySceneName();
                String textA = getString(R.string.nw_checkout_show_info_ptradeno, ptradeno);
                String textB = getString(R.string.nw_checkout_show_info_payscenename, name);
                TipPopupView.Builder tipPopupViewBuilder = new TipPopupView.Builder(true)
                        .setFocusable(true)
                        .setTexts(new String[]{textA, textB})
                        .setGravity(1)
                        .setWidth((int) getResources().getDimension(R.dimen.dp_20));
                tipPopupViewBuilder.attachTo(outerLayout);

                int padding = (int) getResources().getDimension(R.dimen.dp_10);
                int textSize = (int) getResources().getDimension(R.dimen.sp_9);
                tipPopupViewBuilder.setPaddingLeft(padding)
                        .setPaddingTop(padding)
                        .setPaddingRight(padding)
                        .setPaddingBottom(padding)
                        .setTextSize(textSize);

                tipPopup = tipPopupViewBuilder.build();
                showTipPopup(v, tipPopup);
            }
        });
        // Passes the tapped payment to the presenter's refreshOrderPay.
        payResultAdapter.setDeleteClickListener(new BaseRecyclerAdapter.OnItemClickListener<OrderPayBean>() {
            @Override
            public void onItemClick(View v, int position, OrderPayBean item) {
                getPresenter().refreshOrderPay(item);
            }
        });
        payResultAdapter.setEditListener(new BaseRecyclerAdapter.OnItemClickListener<OrderPayBean>() {
            @Override
            public void onItemClick(View v, int position, OrderPayBean item) {
                getPresenter().onPayButtonClick();
            }
        });

        // Asks the presenter to query again the status of a payment whose result is pending.
        payResultAdapter.setQueryClickListener(new BaseRecyclerAdapter.OnItemClickListener<OrderPayBean>() {
            @Override
            public void onItemClick(View v, int position, OrderPayBean item) {
                getPresenter().retryQueryPay(item);
            }
        });
        // Passes the adapter's whole current list plus the tapped item, so the presenter can show
        // every payment with the tapped one in focus.
        payResultAdapter.setMoreClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object obj) {
                getPresenter()
                        .showPayBeans(payResultAdapter.getItems(), (OrderPayBean) obj);
            }
        });

        payDetailList.setAdapter(payResultAdapter);
        payDetailList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Shows the popup below the anchor with no offset. This method is protected so a subclass can
     * place it differently.
     */
    protected void showTipPopup(@NonNull View anchor, @NonNull TipPopupView tipPopup) {
        tipPopup.showAt(anchor, TipPopupView.BELOW, 0, 0);
    }

    /**
     * Sets up the coupon detail list with an empty adapter. Taps are routed to the presenter:
     * delete shows the coupon's discount, and the query tap reports a change.
     */
    private void initCouponList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        couponDetailList.setLayoutManager(linearLayoutManager);

        couponAdapter = new CouponAdapter(null);
        couponAdapter.setDeleteListener(new BaseRecyclerAdapter.OnItemClickListener<CouponAdapter.CouponItem2>() {
            @Override
            public void onItemClick(View v, int position, CouponAdapter.CouponItem2 item) {
                // Taps on rows with no item are ignored and not reported.
                if (item == null) {
                    return;
                }
                CheckoutStatistics.getInstance().reportBid("b_eco_djvk5a5s_mc");

                getPresenter().showDiscount(item.discount);
            }
        });
        // Query taps go through onCouponItemClick, which casts the item to CouponItem2.
        couponAdapter.setPayQueryListener(this::onCouponItemClick);

        couponDetailList.setAdapter(couponAdapter);
        couponDetailList.setItemAnimator(new DefaultItemAnimator());
    }

    void onCouponItemClick(View v, int position, Object item) {
        getPresenter().onChanged((CouponAdapter.CouponItem2) item);
    }

    /**
     * The section is hidden for a null or empty list, while the adapter still receives that list.
     */
    @Override
    public void showCouponItems(List<CouponAdapter.CouponItem2> items) {
        couponAdapter.setItems(items);
        couponDetailLayout.setVisibility(CollectionUtils.isEmpty(items) ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes table name, customer count and order time into the base info header.
     */
    @Override
    public void setTableInfo(String tableName, int customerNum, String renderTimeStamp) {
        baseInfoView.setTableName(tableName);
        baseInfoView.setCustomerCount(customerNum);
        baseInfoView.setOrderTime(renderTimeStamp);
    }

    /**
     * Member state decides three things: the bind-member button, the member discount row, and the
     * base info. With loyalty integration the button is hidden and the discount row follows id
     * above 0. Without integration, an id above 0 shows the row. A manual order with no member
     * only hides the button. Otherwise the button follows loyalty display and the row is hidden.
     * The purchase check at the end can still hide the button.
     */
    @Override
    public void setMemberInfo(long id) {
        if (LoyaltyPayUtils.isLoyaltyIntegrateEnabled() && id <= 0L) {
            memberView.setVisibility(View.GONE);
            accountCardView.showMemberDiscount(false);
            baseInfoView.setMemberInfo(id);
        } else if (LoyaltyPayUtils.isLoyaltyIntegrateEnabled() && id > 0L) {
            memberView.setVisibility(View.GONE);
            accountCardView.showMemberDiscount(true);
            baseInfoView.setMemberInfo(id);
        } else if (id > 0L) {
            memberView.setVisibility(View.GONE);
            accountCardView.showMemberDiscount(true);
            baseInfoView.setMemberInfo(id);
        } else if (ManualOrderHelper.isManualOrder()) {
            // 人工开单隐藏会员绑定
            memberView.setVisibility(View.GONE);
        } else {
            if (LoyaltyDisplayHelper.isLoyaltyDisplayEnabled()) {
                memberView.setVisibility(View.VISIBLE);
            } else {
                memberView.setVisibility(View.GONE);
            }
            accountCardView.showMemberDiscount(false);
            baseInfoView.setMemberInfo(id);
        }

        // Applied after all branches, so when the member product is purchased the bind button is
        // hidden whatever was decided above.
        if (!MemberPurchaseChecker.isMemberNotPurchased()) {
            memberView.setVisibility(View.GONE);
        }
    }

    /**
     * The unsupported hint is appended straight onto the discount text when present. For example
     * "10% off" plus " (2 items excluded)" shows both together.
     */
    @Override
    public void setDiscountInfo(String discountInfo, String unSupportedHintInfo) {
        campaignContent.setText(StringUtils.isEmpty(unSupportedHintInfo) ? discountInfo : discountInfo + unSupportedHintInfo);
    }

    @Override
    public void setServiceFees(List<OrderServiceFee> list) {
        accountCardView.updateServiceFees(list);
    }

    /**
     * The campaign list opens, and the presenter is asked to fill it, only when preferential info
     * is shown, some goods are unsupported and no discount is chosen. Every other case hides the
     * list. The card is updated in both cases.
     */
    @Override
    public void setDiscount(DiscountInfoEntity discountInfo, String discountName, boolean hasUnsupport) {
        if (ConfigHelper.isPreferentialShown() && hasUnsupport && discountInfo == null) {
            campaignRecycler.setVisibility(View.VISIBLE);
            getPresenter().onShowDiscountClick();
        }
        else {
            campaignRecycler.setVisibility(View.GONE);
        }
        accountCardView.updateOrderDiscount(discountInfo, discountName, hasUnsupport);
    }

    @Override
    public void setReduceText(String reduceText) {
        // The reduce row is marked as shown only when reduceText is non-empty. The row's title is
        // passed as empty.
        accountCardView.updateOrderReduce("", reduceText, !StringUtils.isEmpty(reduceText));
    }

    @Override
    public void setDiscountExpandable(boolean discountExpandable) {
        // Expandable keeps the list's current visibility. Not expandable always hides it.
        campaignRecycler.setVisibility(discountExpandable ? campaignRecycler.getVisibility() : View.GONE);
    }

    @Override
    public void setAmountInfo(String originAmount, String discountInfoText, boolean discountExpandable) {
        // Updates the card's discount row with no discount entity, only the text and whether it
        // can expand.
        accountCardView.updateOrderDiscount(null, discountInfoText, discountExpandable);
    }


    /**
     * Positive discounts are shown with a minus sign and reveal the row. For example 1500 gives
     * "-" plus its formatted yuan, while 0 or negative clears the text and hides the row.
     */
    @Override
    public void setMemberDiscount(long memberDiscount, boolean memberAllowReduce) {
        accountCardView.updateMemberDiscount(memberDiscount > 0 ? "-" + MoneyUtils.formatYuanWithSymbol(memberDiscount) : "");
        accountCardView.showMemberDiscount(memberDiscount > 0);
    }

    @Override
    public void setMemberFee(long memberFee) {
        // Positive fees get a plus sign, and 0 or negative clears the text. The row's visibility
        // is not changed here.
        accountCardView.updateMemberDiscount(memberFee > 0 ? "+" + MoneyUtils.formatYuanWithSymbol(memberFee) : "");
    }

    @Override
    public void setAmounts(long payAmount, long reduceAmountActually) {
        // The first value is the amount before reduction, the second the payable amount. For
        // example payAmount 8800 with reduceAmountActually 200 shows the formatted 9000 and 8800.
        accountCardView.updateAmount(MoneyUtils.formatYuanWithSymbol(payAmount + reduceAmountActually), MoneyUtils.formatYuanWithSymbol(payAmount));
    }

    /**
     * Shorthand for onConfirm without a close button.
     */
    @Override
    public void onOperation(final String title, final String message, final String cancelText,
                              final String confirmText, final OperationCallback.OperationListener callback) {
        onConfirm(title, message, cancelText, confirmText, false, callback);
    }

    /**
     * Shows a non-cancelable confirm dialog. Each button passes its own label to the callback with
     * an empty dismiss action, so callbacks tell the buttons apart by label.
     */
    @Override
    public void onConfirm(final String title, final String message, final String cancelText,
                            final String confirmText, boolean isShowClose, final OperationCallback.OperationListener callback) {
        String leftText;
        String rightText;
        // With no confirm label the dialog has one right button labelled with cancelText.
        // Otherwise cancel is on the left and confirm on the right. For example ("", "OK") gives a
        // single right "OK" button.
        if (StringUtils.isEmpty(confirmText)) {
            leftText = "";
            rightText = cancelText;
        } else {
            leftText = cancelText;
            rightText = confirmText;
        }

        // If the chosen right label is empty, for example both texts empty, no dialog is shown.
        if (StringUtils.isEmpty(rightText)) {
            return;
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(message);
        confirmDialog.setRightText(rightText);
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (callback != null) {
                    callback.onSuccessWithMessage(rightText, new OperationCallback.DismissCallback() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                }
            }
        });
        // An empty left label selects the one-button mode. A non-empty one selects the two-button
        // mode and wires the left listener.
        if (StringUtils.isEmpty(leftText)) {
            confirmDialog.setButtonMode(2);
        } else {
            confirmDialog.setButtonMode(1);
            confirmDialog.setLeftText(leftText);
            confirmDialog.setLeftListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (callback != null) {
                        callback.onSuccessWithMessage(leftText, new OperationCallback.DismissCallback() {
                            @Override
                            public void onDismiss() {
                            }
                        });
                    }
                }
            });
        }
        confirmDialog.setCloseVisible(isShowClose);
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * Sets only the layout manager and animator. showPayConfigs attaches the adapter once configs
     * arrive.
     */
    private void initPayTypeList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        payEntryList.setLayoutManager(linearLayoutManager);
        payEntryList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * When isEditable is false the toggle is hidden, but its check state is still set.
     */
    @Override
    public void updatePrintStatement(boolean isEditable, boolean selected) {
        printStatementSelectView.setChecked(selected);
        printStatementSelectView.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    /**
     * A disabled invoice entry is locked and checked. Otherwise it is enabled and its check state
     * is read back from InvoicePrintSettings, using a different source for manual orders.
     */
    @Override
    public void updatePrintInvoice(boolean disable) {
        if (disable) {
            printInvoiceSelectView.setEnabled(false);
            printInvoiceSelectView.setChecked(true);
        } else {
            printInvoiceSelectView.setEnabled(true);

            boolean isSelected;
            if (ManualOrderHelper.isManualOrder()) {
                isSelected = InvoicePrintSettings.getInstance().refreshFromMobileUtil();
            } else {
                isSelected = InvoicePrintSettings.getInstance().refreshFromHelper();
            }
            printInvoiceSelectView.setChecked(isSelected);
        }
    }

    /**
     * Turning invoice printing on needs the invoice permission, and without it only a notice is
     * shown. Turning it off needs no permission. The new state goes to the same presenter
     * setPrintEnabled call as the statement toggle.
     */
    private void onPrintInvoiceClick() {
        if (!printInvoiceSelectView.isChecked()
                && !getPresenter().hasPayInvoicePermission()) {
            onOperation("", "当前账号没有开发票的权限，若需此操作，请联系权限更高的账号在POS上操作。", "我知道了", "", null);
            return;
        }
        boolean isChecked = !printInvoiceSelectView.isChecked();
        printInvoiceSelectView.setChecked(isChecked);
        getPresenter().setPrintEnabled(isChecked);
    }

    /**
     * Replaces the payment rows and hides the whole section for a null or empty list.
     */
    @Override
    public void showPayDetails(List<OrderPayBean> payBeans) {
        payResultAdapter.setItems(payBeans);

        if (CollectionUtils.isEmpty(payBeans)) {
            payDetailLayout.setVisibility(View.GONE);
        } else {
            payDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.nw_ck_loading));
    }

    /**
     * Shown only when the stored "do not remind" flag is false. The checkbox in the dialog writes
     * that flag each time it changes.
     */
    private void showPrintTipDialog(boolean isShow) {
        if (!isShow) {
            //未打印账单提示弹窗
            CheckboxConfirmDialog dialog = new CheckboxConfirmDialog(getActivity());
            dialog.setLeftButtonMode(2);
            dialog.setRightTextRes(R.string.nw_common_i_know);
            dialog.setCheckedListener(new CheckboxConfirmDialog.CheckedListener() {
                @Override
                public void onCheckedChange(boolean isChecked) {
                    PoiSpUtil.getPoiSp().putBoolean("_KEY_IS_PRINT_DIALOG_TIP", isChecked).apply();
                }
            });
            dialog.setConfirmTitle(ResourceUtils.getString(R.string.nw_print_checkout_print_tip_message));
            dialog.setDialogTitle(ResourceUtils.getString(R.string.nw_print_checkout_print_tip_title));
            dialog.setDescText(ResourceUtils.getString(R.string.nw_print_checkout_print_no_tip));
            dialog.show();
        }
    }

    /**
     * Opens the table-number dialog. In meal-card force or pre-force mode the entry is exclusive,
     * cannot jump, and is never passed as forced. For example exclusive true, showTable false,
     * isForce true gives forced false, no jump, and a non-empty requirement.
     */
    @Override
    public void showQuickPayTableNoInput(String tableNo, boolean showTable, boolean isForce, final QuickPayDialogListener listener) {
        final boolean exclusive = TableNoHelper.isMealCardForceOrPreForce();
        TableNoInputDialog inputDialog = TableNoInputDialog.newInstance(!exclusive && isForce,
                new TableNoInputView.Builder2()
                        .setInitialText(tableNo)
                        .setShowJump(showTable && !exclusive)
                        .setExclusive(exclusive)
                        .setRequireNonEmpty(showTable || exclusive)
                        .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no))
                        .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_table_no)),
                listener
        );
        inputDialog.show(getChildFragmentManager());
    }

    /**
     * Area of the order's table, 0 when there is no order.
     */
    private long getTableAreaId() {
        Order order = getPresenter().getOrder3();
        return order == null || order.getBase() == null ? 0L : order.getBase().getTableAreaId();
    }

    /**
     * Opens the table picker from the table component. Continue mode includes empty tables and
     * adds the jump-and-continue keyword. Only forced modes drop the available-only filter. When
     * the component is missing, the error is logged and a toast shown.
     */
    @Override
    public void showMealCardInputByTable(boolean isContinue, TableQueryParams.TableQueryListener queryCallback) {
        ITableComponentWaiter tableComponent = ServiceLocator.getService(ITableComponentWaiter.class);
        final boolean forceOrPre = TableNoHelper.isMealCardForceOrPreForce();
        if (tableComponent != null) {
            TableQueryParams params = new TableQueryParams.Builder()
                    .withIncludeEmpty(isContinue)
                    .withKeyword(isContinue ? ResourceUtils.getString(R.string.ck_jump_and_continue) : null)
                    .withCheckStatus(true)
                    .withVisible(isContinue || forceOrPre)
                    .withTableName(TableNoHelper.getTableName())
                    .withAreaId(getTableAreaId())
                    .withAvailable(!forceOrPre)
                    .build();
            tableComponent.queryTablesByFilter(params, queryCallback).show();
        } else {
            LogHelper.error("showInputMealCardByTable -> table component is null");
            ToastUtils.show("系统环境异常，请稍后再试");
        }
    }

    /**
     * Customer count uses the same input dialog: never forced, no jump, exclusive entry.
     */
    @Override
    public void showCustomerCountInput(String customerCount, final QuickPayDialogListener listener) {
        TableNoInputDialog inputDialog = TableNoInputDialog.newInstance(false,
                new TableNoInputView.Builder2()
                        .setInitialText(customerCount)
                        .setShowJump(false)
                        .setExclusive(true)
                        .setTitle(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count))
                        .setEmptyHint(ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count)),
                listener
        );
        inputDialog.show(getChildFragmentManager());
    }

    /**
     * Manual orders always hide the campaign entry. Otherwise visible shows it with buttonText and
     * false hides it.
     */
    @Override
    public void setSnackVisible(String buttonText, boolean visible) {
        // 人工开单--不展示活动
        if (ManualOrderHelper.isManualOrder()) {
            campaignContainer.setVisibility(View.GONE);
        } else if (visible) {
            campaignContainer.setVisibility(View.VISIBLE);
            campaignContent.setText(buttonText);
        } else {
            campaignContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility follows whether the list is empty. The adapter, its layout manager and the
     * unsupported-goods callback are set up on the first call only.
     */
    @Override
    public void showCampaigns(List<DiscountInfoEntity> datas) {
        campaignRecycler.setVisibility(CollectionUtils.isEmpty(datas) ? View.GONE : View.VISIBLE);
        if (campaignAdapter == null) {
            campaignAdapter = new CampaignAdapter(datas, this::onCampaignUnsupportedClick);
            campaignRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            campaignRecycler.setAdapter(campaignAdapter);
        } else {
            campaignAdapter.setData(datas);
            campaignAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies member points for the listed unsupported goods. An empty or null list is ignored.
     */
    void onCampaignUnsupportedClick(View view, List list) {
        if (!CollectionUtils.isEmpty(list)) {
            getPresenter().applyMemberPoints(list);
        }
    }

    /**
     * Same lazy setup as showCampaigns, for the discount coupon list. A null or empty list hides
     * it.
     */
    @Override
    public void showDiscountCoupons(List<OrderDiscount> orderDiscounts) {
        discountCouponRecycler.setVisibility(CollectionUtils.isEmpty(orderDiscounts) ? View.GONE : View.VISIBLE);
        if (discountCouponAdapter == null) {
            discountCouponAdapter = new DiscountCouponAdapter(orderDiscounts);
            discountCouponRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            discountCouponRecycler.setAdapter(discountCouponAdapter);
        } else {
            discountCouponAdapter.setData(orderDiscounts);
            discountCouponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only acts on fast-food orders. Empty text shows a blank number with the default hint. The
     * listener is re-attached each time, and visible decides the final visibility.
     */
    @Override
    public void setTableNoView(String text, boolean visible) {
        if (tableNoView == null || !getPresenter().isFastFood()) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            tableNoView.updateTableNo(text, View.VISIBLE);
        } else {
            tableNoView.updateTableNo("", View.VISIBLE);
            tableNoView.setTableNoHint(TableNoHelper.getDefaultHint());
        }
        tableNoView.setOnClickListener(tableNoClickListener);
        tableNoView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only acts on fast-food orders. It builds the label from table and area names and passes
     * shouldShow as the number's visibility.
     */
    @Override
    public void setTableNoDisplay(String tableName, String viewAreaName, boolean shouldShow) {
        if (tableNoView == null || !getPresenter().isFastFood()) {
            return;
        }
        String text = TableNoHelper.buildDisplayText(tableName, viewAreaName, false);
        tableNoView.setOnClickListener(tableNoClickListener);
        tableNoView.updateTableNo(text, shouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the goods menu in checkout mode for this order, passing orderId and checkout=true.
     * Nothing happens when changes are not allowed.
     */
    @Override
    public void jumpToGoodsMenu(boolean isAllowChange) {
        if (isAllowChange) {
            Map<String, Object> activityParam = new HashMap<>();
            activityParam.put("orderId", getPresenter().getOrderId());
            activityParam.put("checkout", true);

            PageNavigator.jumpToGoodsMenuWithExtras(activityParam, null);
        }
    }

    /**
     * Forwards one visibility value to both the counter and the order time in the header.
     */
    @Override
    public void setCounterVisibility(int visibility) {
        baseInfoView.setCounterAndOrderTimeVisibility(visibility);
    }

    /**
     * Starts a refund for the given goods on the top activity. An empty list or a missing refund
     * service is logged, and nothing is started.
     */
    @Override
    public void jumpToBatchSelectGoods(List<String> goodsList) {
        if (CollectionUtils.isEmpty(goodsList)) {
            LogHelper.error(TAG, "[method = jumpToBatchSelectGoodsActivity]: goodsList is null");
            return;
        }

        IRefundGoodsService refundGoodsService = ServiceLocator.getService(IRefundGoodsService.class);
        if (refundGoodsService == null) {
            LogHelper.error(TAG, "[method = jumpToBatchSelectGoodsActivity]: service is null");
            return;
        }
        refundGoodsService.startRefund(ActivityUtils.getTopActivity(), goodsList);
    }

    /**
     * Print is hidden on manual orders and on fast-food orders. The operate button shows only for
     * fast-food orders outside the POS app package.
     */
    @Override
    public void refreshPrintAndOperate() {
        // 人工开单-不展示出单
        if (ManualOrderHelper.isManualOrder()) {
            printView.setVisibility(View.GONE);
        } else {
            printView.setVisibility(getPresenter().isFastFood()
                    ? View.GONE : View.VISIBLE);
        }

        // Compared with the app's package name, so the operate menu is kept off that build.
        boolean isPosApp = "com.sankuai.erp.ng.waiter.pos".equals(AppInfo.packageName);
        if (getPresenter().isFastFood() && !isPosApp) {
            operateView.setVisibility(View.VISIBLE);
        } else {
            operateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOddment(long remainingAmount, long oddment) {
        // Kept for the order reduce popup, which offers reductions of the amount still to pay.
        lastRemainingAmount = remainingAmount;
        lastOddment = oddment;
        // The erase row shows whenever oddment is non-zero, whether it is positive or negative.
        accountCardView.updateSystemErase(oddment, oddment != 0);
    }

    @Override
    public void showOrderAmount(String originAmount, String payableAmount) {
        // Passes both preformatted amounts straight to the card.
        accountCardView.updateAmount(originAmount, payableAmount);
    }

    /**
     * The pay entries stay open while something is left to pay. The oddment hint, if any, goes to
     * the warn panel.
     */
    @Override
    public void showUnpaidAmount(String oddmentDesc, String unpaidAmount, boolean show) {
        payTypeContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        // The panel appears only when the entries are shown and a description exists. An empty
        // description hides it, although its text is still written.
        setWarnText(oddmentDesc, show && !StringUtils.isEmpty(oddmentDesc));
    }

    /**
     * The amount paid on the order so far is shown in the warn panel.
     */
    @Override
    public void showDebt(long debt, boolean display) {
        if (display) {
            // The amount is shown without its sign. For example debt -2500 and 2500 both display
            // the formatted 2500. When display is false the panel is left as it was.
            setWarnText(ResourceUtils.getString(R.string.nw_checkout_payed, MoneyUtils.formatYuanWithSymbol(Math.abs(debt))), true);
        }
    }

    @Override
    public void showMarketingAmount(String marketingAmount) {
        // The member discount row shows the marketing amount and is hidden when that text is
        // empty.
        accountCardView.updateMemberDiscount(marketingAmount);
        accountCardView.showMemberDiscount(!StringUtils.isEmpty(marketingAmount));
    }

    @Override
    public void showOrderDiscountAmount(long orderDiscountAmount) {
        // Passes the order discount amount to the card's business discount row.
        accountCardView.updateBusinessDiscount(orderDiscountAmount);
    }

    @Override
    public void showInvoiceEntry(boolean show) {
        // Toggles only visibility. The check state is set by updatePrintInvoice.
        printInvoiceSelectView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSnackTableInfo(String tableName, String customerCount, boolean quickPayMode) {
        baseInfoView.setTableName(tableName);
        if (!StringUtils.isEmpty(customerCount)) {
            // An empty count leaves the header's count unchanged. A non-numeric count makes
            // Integer.parseInt throw NumberFormatException.
            baseInfoView.setCustomerCount(Integer.parseInt(customerCount));
        }
        tableNoView.setVisibility(quickPayMode ? View.VISIBLE : View.GONE);
    }

    /**
     * The quick pay flow's end (its checkout done, or pays left to settle elsewhere): the page
     * closes, as onBack does on the table flow.
     */
    @Override
    public void showQuickPayView(boolean show) {
        if (show) {
            finishActivity();
        }
    }

    /**
     * Clears the loading state before the retry toast, so the screen does not stay blocked.
     */
    @Override
    public void onLoadFailed() {
        dismissLoading();
        showToast(getString(R.string.nw_load_fail_retry_later));
    }

    /**
     * Clears the loading state left by a checkout step.
     */
    @Override
    public void reset() {
        dismissLoading();
    }

    /**
     * A result of 1 means checkout failed at member price, and the dialog offers to cancel the
     * member part and pay again. Any other value asks whether to keep using the member part. Both
     * use the same two-button dialog.
     */
    @Override
    public void showMemberPartResult(int result, MemberPartResultListener listener) {
        String errorMessage = "";
        String message;
        String cancelText;
        String okText;

        if (result != 1) {
            message = ResourceUtils.getString(R.string.ck_pay_cancel_member_part_content);
            cancelText = ResourceUtils.getString(R.string.nw_ck_cancel);
            okText = ResourceUtils.getString(R.string.ck_pay_continue_use);
        } else {
            errorMessage = ResourceUtils.getString(R.string.nw_checkout_checkout_fail);
            message = "结账失败，使用会员价"
                    + getPresenter().getMemberPrice()
                    + ResourceUtils.getString(R.string.ck_pay_need_crm_content);
            cancelText = ResourceUtils.getString(R.string.nw_ck_cancel);
            okText = ResourceUtils.getString(R.string.ck_pay_cancel_member_and_repay);
        }

        showMemberPartDialog(errorMessage, message, cancelText, okText, listener);
    }

    private void showMemberPartDialog(String errorMessage, String message, String cancelText, String okText, final MemberPartResultListener listenerFinal) {
        // The error title is empty unless result was 1. With both labels set, the dialog always
        // has two buttons.
        onOperation(errorMessage, message, cancelText, okText, new OperationCallback.SimpleOperationCallback() {
            @Override
            public void onMessage(final String clickedText) {
                // Compared against the ok label because the callback only receives the tapped
                // button's text. The cancel label falls through and does nothing.
                if (okText.equals(clickedText)) {
                    showLoading("加载中...");

                    CheckoutPresenterContract.CheckoutPresenter presenter =
                            getPresenter();
                    // Only the confirm button reaches here. The result is delivered on
                    // ThreadUtils's scheduler. The listener gets 1 when the member part is
                    // cancelled and 0 when that fails, so it can tell the two apart.
                    Disposable disposable = presenter.cancelMemberPart(presenter.getOrderId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(ThreadUtils.getScheduler())
                            .doOnTerminate(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Runs on success or error and hides the loading shown before
                                    // the request.
                                    dismissLoading();
                                }
                            })
                            .subscribe(new Consumer<Order>() {
                                @Override
                                public void accept(Order order) throws Exception {
                                    if (listenerFinal != null) {
                                        listenerFinal.onPartResult(1);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissLoading();
                                    if (listenerFinal != null) {
                                        listenerFinal.onPartResult(0);
                                    }
                                    LogHelper.error(TAG, "cancel member part right failed : " + throwable.getMessage());
                                }
                            });
                    // The subscription is handed to the presenter through trackDisposable.
                    presenter.trackDisposable(disposable);
                }
            }
        });
    }


    /**
     * Target of tableNoClickListener. It forwards table-number taps to the presenter's checkout
     * click.
     */
    void onCheckoutClick(View view) {
        getPresenter().onCheckoutClick();
    }

    /**
     * Builds the checkout click event: local order id, distinct goods count when the order has
     * goods, and business model (fast food or dinner). These are wrapped under "custom".
     */
    protected void reportCheckoutEvent() {
        CheckoutPresenterContract.CheckoutPresenter presenter = getPresenter();
        Map<String, Object> eventData = new HashMap<>();
        Map<String, Object> custom = new HashMap<>();
        custom.put("local_order_id", presenter.getOrderId());
        // cnt_spu is left out when there is no order or its goods map is empty, not sent as 0.
        if (presenter.getOrder3() != null && !CollectionUtils.isEmpty(presenter.getOrder3().getGoodsMap())) {
            custom.put("cnt_spu", presenter.getOrder3().getGoodsMap().size());
        }

        custom.put("BusinessModel", presenter.isFastFood() ? OrderBusinessTypeEnum.FAST_FOOD.getType() : OrderBusinessTypeEnum.DINNER.getType());
        eventData.put("custom", custom);

        // A new map copied from eventData is passed to reportBid.
        CheckoutStatistics.getInstance().reportBid("b_eco_1zv5ryt0_mc", new HashMap<>(eventData));
    }

}
