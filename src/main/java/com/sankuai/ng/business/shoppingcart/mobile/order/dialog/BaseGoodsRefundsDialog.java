/*
 * Base for a dialog that refunds (retreats) dishes from an order, for either one goods or several
 * goods of the same kind. It collects a refund count, breakage amounts, a reason and a print flag,
 * then passes a GoodsRetreatCountBean map to a RefundConfirmListener. setGoods or setGoodsList
 * must run before the view is created, because onViewCreated binds views from the subclass layout
 * and then shows or hides them by these cases: single or several goods, weighed goods, combo, sub
 * dish, and the configured breakage mode. A single combo can pick per-sub-dish breakage in a
 * dialog that the subclass creates, and that result lands in goodsBreakList. On submit, submitText
 * validates the input and buildRefundCounts turns the view state and canSaleType into the beans.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.GoodsBreakageItem;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.DecimalInputFilter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.view.NumberLayout;
import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.GoodsOperationLogHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 退菜/做错弹窗
 */

public abstract class BaseGoodsRefundsDialog extends BaseCommentDialog {

    /**
     * Log tag, used when the dialog's view state is restored.
     */
    protected static final String TAG = "GoodsRefundsDialog";

    /**
     * Root of the layout from getLayoutId, kept from onCreateView so that bindViews can look up
     * every other view field in it.
     */
    protected View rootView;
    protected View closeView;
    protected TextView titleView;
    protected TextView goodsNameView;
    protected View refundTipsView;
    protected View refundCountView;
    /**
     * Refund count stepper; for weighed goods it is hidden but held at 1, so getNum() still yields
     * one portion.
     */
    protected NumberLayout refundCountLayout;
    protected View breakageTypeView;
    protected View breakageAllView;
    protected View breakageSubView;
    protected View breakageCountView;
    /**
     * Breakage count stepper, limited to 0 up to the refund count; in whole-combo manual mode its
     * value multiplies each sub dish's amount.
     */
    protected NumberLayout breakageCountLayout;
    protected View subBreakageView;
    protected TextView subBreakageTipsView;
    protected TextView asteriskView;
    protected ReasonLayout reasonLayout;
    protected TextView breakageTipView;
    protected View confirmButton;
    protected TextView refundCountTextView;
    /**
     * Typed breakage weight for a single weighed goods, read with NumberUtils.parseDouble in
     * buildRefundCounts.
     */
    protected EditText breakageCountEditText;
    protected View printView;
    protected CheckBox printCheckBox;
    protected View breakageView;
    /**
     * Used only for several goods: under MANUAL_SELECTION, a checked box reports every goods in
     * full as breakage.
     */
    protected CheckBox breakageCheckBox;
    protected View comboReviseCountView;
    /**
     * Used only for a combo sub dish whose combo has more than one portion; it supplies
     * comboCountForRetreatSubDish.
     */
    protected NumberLayout comboReviseCountLayout;
    protected TextView goodsCountView;
    /**
     * 单份菜品或同类做错/退菜
     */
    protected boolean singleGoods;
    /**
     * 能够进行单份菜品或同类做错/退菜的菜品列表
     */
    protected List<IGoods> goodsList;
    /**
     * 套餐子菜组成 报损菜品项列表
     */
    protected List<GoodsBreakageItem> breakageItems = Collections.emptyList();
    /**
     * 报损列表
     */
    protected List<GoodsBreakTO> goodsBreakList = new ArrayList<>();
    /**
     * Receives the result in submitText; it may stay null, and then confirming only dismisses the
     * dialog.
     */
    private RefundConfirmListener refundCallback;
    /**
     * 选择子菜报损时的退菜数量
     */
    protected int originalRefundCount = 0;
    /**
     * 报损模式
     */
    private ReturnDishContinueSellCanSaleType canSaleType;

    /**
     * Wraps one goods in an immutable singleton list, which makes singleGoods true.
     */
    public void setGoods(IGoods goods) {
        setGoodsList(Collections.singletonList(goods));
    }

