/*
 * Bottom-sliding dialog for entering a custom goods discount, acting as the view for
 * GoodsDiscountContract with a DiscountHelper presenter. newInstance keeps the CustomDiscountParam
 * and CustomDiscountCallback in fields, and onActivityCreated closes the dialog when either is
 * null. onViewCreated binds the views, builds the 4-column rate grid and the reason layout, and
 * sends each control to one presenter call. It then passes the param and callback to the presenter
 * through loadDiscountData. The View2 overrides only write into the widgets, and monitoring events
 * are reported on creation and on the first window focus.
 */
package com.sankuai.ng.business.discount.mobile.waiter.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.monitor.bean.utls.BizIdHelper;
import com.sankuai.ng.business.discount.common.bean.CustomDiscountParam;
import com.sankuai.ng.business.discount.common.interfaces.CustomDiscountCallback;
import com.sankuai.ng.business.discount.mobile.presenter.DiscountHelper;
import com.sankuai.ng.business.discount.mobile.presenter.GoodsDiscountContract;
import com.sankuai.ng.business.discount.mobile.waiter.R;
import com.sankuai.ng.business.shoppingcart.sdk.helper.FeatureSwitchHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.GridSpacingItemDecoration;
import com.sankuai.ng.common.widget.NumberKeyboardWithExtraButton;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.view.RadiusButton;
import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;

import java.util.List;

/**
 * 菜品自定义打折方式展示类
 */
public class CustomDiscountFragment extends BaseMvpDialogFragment<GoodsDiscountContract.Presenter> implements GoodsDiscountContract.View2 {

    /**
     * Tag for the window-focus monitor log.
     */
    private static final String TAG = "CustomDiscountFragment";

    TextView asteriskText;
    private TextView titleView;
    private ImageView closeIcon;
    private LinearLayout typeContainer;
    private TextView discountButton;
    private TextView deductionButton;
    private TextView discountUnitText;
    private TextView discountRateText;
    private LinearLayout afterDiscountLayout;
    private TextView afterOperationText;
    private TextView afterAmountText;
    private TextView priceDescText;
    private TextView lookupText;
    private NestedScrollView contentScroll;
    private RecyclerView recentRecycler;
    private NumberKeyboardWithExtraButton numberKeyboard;
    private TextView reasonTitleText;
    private FrameLayout confirmLayout;
    private RadiusButton confirmButton;

    private CustomDiscountParam customDiscountParam;
    private CustomDiscountCallback discountListener;
    /**
     * Created in setupRateList; showGoodsNames writes into it, so it must exist before the
     * presenter pushes data.
     */
    private DiscountRateAdapter rateAdapter;
    /**
     * Supplies the reason text for confirm; getReasonComment tolerates it being null.
     */
    private ReasonLayout reasonLayout;


    @Override
    public GoodsDiscountContract.Presenter createPresenter() {
        return buildPresenter();
    }

    public GoodsDiscountContract.Presenter buildPresenter() {
        return new DiscountHelper();
    }

    /**
     * The arguments Bundle stays empty; the param and listener are held only in the fields set
     * below.
     */
    public static CustomDiscountFragment newInstance(CustomDiscountParam param, CustomDiscountCallback listener) {
        Bundle args = new Bundle();
        CustomDiscountFragment fragment = new CustomDiscountFragment();
        fragment.setArguments(args);
        fragment.setCustomDiscountParam(param);
        fragment.setDiscountListener(listener);
        return fragment;
    }

    private void setDiscountListener(CustomDiscountCallback discountListener) {
        this.discountListener = discountListener;
    }

    private void setCustomDiscountParam(CustomDiscountParam param) {
        this.customDiscountParam = param;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refreshes the MENU_DISCOUNT biz id before the start metric is sent; the end metric is
        // sent from observeWindowFocus.
        BizIdHelper.getInstance().refreshBizIdByKey("MENU_DISCOUNT");
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MENU_DISCOUNT").withAction("DISCOUNT_MENU_CUSTOM_DISCOUNT_START").withDesc("进入自定义打折页面").build());
    }

