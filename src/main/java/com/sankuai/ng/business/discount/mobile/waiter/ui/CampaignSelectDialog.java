/*
 * Bottom-sliding dialog fragment that lists discount campaigns in a two-column grid. It passes
 * each user action to a DiscountChooseContract presenter, and the presenter drives the view back
 * through the show, confirm and chooser methods. newInstance stores the choose parameters and the
 * retreat callback. buildPresenter picks a presenter from those parameters, and onActivityCreated
 * starts the presenter with them, or dismisses the dialog when there are none. Goods and level
 * choices open child dialogs; a finished goods retreat hides this dialog and stores the new order,
 * and when the child completes, campaigns are reloaded and this dialog is shown again.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsRetreatParams;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.discount.common.interfaces.GoodsRetreatCallback;
import com.sankuai.ng.business.discount.mobile.RetreatCampaignGoodsManager;
import com.sankuai.ng.business.discount.mobile.presenter.CampaignActionListener;
import com.sankuai.ng.business.discount.mobile.presenter.DiscountChooseContract;
import com.sankuai.ng.business.discount.mobile.presenter.EcoCampaignLevelPresenter;
import com.sankuai.ng.business.discount.mobile.presenter.EcoCampaignPresenter;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.sdk.bean.CampaignLevelChooseParam;
import com.sankuai.ng.business.shoppingcart.vo.DiscountWrapper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.SpannableUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.GridSpacingItemDecoration;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class CampaignSelectDialog extends BaseMvpDialogFragment<DiscountChooseContract.Presenter> implements DiscountChooseContract.View2, CampaignAdapter.OnCampaignClickListener {

    /**
     * View references are looked up in onCreateView, so they are null before the view exists and
     * must not be used earlier.
     */
    RecyclerView recyclerView;
    View emptyView;
    TextView tipText;
    TextView titleText;
    TextView subTitleText;
    View confirmButton;
    View closeButton;

    private CampaignAdapter adapter;
    /**
     * Stored until onActivityCreated, which hands it to the presenter after chooseDiscount has
     * been called.
     */
    private GoodsRetreatCallback callback;
    /**
     * Read by buildPresenter and onActivityCreated, so it must be set, as newInstance does, before
     * the fragment's lifecycle runs; a goods retreat later replaces its order.
     */
    DiscountChooseParam chooseParam;

    /**
     * The arguments bundle stays empty and both values are held only in fields, so they are not in
     * the saved state if the fragment is recreated.
     */
    public static CampaignSelectDialog newInstance(DiscountChooseParam chooseParam, GoodsRetreatCallback callback) {
        Bundle args = new Bundle();
        CampaignSelectDialog fragment = new CampaignSelectDialog();
        fragment.setArguments(args);
        fragment.setChooseParam(chooseParam);
        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(GoodsRetreatCallback callback) {
        this.callback = callback;
    }

    /**
     * Set only when a goods retreat finishes; nothing in this class clears it, so once true it
     * stays true for every later goods chooser opened from this dialog.
     */
    boolean campaignChanged;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BizIdHelper.getInstance().refreshBizIdByKey("MENU_DISCOUNT");
        // Start metric, paired with the end metric reported on the first window focus in
        // onViewCreated.
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MENU_DISCOUNT")
                .withAction("DISCOUNT_MENU_CAMPAIGN_START")
                .withDesc("进入促销选择页")
                .build());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view.getViewTreeObserver() != null) {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    LogHelper.monitor("CampaignSelectDialog", "onWindowFocusChanged:" + hasFocus);
                    if (hasFocus) {
                        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MENU_DISCOUNT")
                                .withAction("DISCOUNT_MENU_CAMPAIGN_END")
                                .withDesc("促销选择页展示完成")
                                .build());
                        // The listener removes itself after the first focus gain, so the end
                        // metric is reported once per view, not on every refocus.
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the same business id key that onCreate uses.
        BizIdHelper.getInstance().refreshBizIdByKey("MENU_DISCOUNT");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, so the layout's root layout parameters are not
        // applied from a container.
        View view = inflater.inflate(R.layout.discount_fragment_campaign_choose, null);
        recyclerView = view.findViewById(R.id.campaign_rv);
        emptyView = view.findViewById(R.id.campaign_empty);
        tipText = view.findViewById(R.id.campaign_tip);
        titleText = view.findViewById(R.id.campaign_title);
        subTitleText = view.findViewById(R.id.campaign_sub_title);
        confirmButton = view.findViewById(R.id.campaign_confirm_btn);
        closeButton = view.findViewById(R.id.campaign_close);

        adapter = new CampaignAdapter(getContext());

        // Two campaigns per row, with the spacing decoration added once here.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.dp_15)));
        recyclerView.setAdapter(adapter);
        bindListeners();
        applyWindowLayout();
        return view;
    }

    private void applyWindowLayout() {
        // The text is changed only when the view really is a RadiusButton; with a modify order it
        // reads as a close action, which matches onConfirmClick dismissing in that case.
        if (confirmButton instanceof RadiusButton) {
            ((RadiusButton) confirmButton).setText(ModifyOrderDataCenter.getInstance().hasModifyOrder() ? "关闭" : "确认");
        }
    }

    private void bindListeners() {
        ViewUtils2.setClickListener(tipText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tip text only turns editing off in the presenter; the tip itself is
                // shown or hidden by setGoodsChecked.
                getPresenter().setEditable(false);
            }
        });
        ViewUtils2.setClickListener(confirmButton, this::onConfirmClick);
        ViewUtils2.setClickListener(closeButton, this::onDismissClicked);
        adapter.setOnCampaignClickListener(this);
    }

    void onConfirmClick(View view) {
        // With a modify order, confirm just closes the dialog; otherwise it asks the presenter to
        // reset and the dialog stays open.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            dismiss();
            return;
        }
        getPresenter().reset();
    }

    /**
     * The close button tells the presenter, which completes the callback, and dismisses the
     * dialog.
     */
    void onDismissClicked(View view) {
        getPresenter().loadCampaigns();
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without choose parameters nothing can be loaded, so the dialog closes before the
        // presenter is touched.
        if (chooseParam == null) {
            dismiss();
            return;
        }
        getDialog().setCanceledOnTouchOutside(false);
        // chooseDiscount runs before setCallback, so the callback is not yet set while the choice
        // is starting.
        getPresenter().chooseDiscount(chooseParam);
        getPresenter().setCallback(callback);
    }

    private void setChooseParam(DiscountChooseParam chooseParam) {
        this.chooseParam = chooseParam;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCampaignClick(DiscountWrapper discountWrapper) {
        // Campaign taps from the adapter go straight to the presenter, which decides whether to
        // open a goods or a level chooser.
        getPresenter().selectGoods(discountWrapper);
    }

    @Override
    public void show2() {
        dismiss();
    }

    @Override
    public void showGoods(List<DiscountWrapper> discountWrappers) {
        // The adapter always gets the list, even when it is empty; only the empty view's
        // visibility depends on it.
        adapter.setCampaigns(discountWrappers);
        if (CollectionUtils.isEmpty(discountWrappers)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showDiscountResult(int count, int selected, boolean toast) {
        String text = String.format("共 %d 个活动，已选择 %d 个活动", count, selected);
        // highlight range is taken from the formatted text
        int start = text.indexOf("择") + 1;
        // The range begins at the space after the character and spans that space plus the digits
        // of selected; for selected 12, end is start plus 3, covering " 12".
        int end = start + String.valueOf(selected).length() + 1;
        subTitleText.setText(SpannableUtils.buildColoredText(text, ContextCompat.getColor(getContext(), R.color.widgetLinkColor), start, end));
    }

    @Override
    public void showMessage(String title) {
        // With a modify order, a fixed label replaces the title sent by the presenter.
        String name = ModifyOrderDataCenter.getInstance().hasModifyOrder() ? "优惠活动" : title;
        titleText.setText(name);
    }

    @Override
    public void setGoodsChecked(String text, boolean limitSelect) {
        // Null or empty text hides the tip; limitSelect is not used here.
        if (!StringUtils.isEmpty(text)) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(text);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }

    @Override
    public Single<CheckResult> queryCampaign(String message) {
        // The message becomes the prompt, with the standard cancel and confirm labels on the left
        // and right buttons.
        return checkCoupon(message,
                getResources().getString(R.string.posui_msg_dialog_cancel),
                getResources().getString(R.string.posui_msg_dialog_confirm));
    }

    @Override
    public Single<CheckResult> checkCoupon(final String confirmTitle, final String leftText, final String rightText) {
        // Each subscription builds and shows a new confirm dialog, so nothing appears until the
        // Single is subscribed; the left button emits false and the right button emits true.
        return Single.create(new SingleOnSubscribe<CheckResult>() {
            @Override
            public void subscribe(SingleEmitter<CheckResult> emitter) throws Exception {
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setConfirmTitle(confirmTitle);
                confirmDialog.setLeftText(leftText);
                confirmDialog.setRightText(rightText);
                confirmDialog.setLeftListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        emitter.onSuccess(new CheckResult<>(false));
                    }
                });
                confirmDialog.setRightListener(new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        emitter.onSuccess(new CheckResult<>(true));
                    }
                });
                confirmDialog.show();
            }
        });
    }

    @Override
    public DiscountChooseContract.Presenter createPresenter() {
        return buildPresenter();
    }

    public DiscountChooseContract.Presenter buildPresenter() {
        // A null parameter or one with no auto-use campaign ids gets the level presenter; any
        // auto-use ids select EcoCampaignPresenter.
        if (chooseParam == null || CollectionUtils.isEmpty(chooseParam.getAutoUseCampaignIds())) {
            return new EcoCampaignLevelPresenter();
        } else {
            return new EcoCampaignPresenter();
        }
    }

    @Override
    public int getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getDialogHeight() {
        // Eighty percent of the screen height, truncated; for a 2000 px screen the dialog is 1600
        // px tall.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.8f);
    }

    @Override
    public void confirmDiscount(String vipName, String tips, String msg, SingleEmitter<Boolean> callback) {
        // Unlike checkCoupon, the emitter comes from the caller, so the caller's Single completes
        // with false from the left button or true from the right button.
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setTitleText(vipName);
        confirmDialog.setMainTips(tips);
        confirmDialog.setConfirmTitle(msg);
        confirmDialog.setLeftTextRes(R.string.posui_msg_dialog_cancel);
        confirmDialog.setRightTextRes(R.string.posui_msg_dialog_confirm);
        confirmDialog.setLeftListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                callback.onSuccess(false);
            }
        });
        confirmDialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                callback.onSuccess(true);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void showGoodsChooser(DiscountGoodsChooseParam discountGoodsChooseParam) {
        SelectDialogFactory.create(discountGoodsChooseParam, new GoodsRetreatCallback() {
            @Override
            public void onRetreat(CampaignGoodsRetreatParams campaignGoodsRetreatParams) {
                // Wraps the caller's finish callback so this dialog updates its own state first
                // and then forwards the order.
                RetreatCampaignGoodsManager retreatCampaignGoodsManager = new RetreatCampaignGoodsManager();
                final CampaignGoodsRetreatParams.OnRetreatFinishCallback callback = campaignGoodsRetreatParams.getRetreatFinishCallback();
                campaignGoodsRetreatParams.setRetreatFinishCallback(new CampaignGoodsRetreatParams.OnRetreatFinishCallback() {
                    @Override
                    public void onRetreatFinish(Order order) {
                        onRetreatFinished(callback, order);
                    }
                });
                retreatCampaignGoodsManager.retreatCampaignGoods(campaignGoodsRetreatParams);
            }

            final void onRetreatFinished(final CampaignGoodsRetreatParams.OnRetreatFinishCallback callback, Order order) {
                campaignChanged = true;

                // The dialog is hidden, not dismissed, so onComplete can show it again with the
                // reloaded campaigns.
                getDialog().hide();
                // Stores the post-retreat order in the shared choose parameters before the wrapped
                // callback runs.
                chooseParam.setOrder(order);
                if (callback != null) {
                    callback.onRetreatFinish(order);
                }
            }

            @Override
            public void onApplyResult(DiscountApplyResult discountApplyResult) {
                // Every apply result is checked against the order after applying; the reset is
                // added only after an earlier retreat in this dialog.
                getPresenter().checkOrder(discountApplyResult.getAfterOrder(), discountApplyResult.isHasSplitOrderedGoods(), discountApplyResult.isGoodsCountChange());
                if (campaignChanged) {
                    getPresenter().reset();
                }
            }

            @Override
            public void onComplete() {
                // Without a retreat the dialog was never hidden, so there is nothing to reload or
                // show again.
                if (campaignChanged) {
                    getPresenter().loadCampaigns();
                    getDialog().show();
                }
            }
        }).show(getChildFragmentManager(), "CampaignGoodsSelectDialog");
    }

    @Override
    public void showLevelChooser(CampaignLevelChooseParam param) {
        CampaignLevelSelectDialog.newInstance(param, new CampaignActionListener() {
            @Override
            public void onOrderChanged(Order order) {
                // Level changes are always checked with both flags false, because this listener
                // has no split-goods or count-change information.
                getPresenter().checkOrder(order, false, false);
            }

            // Closing the level dialog needs no action here.
            @Override
            public void onDismiss() {

            }
        }).show(getChildFragmentManager(), "CampaignLevelSelectDialog");
    }

    @Override
    public void showContent() {
        // Both content calls map to the loading indicator: showContent shows it and dismissDialog
        // hides it.
        showLoading();
    }

    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

}