    /**
     * Call before the view is created, because setupViews reads goodsList and singleGoods. A null
     * list fails on size(), and an empty one makes setupViews dismiss; singleGoods is true only
     * for exactly one element.
     */
    public void setGoodsList(List<IGoods> goodsList) {
        this.goodsList = goodsList;
        this.singleGoods = goodsList.size() == 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // bindViews must run before setupViews, since every setup step uses the bound fields.
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupViews();
    }

    protected void bindViews() {
        // Every id must exist in the layout from getLayoutId; a missing id leaves its field null.
        closeView = rootView.findViewById(R.id.refund_goods_dialog_close);
        titleView = rootView.findViewById(R.id.refund_goods_tv_title);
        goodsNameView = rootView.findViewById(R.id.refund_goods_tv_goods_name);
        refundTipsView = rootView.findViewById(R.id.refund_goods_refund_tips);
        refundCountView = rootView.findViewById(R.id.refund_goods_refund_count_view);
        refundCountLayout = rootView.findViewById(R.id.refund_goods_refund_count_npl);
        breakageTypeView = rootView.findViewById(R.id.refund_goods_refund_count_breakage_type_view);
        breakageAllView = rootView.findViewById(R.id.refund_goods_refund_breakage_all_view);
        breakageSubView = rootView.findViewById(R.id.refund_goods_refund_breakage_sub_view);
        breakageCountView = rootView.findViewById(R.id.refund_goods_refund_breakage_count_view);
        breakageCountLayout = rootView.findViewById(R.id.refund_goods_refund_breakage_count_npl);
        subBreakageView = rootView.findViewById(R.id.refund_goods_refund_sub_breakage_view);
        subBreakageTipsView = rootView.findViewById(R.id.refund_goods_refund_sub_breakage_tips_tv);
        asteriskView = rootView.findViewById(R.id.refund_goods_asterisk_tv);
        reasonLayout = rootView.findViewById(R.id.refund_goods_refund_reason);
        breakageTipView = rootView.findViewById(R.id.refund_goods_refund_tip_breakage);
        confirmButton = rootView.findViewById(R.id.refund_goods_refund_confirm_btn);
        refundCountTextView = rootView.findViewById(R.id.refund_goods_refund_count_tv);
        breakageCountEditText = rootView.findViewById(R.id.refund_goods_refund_breakage_count_et);
        printView = rootView.findViewById(R.id.refund_goods_refund_print_view);
        printCheckBox = rootView.findViewById(R.id.refund_goods_refund_print_cb);
        breakageView = rootView.findViewById(R.id.refund_goods_refund_breakage_view);
        breakageCheckBox = rootView.findViewById(R.id.refund_goods_refund_breakage_cb);
        comboReviseCountView = rootView.findViewById(R.id.refund_goods_combo_revise_count_view);
        comboReviseCountLayout = rootView.findViewById(R.id.refund_goods_combo_revise_count_npl);
        goodsCountView = rootView.findViewById(R.id.refund_goods_count_tv);
    }

    private String buildTitle() {
        // One goods shows its own name; several goods show a formatted string built from the first
        // goods' name and the list size.
        String name = goodsList.get(0).getName();
        return singleGoods ? name : ResourceUtils.getString(R.string.shopping_mobile_multi_goods, name, goodsList.size());
    }

    public void setupViews() {
        // With nothing to refund, the dialog dismisses at once.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(this.goodsList)) {
            dismissAllowingStateLoss();
            return;
        }
        // Order matters: setupCountViews sets refundCountLayout before buildBreakageItems below
        // reads it for combo totals, and setupBreakageMode sets canSaleType, which later refund
        // building branches on.
        setupSideGoodsTip();
        setupReasonLayout();
        setupCountViews();
        setupBreakageInput();
        setupBreakageMode();
        setupComboCountView();