    @Override
    public void onPause() {
        super.onPause();
        BizIdHelper.getInstance().refreshBizIdByKey("MENU_DISCOUNT");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied.
        return inflater.inflate(R.layout.discount_fragment_custom_discount, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //绑定控件
        titleView = view.findViewById(R.id.tv_title);
        closeIcon = view.findViewById(R.id.iv_close);
        typeContainer = view.findViewById(R.id.ll_container_select_type);
        discountButton = view.findViewById(R.id.tv_discount);
        deductionButton = view.findViewById(R.id.tv_deduction);
        discountUnitText = view.findViewById(R.id.tv_discount_deduction_unit);
        discountRateText = view.findViewById(R.id.tv_discount_rate);
        afterDiscountLayout = view.findViewById(R.id.lv_after_discount_layout);
        afterOperationText = view.findViewById(R.id.tv_after_operation);
        afterAmountText = view.findViewById(R.id.tv_after_amount);
        priceDescText = view.findViewById(R.id.tv_price_desc);
        lookupText = view.findViewById(R.id.tv_lookup);
        contentScroll = view.findViewById(R.id.scroll_content);
        recentRecycler = view.findViewById(R.id.rv_recent_discount);
        numberKeyboard = view.findViewById(R.id.number_keyboard);
        reasonTitleText = view.findViewById(R.id.tv_reason_title);
        reasonLayout = view.findViewById(R.id.label_reason);
        confirmLayout = view.findViewById(R.id.fl_confirm_layout);
        confirmButton = view.findViewById(R.id.btn_confirm);
        asteriskText = view.findViewById(R.id.tv_asterisk);

        // Order matters: setupRateList must create rateAdapter and setupReasonLayout must
        // configure reasonLayout before loadDiscountData hands control to the presenter.
        setupTitleLines();

        setupRateList();

        //显示原因编辑框
        setupReasonLayout();

        bindListeners();

        loadDiscountData();
        observeWindowFocus(view);
    }

    private void setupTitleLines() {
        // With the custom flag switch on, the title wraps without a line limit and its parent
        // becomes wrap_content so the extra lines fit; otherwise it shows a single line.
        if (FeatureSwitchHelper.isCustomFlagEnabled()) {
            titleView.setSingleLine(false);
            titleView.setMaxLines(Integer.MAX_VALUE);
            ((ViewGroup) titleView.getParent()).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            titleView.setSingleLine(false);
            titleView.setMaxLines(1);
        }
    }

    private void observeWindowFocus(View view) {
        // No listener is added when param is null, because the end report reads its custom type
        // title.
        if (view.getViewTreeObserver() != null && customDiscountParam != null) {
            view.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
                @Override
                public void onWindowFocusChanged(boolean hasFocus) {
                    LogHelper.monitor(TAG, "onWindowFocusChanged:" + hasFocus);
                    if (hasFocus) {
                        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("MENU_DISCOUNT").withAction("DISCOUNT_MENU_CUSTOM_DISCOUNT_END").withDesc("自定义打折页展示完成").putExtMap("type", customDiscountParam.getCustomType().getTitle()).build());
                        // Removing the listener after the first gained focus makes the end metric
                        // fire once; losing focus is only logged.
                        view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Closes the dialog when either value from newInstance is missing.
        if (customDiscountParam == null || discountListener == null) {
            dismiss();
        }
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected boolean isBottomSlide() {
        return true;
    }

    @Override
    protected void applyDialogConfig(Dialog dialog) {
        super.applyDialogConfig(dialog);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            //开启硬件加速
            window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    private void setupReasonLayout() {
        reasonLayout.setCustomEnable(CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_DISCOUNT.getType()));
        // 10 when the discount comment type is configured as single choice, otherwise 11; the
        // value goes to ReasonLayout.setSelectType unchanged.
        final int selectType = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_DISCOUNT.getType()) ? 10 : 11;
        reasonLayout.setSelectType(selectType);
        List<String> commentData = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_DISCOUNT);
        reasonLayout.setReasons(OperationCommentsType.OPERATION_COMMENT_DISCOUNT.getType(), commentData);
        boolean required = CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_DISCOUNT);
        // Only the required-asterisk visibility depends on isCommentRequired here; nothing in this
        // class blocks confirm on an empty reason.
        asteriskText.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    private void setupRateList() {
        rateAdapter = new DiscountRateAdapter(getContext());
        recentRecycler.setAdapter(rateAdapter);
        // Four rates per row with dp_10 spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recentRecycler.setLayoutManager(gridLayoutManager);
        int space = (int) getContext().getResources().getDimension(R.dimen.dp_10);
        recentRecycler.addItemDecoration(new GridSpacingItemDecoration(space));
        // Taps on a rate go through onRateClick, which passes the rate string to chooseGoods
        // unchanged.
        rateAdapter.setRateClickListener(this::onRateClick);
    }

    final void onRateClick(String rate) {
        getPresenter().chooseGoods(rate);
    }

    private void loadDiscountData() {
        // Sends the stored param and callback as they are; the presenter then updates this view
        // through the View2 methods.
        getPresenter().applyCustomDiscount(customDiscountParam, discountListener);
    }

    private void bindListeners() {
        numberKeyboard.setCellTextSize(0, getResources().getDimension(R.dimen.sp_16));
        //自定义删除图标大小
        numberKeyboard.setExtraDeleteIconSize((int) getResources().getDimension(R.dimen.dp_25), (int) getResources().getDimension(R.dimen.dp_20));

        // Close uses a plain click listener, while the other buttons go through
        // ViewUtils2.setClickListener.
        closeIcon.setOnClickListener(this::onCloseClick);
        ViewUtils2.setClickListener(confirmButton, this::onConfirmClick);
        ViewUtils2.setClickListener(deductionButton, this::onDeductionClick);
        ViewUtils2.setClickListener(discountButton, this::onDiscountClick);
        numberKeyboard.setCallback(this::onKeyInput);
        ViewUtils2.setClickListener(lookupText, this::onLookupClick);
        reasonLayout.setOnItemClickListener(this::onReasonSelected);
    }

    /**
     * Each of these handlers makes one presenter call and changes no local state.
     */
    void onCloseClick(View anchor) {
        getPresenter().refresh();
    }

    void onConfirmClick(View anchor) {
        // Sends the current reason text, which is empty when reasonLayout is absent.
        getPresenter().removeGoods(getReasonComment());
    }

    void onDeductionClick(View anchor) {
        getPresenter().confirm();
    }

    void onDiscountClick(View anchor) {
        getPresenter().cancel();
    }

    void onKeyInput(int key) {
        // The key value from the keyboard goes to selectIndex unchanged.
        getPresenter().selectIndex(key);
    }

    void onLookupClick(View anchor) {
        getPresenter().clearSelection();
    }

    void onReasonSelected(int selectedType, String text) {
        //输入框未获得焦点时滚动到底部
        EditText editText = (EditText) reasonLayout.findViewById(R.id.et_input);
        if (!editText.isFocused()) {
            refreshList();
        }
    }

    private String getReasonComment() {
        // Returns an empty string rather than null when reasonLayout was never bound.
        if (reasonLayout == null) {
            return "";
        }
        return reasonLayout.getComment();
    }

    @Override
    public void showMessage(String msg) {
        titleView.setText(msg);
    }

    @Override
    public void showError2(String msg) {
        // Shown as a hint, so the message is visible only while the rate text is empty.
        discountRateText.setHint(msg);
    }

    @Override
    public void show2() {
        // Discount mode: the discount tab is selected, the recent-rate grid is shown, and the
        // decimal key is disabled.
        discountButton.setSelected(true);
        deductionButton.setSelected(false);
        recentRecycler.setVisibility(View.VISIBLE);
        discountRateText.setHint(R.string.discount_warning_discount_right_num);
        numberKeyboard.setKeyDotEnable(false);
    }

    @Override
    public void clearList() {
        // Deduction mode is the reverse: the deduction tab is selected, the grid is hidden, and
        // the decimal key is enabled.
        discountButton.setSelected(false);
        deductionButton.setSelected(true);
        recentRecycler.setVisibility(View.GONE);
        discountRateText.setHint(R.string.discount_warning_reduce_right_num);
        numberKeyboard.setKeyDotEnable(true);
    }

    @Override
    public void showPrice(String price) {
        discountRateText.setText(price);
    }

    @Override
    public void showDiscountInfo(String discountInfo, String afterDiscountAmount, String afterDiscountText, String lookupUrl) {
        // An empty after-amount hides the block with INVISIBLE, which keeps its space; the other
        // texts keep their earlier values.
        if (StringUtils.isEmpty(afterDiscountAmount)) {
            afterDiscountLayout.setVisibility(View.INVISIBLE);
        } else {
            afterDiscountLayout.setVisibility(View.VISIBLE);
            afterAmountText.setText(afterDiscountAmount);
            afterOperationText.setText(discountInfo);
            priceDescText.setText(afterDiscountText);
            // The lookup text also sets its own visibility, hidden when empty.
            lookupText.setVisibility(StringUtils.isEmpty(lookupUrl) ? View.GONE : View.VISIBLE);
            lookupText.setText(lookupUrl);
        }
    }

    @Override
    public void showCount(String currentUnit) {
        discountUnitText.setText(currentUnit);
    }

    @Override
    public void showGoodsNames(List<String> goodsNames) {
        // The goods names become the rate grid items; setRates replaces the adapter's list and
        // rebinds every row.
        rateAdapter.setRates(goodsNames);
    }

    @Override
    public void showTitle(String tip) {
        reasonTitleText.setText(tip);
    }

    @Override
    public void showProgress() {
        dismiss();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showTip(String message) {
        showToast(message);
    }

    @Override
    public void refreshList() {
        // Scrolls the content to the bottom; onReasonSelected calls this while the reason input is
        // unfocused.
        contentScroll.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public int getDialogWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getDialogHeight() {
        // 90% of the screen height, truncated; for example, 2000px gives 1800px, while the width
        // is the full screen width.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.90f);
    }
}
