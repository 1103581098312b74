/*
 * Runs a combo-goods picker dialog. A constructor builds or takes a PickRequest, onViewCreated
 * checks that it holds combo goods, the subclass binds its views in initViews, and setupDialog
 * hands the request to the presenter. The presenter then drives the screen through the show*
 * callbacks, and adapter, button and checkbox events are passed back to it. Confirming goods goes
 * through updateGoods, which either hands the goods over at once or adds them to the cart and
 * resolves the stored result before closing. Subclasses supply the layout, the layout manager, the
 * adapter and view binding.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;
import com.sankuai.ng.business.shoppingcart.common.bean.ComboDialogBeforeVerifyParams;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.GoodsCallback;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickRequest;
import com.sankuai.ng.business.shoppingcart.mobile.combo.mvp.ComboContract;
import com.sankuai.ng.business.shoppingcart.mobile.tag.LegacyTagBuilder;
import com.sankuai.ng.business.shoppingcart.mobile.tag.TagHelper;
import com.sankuai.ng.business.shoppingcart.mobile.widget.GridItemDecoration;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.posui.widgets.dialog.MessageDialog;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.RoundedBackgroundSpan;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.common.widget.mobile.view.CheckboxView;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.goods.TimedGoods;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permissions;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseComboGoodsDialogFragment extends BaseMvpDialogFragment<ComboContract.Presenter>
        implements ComboContract.View2, ComboActionListener {
    protected static final String TAG = "ComboGoodsDialog";
    protected View rootView;

    protected RecyclerView recyclerView;

    protected TextView changePriceView;
    protected TextView priceView;
    protected TextView originalPriceView;
    protected LinearLayout originalPriceLayout;
    protected TextView comboPriceView;
    protected TextView descriptionView;
    protected TextView campaignView;
    protected TextView tagView;
    protected NumberPeekLayout numberPeekLayout;
    protected CheckboxView checkbox;
    protected TextView checkboxLabel;
    protected RelativeLayout checkboxContainer;

    protected TextView commentView;

    protected View refreshButton;
    protected View closeButton;
    protected View commentButton;

    /**
     * Created lazily on the first showComboItems call and reused after that, so later calls only
     * swap its data.
     */
    protected DishComboAdapter comboAdapter;
    protected PickRequest pickRequest;
    /**
     * True only for coupon-verification picks that must select more than one goods. It switches
     * the count text and the number picker into coupon mode. Only applyRequest sets it, so every
     * other constructor leaves it false.
     */
    protected boolean couponMultiSelect;
    /**
     * Lower and upper bounds for the coupon-mode number picker, copied from the request's verify
     * params.
     */
    protected long minSelectCount;
    protected long maxSelectCount;
    /**
     * Total count and already-selected count, shown side by side only in coupon multi-select mode.
     */
    protected long totalSelectCount;
    protected long selectedCount;
    protected TextView selectedCountView;
    protected TextView selectedHintView;
    protected GoodsCallback goodsCallback;

    protected boolean initialized = false;
    /**
     * Controls the close report in onDialogDismiss. updateGoods clears it so the dismiss that
     * follows a confirmation is not reported as a plain close, and onResolveError sets it again
     * because the dialog stays open after a failed add.
     */
    private boolean reportEnabled = true;

    public BaseComboGoodsDialogFragment() {
    }

    public BaseComboGoodsDialogFragment(long pickId) {
        // Builds a non-temporary request for a goods already in the cart, looking its converter up
        // by pickId.
        PickRequest pickRequest = new PickRequest.Builder()
                .pickId(pickId)
                .comboConverter(DealOperations.getShoppingCartOperation().getGoodsConverter(pickId))
                .temporary(false)
                .build();
        this.pickRequest = pickRequest;
    }

    public BaseComboGoodsDialogFragment(long pickId, String goodsName, long activityId) {
        // Same as the pickId-only form, plus the activity id and goods name carried by the
        // request.
        PickRequest pickRequest = new PickRequest.Builder()
                .pickId(pickId)
                .comboConverter(DealOperations.getShoppingCartOperation().getGoodsConverter(pickId))
                .activityId(activityId)
                .goodsName(goodsName)
                .temporary(false)
                .build();
        this.pickRequest = pickRequest;
    }

    public BaseComboGoodsDialogFragment(long pickId, String goodsName, long activityId, int pickCount) {
        // Adds an initial pick count, which setupNumberPeek and setupCouponNumberPeek read as the
        // starting count.
        PickRequest pickRequest = new PickRequest.Builder()
                .pickId(pickId)
                .comboConverter(DealOperations.getShoppingCartOperation().getGoodsConverter(pickId))
                .activityId(activityId)
                .goodsName(goodsName)
                .pickCount(pickCount)
                .temporary(false)
                .build();
        this.pickRequest = pickRequest;
    }

    /**
     * Reuses the caller's request object rather than copying it, so forcing non-temporary and
     * filling the converter also change the caller's instance. A converter is looked up only when
     * none is set and pickId is positive. A zero or negative pickId leaves it null, and
     * onViewCreated then closes the dialog. This is the only constructor that calls applyRequest.
     */
    public BaseComboGoodsDialogFragment(PickRequest pickRequest) {
        this.pickRequest = pickRequest;
        this.pickRequest.setTemporary(false);
        if (pickRequest.getComboConverter() == null && pickRequest.getPickId() > 0L) {
            this.pickRequest.setComboConverter(
                    DealOperations.getShoppingCartOperation().getGoodsConverter(pickRequest.getPickId()));
        }
        applyRequest(this.pickRequest);
    }

    public BaseComboGoodsDialogFragment(IGoods goods) {
        // Builds a temporary request around an existing goods, finding the converter by its sku id
        // and taking the activity id from its mandatory group id. A temporary request is what
        // updateGoods and the monitor reports treat as edit mode.
        PickRequest pickRequest = new PickRequest.Builder()
                .comboConverter(DealOperations.getShoppingCartOperation().getGoodsConverter(goods.getSkuId()))
                .goods(goods)
                .temporary(true)
                .activityId(goods.getMandatoryGroupId())
                .build();
        this.pickRequest = pickRequest;
    }

    /**
     * Copies the verify counts into fields and decides coupon mode. A null request or null verify
     * params returns early and leaves the counts at zero and coupon mode off. For example, a
     * COUPON_VERIFICATION pick with a total of 3 gives couponMultiSelect true, while a total of 1
     * gives false.
     */
    public void applyRequest(PickRequest request) {
        if (request == null) {
            Log.e(TAG, "setBeforeVerifyCouponParams is error");
            return;
        }
        ComboDialogBeforeVerifyParams params = request.getComboVerifyParams();
        if (params == null) {
            Log.e(TAG, "comboDialogBeforeVerifyParams is error");
            return;
        }
        totalSelectCount = params.getTotalSelectGoodsCount();
        selectedCount = params.getSelectedGoodsCount();
        minSelectCount = params.getCurrentMinSelectCount();
        maxSelectCount = params.getCurrentMaxSelectCount();
        couponMultiSelect = request.getPickChannel() == PickChannel.COUPON_VERIFICATION && totalSelectCount > 1L;
    }

    public void setGoodsCallback(GoodsCallback goodsCallback) {
        this.goodsCallback = goodsCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the dialog fragment attaches the
        // returned view itself.
        rootView = inflater.inflate(getLayoutRes(), container, false);
        return rootView;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        LogHelper.info("[套餐弹窗],通过数据还原");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogHelper.info("");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both guards dismiss before initViews runs, so the subclass views are never bound on
        // these paths and nothing later in the setup may rely on them.
        if (pickRequest == null) {
            LogHelper.error("套餐弹窗,数据为null");
            showToast("菜品配置已被删除，暂不支持编辑");
            dismiss();
            return;
        }
        TimedGoods comboGoods = pickRequest.getComboConverter();
        if (comboGoods == null || comboGoods.goods == null) {
            LogHelper.error("" + (pickRequest.isTemporary() ? "" : "") + "");
            showToast("菜品配置已被删除，暂不支持编辑");
            dismiss();
            return;
        }
        initViews();
        setupDialog();
    }

    /**
     * applyModel runs first because setupNumberPeek then reads isEditable and getComboCount from
     * the presenter. initViews must already have bound numberPeekLayout and recyclerView, or the
     * next steps fail.
     */
    protected void setupDialog() {
        getPresenter().applyModel(pickRequest);
        getPresenter().setLoading(couponMultiSelect);
        addDismissListener(this::onDialogDismiss);
        setupNumberPeek();
        adjustRecyclerMargin();
        updateCountText();
    }

    /**
     * Closes the presenter side on every dismiss and reports the close only while reportEnabled is
     * still true. The combo goods is cast to Goods2 and its created time is sent under the
     * combo-id key.
     */
    void onDialogDismiss(DialogInterface dialog) {
        getPresenter().closeDialog();
        if (reportEnabled) {
            Map<String, Object> map = MonitorHelper.goodsToMap(pickRequest.getGoods());
            map.put("combo-name", ((Goods2) pickRequest.getComboConverter().goods).getName());
            map.put("combo-id", ((Goods2) pickRequest.getComboConverter().goods).getCreatedTime());
            map.put("mIsEditMode", pickRequest.isTemporary());
            MonitorHelper.reportEvent("", map);
        }
    }

    /**
     * selectedCountView and selectedHintView are null-checked because a subclass's initViews may
     * leave them unassigned. Outside coupon mode the count view is hidden.
     */
    private void updateCountText() {
        if (couponMultiSelect) {
            showCouponCount();
            if (selectedHintView != null) {
                selectedHintView.setText("");
            }
        } else {
            if (selectedCountView != null) {
                selectedCountView.setVisibility(View.GONE);
            }
            if (selectedHintView != null) {
                selectedHintView.setText("");
            }
        }
    }

    private void showCouponCount() {
        if (selectedCountView == null) {
            return;
        }
        // The total count is appended before the selected count, and each number gets the
        // highlighted style from appendCountSpan.
        SpanStringBuilder builder = SpanStringBuilder.create("");
        appendCountSpan(builder, String.valueOf(totalSelectCount));
        builder.append("");
        appendCountSpan(builder, String.valueOf(selectedCount));
        builder.append("")
                .applyTo(selectedCountView);
        selectedCountView.setVisibility(View.VISIBLE);
    }

    /**
     * Colors the number and sets its absolute size in pixels. The false argument means the size is
     * in pixels, not dip.
     */
    protected void appendCountSpan(SpanStringBuilder builder, String text) {

        builder.appendWithSpans(text, new ForegroundColorSpan(getResources().getColor(R.color.table_ordered_color)), new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_18), false));
    }


    private void setupNumberPeek() {
        // Coupon mode takes the verify-param bounds instead of the presenter's combo count, so the
        // two setups never mix.
        if (couponMultiSelect) {
            setupCouponNumberPeek();
            return;
        }
        int initialCount = pickRequest.getPickCount();
        TimedGoods comboGoods = pickRequest.getComboConverter();
        numberPeekLayout.setCount(getPresenter().isEditable() ? 1 : (initialCount > 0 ? initialCount : (int) ((Goods2) comboGoods.goods).getPrice()));
        numberPeekLayout.setStep(getPresenter().isEditable() ? 1 : (int) ((Goods2) comboGoods.goods).getMemberPrice());
        // The upper bound comes from the presenter's combo count, and the same count fills the
        // over-maximum toast text.
        numberPeekLayout.setMaxCount(getPresenter().getComboCount());
        numberPeekLayout.setMinCount(0);
        numberPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.shopping_mobile_menu_max_tip_, getPresenter().getComboCount()));
        numberPeekLayout.setTitle(ResourceUtils.getString(R.string.shopping_mobile_menu_edit_count));
        numberPeekLayout.setIsZeroDismiss(false);
        numberPeekLayout.setHightPlusWhenZero(false);
    }

    private void setupCouponNumberPeek() {
        int initialCount = pickRequest.getPickCount();
        numberPeekLayout.setCount(initialCount);
        // The long bounds are narrowed to int here. The picker starts at the request's pick count
        // even if that lies outside the min to max range.
        numberPeekLayout.setMaxCount((int) maxSelectCount);
        numberPeekLayout.setMinCount((int) minSelectCount);
        numberPeekLayout.setTitle(ResourceUtils.getString(R.string.shopping_mobile_menu_edit_count));
        numberPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.shopping_mobile_modify_amount_multi_overflow));
        numberPeekLayout.setIsZeroDismiss(false);
        numberPeekLayout.setHightPlusWhenZero(false);
    }

    private void adjustRecyclerMargin() {
        ViewGroup.MarginLayoutParams recyclerParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Uses a 15dp side margin when ConfigUtil.isNotBigMealCard() is true and 8dp otherwise.
        // The existing LayoutParams object is changed in place.
        int margin = ResourceUtils.getDimensionPixelSize(ConfigUtil.isNotBigMealCard() ? R.dimen.dp_15 : R.dimen.dp_8);
        recyclerParams.setMarginStart(margin);
        recyclerParams.setMarginEnd(margin);
    }

    @Override
    public void showCount(int count) {
        numberPeekLayout.setCount(count);
        numberPeekLayout.setEnabled(getPresenter().isLoading());
    }

    /**
     * Runs when the presenter has goods details ready, and wires all click handling then. The
     * number picker callback gets the combo's Goods2 and the presenter, and the checkbox state
     * goes to the presenter through setEditableState.
     */
    @Override
    public void showGoodsDetail(IGoods goods) {
        numberPeekLayout.setCallback(new ComboNumberPeekListener((Goods2) pickRequest.getComboConverter().goods, numberPeekLayout, getPresenter()));
        ViewUtils2.setClickListener(changePriceView, v -> onChangePriceClick(goods, v));
        ViewUtils2.setClickListener(closeButton, this::onCloseClick);
        ViewUtils2.setClickListener(commentButton, this::onCommentClick);
        ViewUtils2.setClickListener(refreshButton, this::onRefreshClick);
        checkbox.setOnCheckerStatusChangeListener(this::setEditableState);
    }

    void onChangePriceClick(IGoods goods, View v) {
        // Without the timed-goods price permission nothing happens here. Any prompt is left to the
        // permission checker.
        boolean checkPermission = PermissionChecker2.getInstance().checkPermission(Permissions.Menu.TIME_GOODS_MODIFY_PRICE);
        if (checkPermission) {
            showChangePriceDialog(goods);
        }
    }

    void onCloseClick(View v) {
        dismiss();
    }

    void onCommentClick(View v) {
        boolean checkFrog = PermissionChecker2.getInstance().checkPermission(Permissions.Menu.GOODS_COMMENT);
        if (!checkFrog) {
            LogHelper.error(TAG, "无单品备注权限");
            return;
        }
        // The dish-operation comment options are loaded, and selection mode 11 is used when a
        // single-choice comment type is configured, otherwise 10. The current comment text is
        // passed in so the dialog opens with it.
        final List<String> list = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION);

        final int selectType = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType()) ? 11 : 10;

        final ReasonDialog reasonDialog = ReasonDialog.newInstance(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType(), list, commentView.getText().toString());

        boolean isDiy = CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType());
        reasonDialog.toggleMetrics(isDiy);
        reasonDialog.setSelectType(selectType);
        reasonDialog.setHint(ResourceUtils.getString(R.string.shopping_mobile_please_input_comment));
        // A chosen reason is written to both the comment view and the presenter remark, so the
        // visible text and the stored remark stay the same.
        reasonDialog.setListener(new ReasonDialog.ReasonListener() {
            @Override
            public void onReasonSelected(String reason) {
                commentView.setText(reason);
                getPresenter().setRemark(reason);
                reasonDialog.dismiss();
            }
        });
        reasonDialog.show(getChildFragmentManager());
    }

    void onRefreshClick(View v) {
        getPresenter().refresh();
        CartReportHelper.reportClick("");
    }

    void setEditableState(boolean editable) {
        getPresenter().setEditable(editable);
    }

    @Override
    public void updateGoods(IGoods goods) {
        LogHelper.error(TAG, "", goods.getName());

        // Cleared before either path so the dismiss that follows does not send the close report as
        // well.
        reportEnabled = false;
        Map<String, Object> map = new HashMap<>();
        map.put("goods", goods.toString());
        boolean mIsEditMode = pickRequest.isTemporary();
        boolean isEditMode = mIsEditMode;
        map.put("isEditMode", isEditMode);
        // In edit mode the goods go straight to the presenter and the callback, and the dialog
        // closes without a cart call.
        if (mIsEditMode) {
            getPresenter().addGoods(goods);
            if (goodsCallback != null) {
                goodsCallback.onGoodsSelected(goods);
            }
            MonitorHelper.reportEvent("", map);
            dismissAllowingStateLoss();
        } else {
            GoodsManager goodsManager = GoodsManager.getInstance();
            // Otherwise the goods are added to the cart. The result event's payload is read as a
            // key and resolved into goods on the ThreadUtils scheduler, and only then does
            // onGoodsResolved close the dialog. A failure goes to onResolveError and leaves the
            // dialog open.
            onSubscribed(DealOperations.getShoppingCartOperation()
                    .addGoods(goods)
                    .observeOn(ThreadUtils.getScheduler())
                    .map(BaseComboGoodsDialogFragment::getEventData)
                    .map(goodsManager::resolveGoods)
                    .subscribe(afterResolveGoods -> onGoodsResolved(map, goods, afterResolveGoods),
                            this::onResolveError));
        }
    }

    // The goods key carried by the cart operation result event.
    static String getEventData(OpResultEvent event) throws Exception {
        return (String) event.getPayload();
    }

    /**
     * The dialog is dismissed before the resolved goods reach the presenter. In coupon
     * multi-select mode the callback gets the goods that were passed in, otherwise it gets the
     * goods resolved from the cart result.
     */
    void onGoodsResolved(Map map, IGoods goods, IGoods afterResolveGoods) throws Exception {
        MonitorHelper.reportEvent("", map);
        dismissAllowingStateLoss();
        getPresenter().addGoods(afterResolveGoods);
        if (goodsCallback != null && couponMultiSelect) {
            goodsCallback.onGoodsSelected(goods);
        } else if (goodsCallback != null) {
            goodsCallback.onGoodsSelected(afterResolveGoods);
        }
    }

    /**
     * Re-enables the close report because the dialog is still showing and a later dismiss is an
     * ordinary close.
     */
    void onResolveError(Throwable throwable) throws Exception {
        reportEnabled = true;
        ToastUtils.show("");
        LogHelper.error(TAG, "", throwable);
    }

    private void showChangePriceDialog(IGoods goods) {
        // Limits input to 0 to 999999.99 with two decimals. The 9-character length limit fits
        // exactly the widest value, "999999.99". The current price is formatted as yuan text and
        // parsed back to a double to fill the field.
        NumberInputDialog dialog = new NumberInputDialog();
        dialog.setTitleText(ResourceUtils.getString(R.string.shopping_mobile_nw_real_time_price_input));
        dialog.setMaxValue(999999.99);
        dialog.setMinValue(0.0);
        dialog.setMaxLength(9);
        dialog.setConfirmText(ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm));
        double price = Double.parseDouble(MoneyUtils.formatYuan(goods.getPrice()));
        dialog.setLastValue(price);
        dialog.setDecimalDigits(2);
        dialog.setAutoClear(true);
        dialog.setDoubleZeroEnabled(false);
        dialog.setInteractive(true);
        dialog.setResultListener(this::onPriceInput);
        dialog.show(getChildFragmentManager(), "change_price_dialog");
    }

    void onPriceInput(double price, String unitSymbol, double coefficient) {
        getPresenter().removeById(MoneyUtils.toCents(price));
    }

    @Override
    public void showComboItems(List<ComboGroup2> comboList) {
        LogHelper.error(TAG, "套餐-子菜列表更新", ListUtils.size(comboList));
        // Layout manager, adapter, 5dp grid spacing and listener are set up only once. Later calls
        // just replace the groups, so the item decoration is never added twice.
        if (comboAdapter == null) {
            comboAdapter = createAdapter();

            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(comboAdapter);

            int vGap = getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            int hGap = getContext().getResources().getDimensionPixelSize(R.dimen.dp_5);
            recyclerView.addItemDecoration(new GridItemDecoration(vGap, 0, hGap));

            comboAdapter.setListener(this);
            comboAdapter.setCombos(comboList);
        } else {
            comboAdapter.setCombos(comboList);
        }
    }

    @Override
    public void showTag(String tagText) {
        // The tag builder is built from the combo's Goods2, not from the displayed goods.
        LegacyTagBuilder tagBuilder = new LegacyTagBuilder((Goods2) pickRequest.getComboConverter().goods);
        TagHelper.bind(tagView, tagText, tagBuilder, null);
    }

    @Override
    public void showConfirmDialog(CharSequence content, String tips, String comment, String curComboItemIds, String weighedVisibility, String memberDiscount) {

        // Only content and comment are used from these arguments. The description row is hidden
        // when the content is empty.
        descriptionView.setText(content);
        descriptionView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        commentView.setText(comment);
    }

    @Override
    public void showGoodsPicker(long originalPrice, Long currentPrice, long currentOriginalPrice, long memberPrice, boolean weighedType, long comboPrice) {
        // The original-price row is hidden when currentOriginalPrice equals originalPrice or is
        // negative, and also for weighed goods unless the brand setting is on. For example,
        // originalPrice 3000 and currentOriginalPrice 2800 on unweighed goods shows the row with
        // 2800 formatted as yuan. The change-price entry shows only for weighed goods.
        updatePriceDisplay(currentPrice, originalPrice, memberPrice, weighedType);
        if ((currentOriginalPrice == originalPrice || currentOriginalPrice < 0) || (weighedType && !ConfigUtil.isBrandSettingEnabled())) {
            originalPriceLayout.setVisibility(View.GONE);
        } else {
            originalPriceLayout.setVisibility(View.VISIBLE);
            originalPriceView.setText(MoneyUtils.formatYuanWithSymbol(currentOriginalPrice));
        }
        changePriceView.setVisibility(weighedType ? View.VISIBLE : View.GONE);
        LogHelper.info(TAG, "" + comboPrice);
        // Temporary requests hide the combo price. Others show comboPrice formatted with its
        // symbol.
        if (pickRequest.isTemporary()) {
            comboPriceView.setVisibility(View.GONE);
        } else {
            comboPriceView.setVisibility(View.VISIBLE);
            comboPriceView.setText(MoneyUtils.formatYuanWithSymbol(comboPrice));
        }
    }

    /**
     * Weighed goods, or a null or negative currentPrice, show memberPrice alone. Otherwise
     * currentPrice is shown followed by originalPrice struck through.
     */
    protected void updatePriceDisplay(Long currentPrice, long originalPrice, long memberPrice, boolean weighedType) {
        if (weighedType || currentPrice == null || currentPrice < 0) {
            SpanStringBuilder stringBuilder = SpanStringBuilder.create();
            SpannableString span1 = new SpannableString(MoneyUtils.formatYuanWithSymbol(memberPrice));
            // Only the first character of the formatted amount is made smaller and bold.
            span1.setSpan(new AbsoluteSizeSpan(ResourceUtils.getDimensionPixelSize(R.dimen.sp_12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            span1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            stringBuilder.append(span1);
            stringBuilder.appendWithSpans("", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_14)),
                    new ForegroundColorSpan(getResources().getColor(R.color.NcButtonColor)), new StyleSpan(0));
            priceView.setText(stringBuilder.build());
            LogHelper.info(TAG, "没有特价菜优惠的价格：" + priceView.getText().toString());
        } else {
            SpanStringBuilder stringBuilder = SpanStringBuilder.create();
            SpannableString span1 = new SpannableString(MoneyUtils.formatYuanWithSymbol(currentPrice));
            span1.setSpan(new AbsoluteSizeSpan(ResourceUtils.getDimensionPixelSize(R.dimen.sp_12)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            span1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            stringBuilder.append(span1);
            stringBuilder.appendWithSpans("", new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp_14)),
                    new ForegroundColorSpan(getResources().getColor(R.color.NcButtonColor)), new StyleSpan(0));
            stringBuilder.append("  ");
            String replaceString = MoneyUtils.formatYuanWithSymbol(originalPrice);
            SpannableString span2 = new SpannableString(replaceString + "");
            // Size and color cover the whole of span2, but the strikethrough spans only the
            // formatted original price.
            span2.setSpan(new AbsoluteSizeSpan(ResourceUtils.getDimensionPixelSize(R.dimen.sp_12)), 0, span2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            span2.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcContentTextColor)), 0, span2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            span2.setSpan(new StrikethroughSpan(), 0, replaceString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            stringBuilder.append(span2);
            priceView.setText(stringBuilder.build());
            LogHelper.info(TAG, "有特价菜优惠的价格：" + priceView.getText().toString());
        }
    }

    @Override
    public void showCampaigns(List<ConfigGoodsCampaignInfo> campaigns) {
        // A null or empty list clears and hides the campaign line before any tags are built.
        if (ListUtils.isEmpty(campaigns)) {
            campaignView.setText(null);
            campaignView.setVisibility(View.GONE);
            return;
        }

        // Campaigns that yield no text map to null and are dropped here, so the view is hidden if
        // none are left.
        final List<TagItem> tagItems = Stream.of(campaigns)
                .map(BaseComboGoodsDialogFragment::buildCampaignTag)
                .filter(Predicate.Util.notNull())
                .toList();
        SpannableStringBuilder text = buildTagSpannable(tagItems);
        campaignView.setText(text);
        campaignView.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns null when the campaign has no description. The limit text is added, after one space,
     * only when a description exists, so a campaign with a limit but no description gets no tag.
     */
    static TagItem buildCampaignTag(ConfigGoodsCampaignInfo campaign) {
        StringBuilder text = new StringBuilder();
        if (!EmptyUtils.isEmpty(campaign.getDes())) {
            text.append(campaign.getDes());
            if (!EmptyUtils.isEmpty(campaign.getLimitStr())) {
                text.append(" ").append(campaign.getLimitStr());
            }
        }
        if (text.length() <= 0) {
            return null;
        }
        TagItem tag = new TagItem();
        tag.setTextSize(0.85f);
        tag.setTextColor(4);
        tag.setText(text.toString());
        tag.setLeftMargin(ResourceUtils.getDimensionPixelSize(R.dimen.xn1));
        tag.setBackgroundColor(ResourceUtils.getColor(R.color.widgetDiscountLabelStrokeColor));
        tag.setTopMargin(ResourceUtils.getColor(R.color.widgetDiscountLabelColor));
        tag.setRightMargin(ResourceUtils.getColor(R.color.widgetDiscountLabelBgColor));

        return tag;
    }

    /**
     * Each tag is drawn with a rounded background and followed by one space. An empty list gives
     * empty text.
     */
    private SpannableStringBuilder buildTagSpannable(List<TagItem> tags) {
        SpanStringBuilder builder = SpanStringBuilder.create();
        for (TagItem tag : tags) {
            builder.appendWithSpans(tag.getText(), new RoundedBackgroundSpan(tag));
            builder.append(" ");
        }
        return builder;
    }

    @Override
    public void showResult(boolean showCheckbox, boolean checked, String tips) {
        // The label and checked state change only while the checkbox is shown. Hiding it leaves
        // the old values in place.
        if (showCheckbox) {
            checkboxContainer.setVisibility(View.VISIBLE);
            checkbox.setSelected(checked);
            checkboxLabel.setText(tips);
        } else {
            checkboxContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComboAdd(ComboItem item) {
        getPresenter().removeItem(item);
    }

    @Override
    public void onComboRemove(ComboItem item) {
        getPresenter().updateComboItem(item, true);
    }

    @Override
    public void onComboUpdate(ComboItem item) {
        // An item the presenter already holds and that is not weighed is selected again. Any other
        // item goes to removeItem.
        if (getPresenter().containsItem(item) && !item.isWeighed()) {
            getPresenter().selectItem(item);
        } else {
            getPresenter().removeItem(item);
        }
    }

    @Override
    public void onComboSelect(ComboItem item) {
        getPresenter().addComboItem(item);
    }

    public void showOnTopActivity() {
        // Shows nothing unless the top activity is a FragmentActivity. The fragment tag is the
        // runtime subclass's simple name.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof FragmentActivity) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    @Override
    public void dismissDialog() {
        // Allowing state loss lets the presenter close the dialog even after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        commentButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflated in onCreateView.
     */
    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Both factories run only once, on the first showComboItems call.
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract DishComboAdapter createAdapter();

    /**
     * Must assign the view fields that setupDialog and the show* callbacks use. It runs after both
     * guards in onViewCreated pass.
     */
    protected abstract void initViews();

    protected abstract int getContentLayoutRes();

    /**
     * The dialog is built and shown only when subscribed, on the main thread, and the Single ends
     * with a single boolean.
     */
    private Single<Boolean> buildConfirmSingle(String title, String text, String okText, boolean cancelable) {
        return Single.<Boolean>create(emitter -> showMessageDialog(title, okText, text, cancelable, emitter))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    final void showMessageDialog(String title, String text, String okText, boolean cancelable, SingleEmitter emitter) throws Exception {
        // Records that a button already answered, so the dismiss listener does not emit a second
        // value.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // A button listener is attached only when that button's text is non-empty. A button
        // without a listener leaves the answer to the dismiss path.
        MessageDialog messageDialog = new MessageDialog.Builder(getContext())
                .setTitle(title)
                .setLeftText(text)
                .setLeftListener(StringUtils.isEmpty((CharSequence) text) ? null : dialog -> emitConfirm(atomicBoolean, emitter, dialog))
                .setRightText(okText)
                .setRightListener(!StringUtils.isEmpty((CharSequence) okText) ? dialog -> emitCancel(atomicBoolean, emitter, dialog) : null)
                .build();
        messageDialog.setOnDismissListener(dialogInterface -> onEmitterDialogDismiss(atomicBoolean, emitter, dialogInterface));
        messageDialog.setCancelable(cancelable);
        messageDialog.show();
    }

    static void emitCancel(AtomicBoolean atomicBoolean, SingleEmitter singleEmitter, Dialog dialog) {
        // The flag is set before dismiss because dismiss runs the dismiss listener, which checks
        // it.
        atomicBoolean.set(true);
        singleEmitter.onSuccess(false);
        dialog.dismiss();
    }

    static void emitConfirm(AtomicBoolean atomicBoolean, SingleEmitter singleEmitter, Dialog dialog) {
        atomicBoolean.set(true);
        singleEmitter.onSuccess(true);
        dialog.dismiss();
    }

    // Dismissing without pressing a button counts as a negative answer.
    void onEmitterDialogDismiss(AtomicBoolean atomicBoolean, SingleEmitter singleEmitter, DialogInterface dialogInterface) {
        if (!atomicBoolean.get()) {
            LogHelper.error(TAG, "");
            singleEmitter.onSuccess(false);
        }
        dismiss();
    }

}