        goodsNameView.setText(buildTitle());
        // For one goods, combo items are built here without breakage for the sub-dish picker, and
        // the multi-goods breakage checkbox row is hidden.
        if (singleGoods) {
            IGoods goods = this.goodsList.get(0);
            if (goods.isCombo()) {
                this.breakageItems = buildBreakageItems(goods, false);
            }
            breakageView.setVisibility(View.GONE);
            breakageCheckBox.setVisibility(View.GONE);
        } else {
            breakageTypeView.setVisibility(View.GONE);
            breakageAllView.setVisibility(View.GONE);
            breakageSubView.setVisibility(View.GONE);
            breakageCountView.setVisibility(View.GONE);
            comboReviseCountView.setVisibility(View.GONE);
        }
        ViewUtils2.setClickListener(closeView, new DismissClickListener(this));
        ViewUtils2.setClickListener(confirmButton, new RefundsCloseListener(this));
        ViewUtils2.setClickListener(printView, new RefundsSecondaryClickListener(this));
        // The box is checked before its change listener is attached, so this default does not
        // trigger the permission check or the cancel-print report.
        printCheckBox.setChecked(true);
        printCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this));
        // The print option row appears only when the master POS version passes
        // OrderHelper.isVersionSupported.
        boolean supported = OrderHelper.isVersionSupported(UserCenter2.getInstance().getMasterPosVersionCode());
        printView.setVisibility(supported ? View.VISIBLE : View.GONE);
    }

    /**
     * Package-private entry points used by the listener classes; close dismisses the dialog while
     * allowing state loss.
     */
    final void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Confirm goes through the required-comment check in confirmRefund.
     */
    final void onConfirmClick(View v) {
        confirmRefund();
    }

    final void onPrintToggleClick(View v) {
        // The flip goes through setChecked, so the change listener attached in setupViews sees it
        // and applies the permission rule.
        printCheckBox.setChecked(!printCheckBox.isChecked());
        CartReportHelper.reportClick(printCheckBox.isChecked() ? "" : "");
    }

    void onPrintCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without the no-print permission, the box is set back to its previous state. With it,
        // unchecking sends a cancel-print log that carries the refund counts of all goods.
        if (PermissionChecker2.getInstance().checkPermission(Permissions.Menu.RETREAT_GOODS_WITHOUT_PRINT)) {
            printCheckBox.setChecked(isChecked);
            if (!isChecked) {
                GoodsOperationLogHelper.reportCancelPrintRetreatDish(buildRefundCountMap(), "");
            }
        } else {
            printCheckBox.setChecked(!isChecked);
        }
    }

    private void setupCountViews() {
        // The count controls apply only to a single goods.
        if (!singleGoods) {
            return;
        }
        IGoods goods = this.goodsList.get(0);
        // Sub dishes of a combo use the sub-dish count label.
        if(goods.isInnerDish()){
            goodsCountView.setText(R.string.shopping_mobile_order_retreat_sub_goods_num);
        }else{
            goodsCountView.setText(R.string.shopping_mobile_order_refunds_goods_num);
        }
        // Weighed goods refund their whole weight. The stepper is hidden, the weight and unit are
        // shown as text, and the stepper is fixed at 1, so submitText and buildBreakageItems read
        // one portion.
        if (goods.isWeight()) {
            refundCountLayout.setVisibility(View.GONE);
            refundCountTextView.setVisibility(View.VISIBLE);
            refundCountTextView.setText(GoodsHelper.formatDecimal(goods.getWeight()) + GoodsHelper.getUnitOrDefault(goods));
            refundCountLayout.setNum(1);
        } else {
            refundCountLayout.setVisibility(View.VISIBLE);
            refundCountTextView.setVisibility(View.GONE);
            // Counted goods start at their full count within 0 up to that count; for example, 4
            // gives 0–4 starting at 4. A value of 0 is rejected in submitText.
            refundCountLayout.setMinNum(0);
            refundCountLayout.setMaxNum(goods.getCount());
            refundCountLayout.setCountListener(new NumberChangeListener(this, goods));
            refundCountLayout.setNum(goods.getCount());
        }
    }

    final void onBreakageLimitChanged(IGoods goods, int refundCount, boolean fromUser) {
        // Keeps breakage within the refund count. With breakage 3 and the refund lowered to 2,
        // both the max and the value become 2; raising the refund only raises the max.
        breakageCountLayout.setMaxNum(refundCount);
        int breakage = breakageCountLayout.getNum();
        breakageCountLayout.setNum(Math.min(breakage, refundCount));
        // Combo items are rebuilt so their totals follow the new count; buildBreakageItems takes
        // that multiplier from refundCountLayout.getNum().
        if (goods.isCombo()) {
            this.breakageItems = buildBreakageItems(goods, false);
        }
    }

    private void confirmRefund() {
        String text = getUuid();
        // When the refund comment is configured as required, an empty reason stops here with a
        // toast; otherwise the inherited applyWindowLayout runs.
        if (CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_REFUND_DISHES) && TextUtils.isEmpty(text)) {
            ToastUtils.show("");
            return;
        }
        applyWindowLayout();
    }

    private void setupBreakageInput() {
        if (!singleGoods) {
            return;
        }
        final IGoods goods = this.goodsList.get(0);
        // Weighed goods take breakage as decimal text, filtered by a DecimalInputFilter built from
        // the goods weight. Counted goods use a stepper from 0 up to the count that starts at 0,
        // so no breakage is reported unless the user raises it.
        if (goods.isWeight()) {
            breakageCountLayout.setVisibility(View.GONE);
            breakageCountEditText.setVisibility(View.VISIBLE);
            breakageCountEditText.setFilters(new InputFilter[]{
                    new DecimalInputFilter(0, goods.getWeight(), 3)
            });
        } else {
            breakageCountLayout.setVisibility(View.VISIBLE);
            breakageCountEditText.setVisibility(View.GONE);
            breakageCountLayout.setMinNum(0);
            breakageCountLayout.setMaxNum(goods.getCount());
            breakageCountLayout.setNum(0);
        }
    }

    private void setupComboCountView() {
        if (!singleGoods) {
            return;
        }
        IGoods goods = this.goodsList.get(0);
        // A sub dish whose combo has more than one portion gets a stepper from 1 up to the combo
        // count, starting at the full count; for example, a count of 3 gives 1–3 starting at 3.
        if (goods.isInnerDish() && goods.getEnclosingGoods().getCount() > 1) {
            comboReviseCountView.setVisibility(View.VISIBLE);
            comboReviseCountLayout.setVisibility(View.VISIBLE);
            comboReviseCountLayout.setMinNum(1);
            comboReviseCountLayout.setMaxNum(goods.getEnclosingGoods().getCount());
            comboReviseCountLayout.setNum(goods.getEnclosingGoods().getCount());
        } else {
            // When hidden, buildRefundCounts falls back to 1 if the stepper value is not positive.
            comboReviseCountView.setVisibility(View.GONE);
            comboReviseCountLayout.setVisibility(View.GONE);
        }
    }

    protected void updateBreakageViews(boolean isCombo, boolean isInnerDish) {
        // Combos default to whole-combo breakage: the all option is selected, the count stepper is
        // shown and the sub-dish picker row is hidden. Sub dishes and non-combo goods never see
        // the type choice.
        if(isCombo){
            breakageAllView.setSelected(true);
            breakageSubView.setSelected(false);
            if(isInnerDish){
                breakageTypeView.setVisibility(View.GONE);
            }else{
                breakageTypeView.setVisibility(View.VISIBLE);
            }
            subBreakageView.setVisibility(View.GONE);
            breakageCountView.setVisibility(View.VISIBLE);
            ViewUtils2.setClickListener(this.subBreakageView, new ButtonClickListener(this));
            ViewUtils2.setClickListener(this.breakageAllView, new ToggleClickListener(this));
            ViewUtils2.setClickListener(this.breakageSubView, new ConfirmClickListener(this));
        } else {
            breakageTypeView.setVisibility(View.GONE);
        }
    }

    void showBreakageDialog(View v) {
        // Opens the subclass breakage picker on the current breakageItems and hands it a
        // BreakageListListener bound to this dialog.
        BaseGoodsBreakageCountSelectDialog dialog = createBreakageDialog();
        dialog.setItems(this.breakageItems);
        dialog.setListener(new BreakageListListener(this));
        dialog.show(getFragmentManager());
    }

    void onBreakageSelected(List<GoodsBreakageItem> items) {
        // Stores the refund count at the time of selection; submitText refuses to confirm if the
        // count has since dropped below it, for example picked at 3 and then lowered to 2.
        originalRefundCount = refundCountLayout.getNum();
        goodsBreakList = buildBreakageList(items);
        // The tip shows how many sub dishes carry breakage, or is cleared when none do.
        int totalCount = getSelectedBreakageCount();
        if (totalCount > 0) {
            subBreakageTipsView.setText(ResourceUtils.getString(R.string.shopping_mobile_select_count, totalCount));
        } else {
            subBreakageTipsView.setText("");
        }
    }

    void selectSubBreakage(View v) {
        // Selects the clicked view, deselects breakageSubView, shows the count stepper and hides
        // the sub-dish picker row.
        v.setSelected(true);
        breakageSubView.setSelected(false);
        breakageCountView.setVisibility(View.VISIBLE);
        subBreakageView.setVisibility(View.GONE);
    }

    void onDismissClicked(View v) {
        // Selects the clicked view and deselects breakageAllView, hiding the count stepper and
        // showing the picker row; with breakageAllView deselected, buildRefundCounts sends
        // goodsBreakList.
        v.setSelected(true);
        breakageAllView.setSelected(false);
        breakageCountView.setVisibility(View.GONE);
        subBreakageView.setVisibility(View.VISIBLE);
    }

    private Map<String, GoodsRetreatCountBean> buildRefundCountMap() {
        // The LinkedHashMap keeps goodsList order for the cancel-print log.
        LinkedHashMap<String, GoodsRetreatCountBean> refundCounts = new LinkedHashMap<>();
        Stream.of(goodsList)
                .map(new GoodsMapper(this))
                .forEach(new ItemMapConsumer(refundCounts));
        return refundCounts;
    }

    /**
     * Copies each entry of src into dist using raw types; a key already in dist gets its value
     * replaced.
     */
    static void copyEntries(Map dist, Map src) {
        for (Map.Entry entry : (Set<Map.Entry>) src.entrySet()) {
            dist.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Performs the same per-entry copy, replacing the values of keys already in dist.
     */
    static void putAllEntries(Map dist, Map src) {
        for (Map.Entry entry : (Set<Map.Entry>) src.entrySet()) {
            dist.put(entry.getKey(), entry.getValue());
        }
    }

    static boolean hasBreakage(GoodsBreakTO item) {
        // A sub dish counts as broken when either its count or its weight is positive;
        // buildBreakageList fills only one of the two per item.
        return item.getBreakageCount() > 0
                || item.getBreakageWeight() > 0.0;
    }

    protected int getSelectedBreakageCount() {
        // Counts entries that have breakage, not the sum of their amounts: two entries of 3 each
        // give 2.
        return (int) Stream.of(goodsBreakList)
                .filter(BaseGoodsRefundsDialog::hasBreakage)
                .count();
    }

    private void setupReasonLayout() {
        // The asterisk marks the reason as required, matching the check in confirmRefund;
        // reasonLayout receives select type 11 when the refund comment type is single-choice,
        // otherwise 10.
        asteriskView.setVisibility(CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_REFUND_DISHES) ? View.VISIBLE : View.GONE);
        reasonLayout.setCustomEnable(CommentHelper.isDiyCommentEnabled());
        int type = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_REFUND_DISHES.getType())
                ? 11 : 10;
        reasonLayout.setSelectType(type);
        reasonLayout.setReasons(OperationCommentsType.OPERATION_COMMENT_REFUND_DISHES.getType(), CommentHelper
                .getCommentList(OperationCommentsType.OPERATION_COMMENT_REFUND_DISHES));
    }

    static ReturnDishContinueSellCanSaleType loadCanSaleType() {
        // Reads the continue-sell mode from the business default config through DealDataService.
        return DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getReturnDishContinueSell().getCanSaleType();
    }

    protected void setupBreakageMode() {
        // The mode comes from RefundsDefaultSupplier, with ALL_AUTO_ENABLED as the default given
        // to NullSafeUtils.getOrDefault; it is kept in canSaleType for buildRefundCounts and
        // buildBreakageItems.
        canSaleType = NullSafeUtils.getOrDefault(RefundsDefaultSupplier.INSTANCE, ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED);
        // Both automatic modes show only a tip and hide the manual controls: ALL_AUTO_ENABLED
        // reports no breakage, and ALL_AUTO_DISABLED reports the whole refund as breakage.
        if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED) {
            breakageTipView.setText(R.string.shopping_mobile_order_cancel_not_breakage_tips);
            breakageTipView.setVisibility(View.VISIBLE);
            breakageTypeView.setVisibility(View.GONE);
            breakageCountView.setVisibility(View.GONE);
        } else if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED) {
            breakageTipView.setText(R.string.shopping_mobile_order_cancel_breakage_tips);
            breakageTipView.setVisibility(View.VISIBLE);
            breakageTypeView.setVisibility(View.GONE);
            breakageCountView.setVisibility(View.GONE);
        } else if (canSaleType == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION) {
            // In manual mode, one goods gets the combo type choice through updateBreakageViews,
            // and several goods share one breakage checkbox.
            breakageTipView.setVisibility(View.GONE);
            if (singleGoods) {
                IGoods goods = this.goodsList.get(0);
                updateBreakageViews(goods.isCombo(),goods.isInnerDish());
            } else {
                breakageCountView.setVisibility(View.GONE);
                breakageView.setVisibility(View.VISIBLE);
                breakageCheckBox.setVisibility(View.VISIBLE);
            }
        }
        // The refund count row exists only for a single goods; several goods always refund their
        // full count.
        if (singleGoods) {
            refundCountView.setVisibility(View.VISIBLE);
        } else {
            refundCountView.setVisibility(View.GONE);
        }
    }

    protected void setupSideGoodsTip() {
        if (!singleGoods) {
            return;
        }
        IGoods goods = goodsList.get(0);
        // The tip appears only for a single NORMAL goods that has side goods.
        if(goods.getType()== GoodsTypeEnum.NORMAL && !CollectionUtils.isEmpty(goods.getSideGoodsList())){
            refundTipsView.setVisibility(View.VISIBLE);
        }else{
            refundTipsView.setVisibility(View.GONE);
        }

    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract BaseGoodsBreakageCountSelectDialog createBreakageDialog();

    @Override
    protected String getUuid() {
        // Returns the reason text from reasonLayout; confirmRefund treats it as the comment.
        return reasonLayout.getComment();
    }

    @Override
    protected void submitText(String text) {
        // One goods needs a positive refund count, and a sub-dish breakage choice becomes invalid
        // once the refund count falls below the count it was made with.
        if(singleGoods){
            if(refundCountLayout.getNum() <= 0){
                ToastUtils.show("");
                return;
            }
            if(breakageSubView.isSelected() && getSelectedBreakageCount() > 0
                    && refundCountLayout.getNum() < originalRefundCount){
                ToastUtils.show("退菜数量已修改，请重新选择子菜");
                return;
            }
        }
        // Without a callback the dialog still dismisses; validation failures return before
        // dismissing.
        if (refundCallback != null) {
            if (singleGoods) {
                refundCallback.onRefundConfirmed(this, buildRefundCounts(goodsList.get(0)), canSaleType, text, printCheckBox.isChecked());
            } else {
                // For several goods, each goods is mapped by GoodsMapper and collected into one
                // HashMap by MapConsumer.
                HashMap<String, GoodsRetreatCountBean> refundCounts = new HashMap<>();
                Stream.of(goodsList)
                        .map(new GoodsMapper(this))
                        .forEach(new MapConsumer(refundCounts));
                ReturnDishContinueSellCanSaleType ret = this.canSaleType;
                // 多菜品手动选择时按报损勾选状态转换报损模式
                if (this.canSaleType == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION) {
                    this.canSaleType = breakageCheckBox.isChecked()
                            ? ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED
                            : ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED;
                }
                refundCallback.onRefundConfirmed(this, refundCounts, ret, text, printCheckBox.isChecked());
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        LogHelper.info(TAG, "退菜界面恢复");
    }

    public void setRefundCallback(RefundConfirmListener refundCallback) {
        this.refundCallback = refundCallback;
    }

    /**
     * 对话框高度为屏幕高度的 80%
     */
    @Override
    protected int getDialogHeight() {
        // For example, a screen 2000 px high gives 1600; the float product is truncated to an int.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.8f);
    }

    Map<String, GoodsRetreatCountBean> buildRefundCounts(IGoods goods) {
        // Builds a one-entry map keyed by the goods UUID. The bean starts at the goods count and
        // is overwritten below by mode. One goods takes its refund from the stepper; several goods
        // refund their full count.
        Map<String, GoodsRetreatCountBean> refundCounts = new HashMap<>();
        GoodsRetreatCountBean goodsCount = new GoodsRetreatCountBean(goods.getCount());
        refundCounts.put(goods.getUUID(), goodsCount);
        int refund = singleGoods
                ? refundCountLayout.getNum()    //单品
                : goods.getCount();     //同类菜
        // A whole combo also sends its breakage broken down per sub dish as GoodsBreakTO entries.
        if (goods.isCombo() && !goods.isInnerDish()) {
            goodsCount.setCount(refund);
            // In continue-sell mode, the combo and every sub dish not already retreated are sent
            // with zero breakage.
            if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED) {
                goodsCount.setBreakageWeight(0.0);
                goodsCount.setBreakCount(0);
                List<GoodsBreakTO> breakList = buildBreakageList(buildBreakageItems(goods, false));
                for (GoodsBreakTO breakTo : breakList) {
                    breakTo.setBreakageCount(0);
                    breakTo.setBreakageWeight(0.0);
                }
                goodsCount.setGoodsBreakTOS(breakList);
            } else if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED) {
                goodsCount.setBreakCount(refund);
                goodsCount.setGoodsBreakTOS(buildBreakageList(buildBreakageItems(goods, true)));
            } else {
                // In manual mode for one combo, the breakage count comes from the stepper.
                // Whole-combo mode scales each sub dish by it (sub count 2 × breakage 1 = 2);
                // otherwise the picked goodsBreakList is sent.
                if (singleGoods) {
                    goodsCount.setBreakCount(breakageCountLayout.getNum());
                    if (breakageAllView.isSelected()) {
                        goodsCount.setGoodsBreakTOS(buildBreakageList(buildBreakageItems(goods, true)));
                    } else {
                        goodsCount.setGoodsBreakTOS(goodsBreakList);
                    }
                } else {
                    // In manual mode for several goods, only a checked box reports full breakage;
                    // when unchecked, breakage stays unset on the bean.
                    if (breakageCheckBox.isChecked()) {
                        goodsCount.setBreakCount(refund);
                        goodsCount.setGoodsBreakTOS(buildBreakageList(buildBreakageItems(goods, true)));
                    }
                }
            }
        } else {
            // A combo sub dish is flagged and carries the combo count from comboReviseCountLayout,
            // which is at least 1.
            if (goods.isCombo() && goods.isInnerDish()) {
                goodsCount.setComboSubGoods(true);
                goodsCount.setComboCountForRetreatSubDish(comboReviseCountLayout.getNum() > 0 ? comboReviseCountLayout.getNum() : 1);
            }
            // Weighed goods send their own count and report breakage as weight, by mode: 0, the
            // full weight, the typed weight, or the full weight when the multi-goods box is
            // checked.
            if (goods.isWeight()) {
                goodsCount.setCount(goods.getCount());
                if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED) {
                    goodsCount.setBreakageWeight(0.0);
                } else if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED) {
                    goodsCount.setBreakageWeight(goods.getWeight());
                } else {
                    if (singleGoods) {
                        goodsCount.setBreakageWeight(NumberUtils.parseDouble(breakageCountEditText.getText().toString()));
                    } else {
                        if(breakageCheckBox.isChecked()){
                            goodsCount.setBreakageWeight(goods.getWeight());
                        }
                    }
                }
            } else {
                // Counted goods send the refund and report breakage by mode: 0, the full refund,
                // the stepper value, or the refund when the box is checked. For example, refund 3
                // with stepper 1 in manual single mode gives breakage 1.
                goodsCount.setCount(refund);
                if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED) {
                    goodsCount.setBreakCount(0);
                } else if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED) {
                    goodsCount.setBreakCount(refund);
                } else {
                    if (singleGoods) {
                        goodsCount.setBreakCount(breakageCountLayout.getNum());
                    } else {
                        if (breakageCheckBox.isChecked()) {
                            goodsCount.setBreakCount(refund);
                        }
                    }
                }
            }
        }
        return refundCounts;
    }

    private List<GoodsBreakTO> buildBreakageList(List<GoodsBreakageItem> items) {
        // Null or empty input gives an immutable empty list.
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(items)) {
            return Collections.emptyList();
        }
        List<GoodsBreakTO> breakageList = new ArrayList<>();
        for (GoodsBreakageItem item : items) {
            GoodsBreakTO armory = new GoodsBreakTO();
            armory.setNo(item.getGoodsId());
            // Weighed sub dishes carry breakage as a weight; counted ones carry an int count, so
            // 2.5 truncates to 2.
            if (item.isEditable()) {
                armory.setBreakageWeight(item.getBreakageCount());
            } else {
                armory.setBreakageCount((int) item.getBreakageCount());
            }
            breakageList.add(armory);
        }
        return breakageList;
    }

    /**
     * 根据套餐子菜组成，构建报损菜品选项列表
     */
    private List<GoodsBreakageItem> buildBreakageItems(IGoods goods, boolean fullBreakage) {
        // Goods without combo sub dishes yield an empty, mutable list.
        List<IGoods> designation = goods.getComboGoodsList();
        List<GoodsBreakageItem> items = new ArrayList<>();
        if (CollectionUtils.isEmpty(designation)) {
            return items;
        } else {
            // Totals scale each sub dish's per-combo amount by the combo count: a sub count of 2
            // with 3 combos refunded gives 6.
            int count = singleGoods
                    ? refundCountLayout.getNum()    //单品
                    : goods.getCount();     //同类菜
            for (IGoods g : designation) {
                // 已退子菜不显示
                if (g.isRetreat()) {
                    continue;
                }
                GoodsBreakageItem item = new GoodsBreakageItem();
                item.setTitle(g.getName());
                item.setUnit(GoodsHelper.getUnitOrDefault(g));
                item.setGoodsId(g.getUUID());
                item.setEditable(g.isWeight());
                if (g.isWeight()) {
                    item.setTotalCount(g.getWeight() * count);
                } else {
                    item.setTotalCount(g.getCount() * count);
                }
                // Without fullBreakage, and in ALL_AUTO_ENABLED mode, breakage is left unset.
                // ALL_AUTO_DISABLED breaks the total. Manual mode for one goods scales by the
                // breakage stepper instead of the refund; for several goods it breaks the total
                // only when the box is checked.
                if (fullBreakage) {
                    if (canSaleType == ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED) {
                        item.setBreakageCount(item.getTotalCount());
                    } else if (canSaleType == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION) {
                        if (singleGoods) {
                            if (g.isWeight()) {
                                item.setBreakageCount(g.getWeight() * breakageCountLayout.getNum());
                            } else {
                                item.setBreakageCount(g.getCount() * breakageCountLayout.getNum());
                            }
                        } else {
                            if(breakageCheckBox.isChecked()){
                                item.setBreakageCount(item.getTotalCount());
                            }

                        }
                    }


                }
                items.add(item);
            }
            return items;
        }
    }

    @Override
    protected void applyDialogConfig(Dialog dialog) {
        // After the base config, hardware acceleration is enabled on the window; a null dialog or
        // window is skipped.
        super.applyDialogConfig(dialog);
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }

    /**
     * Called at most once per confirm from submitText, before the dialog dismisses; for a single
     * goods the map keys are goods UUIDs.
     */
    public interface RefundConfirmListener {

        /**
         * 退菜确认
         *
         * @param refundCounts 退菜菜品及数量
         * @param canSaleType  做错能否继续销售
         */
        void onRefundConfirmed(DialogFragment dialog,
                               Map<String, GoodsRetreatCountBean> refundCounts,
                               ReturnDishContinueSellCanSaleType canSaleType,
                               String reason,
                               boolean printFlag);

    }

}
