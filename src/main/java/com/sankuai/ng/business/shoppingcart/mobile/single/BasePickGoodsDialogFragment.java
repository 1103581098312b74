/*
 * A dialog that picks one goods item: the user sets spec, methods, side dishes, box, comment,
 * count or weight and price, then confirms. show5 stores the params and callback and shows the
 * dialog on the top FragmentActivity. createPresenter builds a PickGoodsDialogPresenter from those
 * params, onCreateView inflates the subclass layout and binds every view, and onViewCreated asks
 * the presenter to refresh. Small listener classes forward view events to package-private handlers
 * that call the presenter, and the presenter pushes state back through the show methods. The
 * goodsConfirmed flag links showGoods and onDestroyView, so callback.onConfirm runs on teardown
 * only when showGoods never ran.
 */
package com.sankuai.ng.business.shoppingcart.mobile.single;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideCartItem;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSpecGroup2;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.GoodsSkuSpec;
import com.sankuai.ng.business.shoppingcart.dialogs.spec.SpecItem;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.SpecItemChecker;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.PickGoodsDialogParams;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.SideListVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.bean.TerminalVo;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.DishDetailMethodView;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.DishDetailSideDishView;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.GoodsSpecView;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.HeaderView;
import com.sankuai.ng.business.shoppingcart.mobile.single.view.adapter.SideDishAdapter;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ScreenUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.tag.TagFormatter;
import com.sankuai.ng.common.utils.tag.TagItem;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.base.BaseMvpDialogFragment;
import com.sankuai.ng.common.widget.mobile.dialog.NumberInputDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ReasonDialog;
import com.sankuai.ng.common.widget.mobile.view.CheckboxView;
import com.sankuai.ng.common.widget.mobile.view.NumberPeekLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BasePickGoodsDialogFragment extends BaseMvpDialogFragment<PickGoodsContract.PickGoodsPresenter>
        implements PickGoodsContract.PickGoodsView {
    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    protected final String logTag = getClass().getSimpleName();

    /**
     * Set only in show5 and read by applyWindowLayout when the presenter is created; it is not
     * written to the saved state.
     */
    protected PickGoodsDialogParams dialogParams;
    protected IPickGoodsService.PickGoodsDialogListener callback;
    protected ScrollView scrollView;
    protected TextView spuTitleView;
    protected NumberPeekLayout numberPeekLayout;
    protected ViewGroup numberLayout;
    protected View boxView;
    protected TextView boxDescView;
    protected CheckboxView boxCheckbox;
    protected GoodsSpecView specView;
    protected DishDetailMethodView methodView;
    protected DishDetailSideDishView sideDishView;
    protected View closeView;
    protected ViewGroup confirmLayout;
    protected View commentLayout;
    protected TextView commentView;
    protected ViewGroup weightLayout;
    protected TextView weightCountView;
    protected TextView weightUnitView;
    /**
     * Set by showGoods just before dismiss; onDestroyView reads it to skip callback.onConfirm once
     * goods were delivered.
     */
    protected boolean goodsConfirmed;
    protected HeaderView headerView;

    /**
     * Asks the presenter to add the spec and marks it selected in specView only if that succeeds;
     * the boolean goes back to GoodsSpecView through SpecSelectListener.
     */
    boolean onSpecSelected(GoodsSkuSpec spec) {
        boolean selectSuccess = getPresenter().addSpecItem(spec);
        if (selectSuccess) {
            specView.selectSpec(spec);
        } else {
            LogHelper.debug(logTag, "");
        }
        return selectSuccess;
    }

    boolean onMethodSelected(GoodsSpecGroup group, SpecItem item, boolean retract) {
        // Items that SpecItemChecker rejects never reach the presenter; the item's tag is shown as
        // a toast and false is returned.
        if (!SpecItemChecker.canSelect(item.isSelected(), item.isActive())) {
            LogHelper.debug(logTag, "" + item.getLabel() + "");
            ToastUtils.show(item.getTag());
            return false;
        }
        int result = getPresenter().applySpec(group, item, retract);
        if (result >= 0) {
            LogHelper.debug(logTag, "initView: 选择做法成功");
            // Forcing bit 0b01 makes showSelectedCount always redraw the method lists after a
            // successful apply, keeping any side-list bit the presenter set: 0 becomes 1, and 2
            // (0b10) becomes 3, which redraws both.
            result = result | 0b01;
            showSelectedCount(result);
        } else {
            LogHelper.debug(logTag, "");
        }
        // The OR keeps a non-negative result non-negative, so this is true exactly when applySpec
        // returned zero or more.
        return result >= 0;
    }

    /**
     * Passes the box checkbox state on to the presenter's setConfirmEnabled.
     */
    void toggleMetrics(boolean checked) {
        getPresenter().setConfirmEnabled(checked);
    }

    @Override
    public PickGoodsContract.PickGoodsPresenter createPresenter() {
        // Returns null when show5 was never called with params, so getPresenter() can be null in
        // later callbacks.
        return applyWindowLayout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After recreation from saved state dialogParams is null, because show5 is not called
        // again, so the dialog dismisses itself rather than run without a presenter.
        if (savedInstanceState != null && dialogParams == null) {
            LogHelper.error(logTag, "弹框重建后自动dismiss");
            dismiss();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout comes from the subclass; onDismissClicked binds all views here, before
        // onViewCreated calls refresh, which drives those views.
        View contentView = inflater.inflate(getLayoutId(), container, false);
        onDismissClicked(contentView);
        return contentView;
    }

    /**
     * @return 未传入弹框参数时返回null
     */
    public PickGoodsContract.PickGoodsPresenter applyWindowLayout() {
        if (dialogParams == null) return null;
        return new PickGoodsDialogPresenter(dialogParams);
    }

    /**
     * @return 菜品选择布局Xml
     */
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onResume() {
        // Logs the params' toString, or an empty value when none were set.
        MonitorHelper.reportEvent("",
                MonitorHelper.buildMap(new String[]{"dialogParams", dialogParams == null ? "" : dialogParams.toString()}));
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // getPresenter() is checked because createPresenter returns null when no params were
        // given.
        MonitorHelper.reportEvent("退出单菜浮层",
                MonitorHelper.buildMap(new String[]{"resultGoods", getPresenter() != null
                        ? Objects.toString(getPresenter().getGoods()) : ""}));
    }

    /**
     * Looks up every view by id and attaches its listener, so the subclass layout must contain
     * each id used here. The onContentViewReady hook runs last, once all base views are bound.
     */
    protected void onDismissClicked(View rootView) {
        // 头部
        headerView = rootView.findViewById(R.id.dish_spu_header);
        headerView.setChangePriceBtnClickListener(new PriceChangeClickListener(this));
        // 规格
        specView = rootView.findViewById(R.id.dish_multi_spec);
        specView.setOnSpecClickListener(new SpecSelectListener(this));
        methodView = rootView.findViewById(R.id.dish_method);
        methodView.setMethodVoClickListener(new MethodSelectListener(this));
        // 加菜
        sideDishView = rootView.findViewById(R.id.dish_side);
        spuTitleView = rootView.findViewById(R.id.dish_spu_title);
        sideDishView.setOnItemOpsListener(new SideDishAdapter.SideActionListener() {
            @Override
            public boolean onSideIncrease(SideCartItem item) {
                // Both side callbacks return the negation of the presenter's result: true means
                // the presenter did not accept the add or remove.
                return !getPresenter().addSideItem(item);
            }

            @Override
            public boolean onSideDecrease(SideCartItem item) {
                return !getPresenter().removeSideItem(item);
            }
        });
        // 包装
        boxView = rootView.findViewById(R.id.nw_view_box);
        boxDescView = rootView.findViewById(R.id.nw_tv_box_desc);
        boxCheckbox = rootView.findViewById(R.id.nw_cv_box);
        boxCheckbox.setOnCheckerStatusChangeListener(new BoxCheckedListener(this));
        // 备注
        commentLayout = rootView.findViewById(R.id.dish_comment);
        commentView = rootView.findViewById(R.id.dish_comment_et);
        // 提交
        confirmLayout = rootView.findViewById(R.id.confirm_layout);
        ViewUtils2.setClickListener(confirmLayout, new ConfirmClickListener(this));
        ViewUtils2.setClickListener(commentView, new PickGoodsFirstClickListener(this));

        numberLayout = rootView.findViewById(R.id.nw_fl_number);
        weightLayout = rootView.findViewById(R.id.nw_ll_weight_number);
        weightCountView = rootView.findViewById(R.id.nw_dish_weight_count);
        weightUnitView = rootView.findViewById(R.id.nw_dish_weight_unit);
        ViewUtils2.setClickListener(weightLayout, new PickGoodsSecondClickListener(this));

        numberPeekLayout = rootView.findViewById(R.id.nw_dish_spu_number_peek);
        // Must follow the numberPeekLayout lookup, since initNumberPeek configures that view.
        initNumberPeek();
        scrollView = rootView.findViewById(R.id.dish_scroll_layout);
        closeView = rootView.findViewById(R.id.dish_spu_close);
        ViewUtils2.setClickListener(closeView, new PickGoodsAccessClickListener(this));

        addDismissListener(new PickGoodsDismissListener(this));
        onContentViewReady(rootView);
    }

    /**
     * Hook for subclasses to bind extra views; it runs after every base view is assigned.
     */
    protected void onContentViewReady(View rootView) {
        // Do nothing
    }

    /**
     * 修改时价，需有改价权限
     */
    final void onChangePriceClick(View view) {
        // Without the time-price modify permission the click does nothing.
        if (PermissionChecker2.getInstance().checkPermission(Permissions.Menu.TIME_GOODS_MODIFY_PRICE)) {
            getPresenter().clearSelection();
        }
    }

    /**
     * Callbacks from the count stepper: a plus calls the presenter's onClear and a reduce calls
     * refreshPrice, and both return true.
     */
    private NumberPeekLayout.PeekCallback numberPeekCallback = new NumberPeekLayout.PeekCallback() {
        @Override
        public boolean onPlusIntercept(View v, int newValue) {
            getPresenter().onClear();
            return true;
        }

        @Override
        public boolean onReduceIntercept(View v, int newValue) {
            getPresenter().refreshPrice();
            return true;
        }

        @Override
        public boolean onDialogIntercept(NumberInputDialog dialog, View view, double value) {
            // 输入值被修正时，回填修正后的值并拦截
            double newPrice = getPresenter().calcPriceForCount(value);
            if (Double.compare(newPrice, value) == 0) {
                return true;
            } else {
                dialog.setValue(newPrice);
                return false;
            }
        }

        @Override
        public void onCountChanged(View v, int newValue) {
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so the presenter's first push of state
        // finds them ready.
        getPresenter().refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fires whenever the view is torn down without showGoods having run, for example after a
        // close or cancel.
        if (!goodsConfirmed && callback != null) {
            MonitorHelper.reportEvent("");
            callback.onConfirm();
        }
    }

    /**
     * 提交点菜结果
     */
    final void onConfirmClick(View view) {
        // The confirm button calls the presenter's decreaseCount and then reports the click.
        getPresenter().decreaseCount();
        CartReportHelper.reportClick("");
    }

    final void onCommentClick(View view) {
        showCommentDialog();
    }

    final void onWeightClick(View view) {
        getPresenter().showKeyboard();
    }

    /**
     * Calls callback.onCancel, then increaseCount, then dismisses. dismiss() does not trigger
     * onCancel, so increaseCount runs once on this path.
     */
    void onCloseClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
        getPresenter().increaseCount();
        dismiss();
    }

    /**
     * Called through PickGoodsDismissListener, registered in onDismissClicked; it asks the
     * presenter to loadData.
     */
    void onDismissed(DialogInterface dialog) {
        getPresenter().loadData();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back-press and outside-touch cancels arrive here, not through onCloseClick, and also
        // call increaseCount.
        getPresenter().increaseCount();
    }

    /**
     * 显示商品备注列表
     */
    private void showCommentDialog() {
        // Needs a host activity and the goods-comment permission; otherwise it returns without
        // showing anything.
        if (getActivity() == null) {
            LogHelper.error(logTag, "无法获取FragmentActivity");
            return;
        }
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Menu.GOODS_COMMENT)) {
            return;
        }
        List<String> commentList = CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION);
        // Uses select type 11 when a single-choice dishes comment type is configured, and 10
        // otherwise.
        final int selectType = CommentHelper.hasSingleChoiceCommentType(
                OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType()) ? 11 : 10;
        final ReasonDialog reasonDialog = ReasonDialog.newInstance(
                OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType(), commentList,
                commentView.getText() != null ? commentView.getText().toString() : "");
        reasonDialog.toggleMetrics(CommentHelper.hasDiyCommentType(
                OperationCommentsType.OPERATION_COMMENT_DISHES_OPERATION.getType()));
        reasonDialog.setSelectType(selectType);
        reasonDialog.setHint(ResourceUtils.getString(R.string.shopping_mobile_please_input_comment));
        reasonDialog.setListener(new ReasonDialog.ReasonListener() {
            @Override
            public void onReasonSelected(String text) {
                // The dialog is dismissed before the chosen text goes to the presenter's
                // handleInputText.
                reasonDialog.dismissAllowingStateLoss();
                getPresenter().handleInputText(text);
            }
        });
        reasonDialog.show(getChildFragmentManager());
    }

    @Override
    public void showTerminal(TerminalVo vo) {
        // Binds the header first, then the confirm bar and count, then the title.
        headerView.bindTerminal(vo);

        updatePriceAndCount(vo);
        updateTitle(vo);
    }

    @Override
    public void showSpecSelection(GoodsSpecGroup2 spec) {
        // A null spec group hides the spec row.
        if (spec == null) {
            specView.setVisibility(View.GONE);
        } else {
            specView.setVisibility(View.VISIBLE);
            specView.setSpecList(spec);
        }
    }

    @Override
    public void hideSpecSelection(GoodsSpecGroup2 spec) {
        // The method row is shown only when the group is non-null and isAdjust() is true.
        if (spec != null && spec.isAdjust()) {
            methodView.setVisibility(View.VISIBLE);
            methodView.setSpec(spec);
        } else {
            methodView.setVisibility(View.GONE);
        }
    }

    /**
     * Each suffix label is appended to the title as a "${label}" placeholder and paired with a
     * TagItem under the same key, and TagFormatter turns the template into styled tags. For
     * example, title "Fish" with suffix ["Hot"] gives the template "Fish${Hot}".
     * LinkMovementMethod lets the resulting spans receive touches.
     */
    protected void updateTitle(TerminalVo vo) {
        String commonTitle = vo.getSpuNameTitle();
        List<String> suffixList = vo.getTitleSuffixLabel();
        if (CollectionUtils.isEmpty(suffixList)) {
            spuTitleView.setText(commonTitle);
        } else {
            StringBuilder builder = new StringBuilder(commonTitle);
            List<TagItem> tagItems = new ArrayList<>();
            for (String suffix : suffixList) {
                TagItem tagItem = new TagItem();
                String key = "${" + suffix + "}";
                builder.append(key);
                tagItem.setKey(key);
                tagItem.setText(suffix);
                tagItem.setBackgroundColor(ResourceUtils.getColor(R.color.NcButtonColor));
                tagItem.setTopMargin(ResourceUtils.getColor(R.color.NcButtonColor));
                tagItem.setLeftMargin(1);
                tagItem.setTextSize(0.85f);
                tagItems.add(tagItem);
            }
            SpannableStringBuilder stringBuilder =
                    TagFormatter.createWithTemplate(tagItems, builder.toString()).build();
            spuTitleView.setText(stringBuilder);
            spuTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Splits the screen's short side, minus four dp_15 margins, into three columns. For example, a
     * 1080 px side with dp_15 = 45 px gives (1080 − 180) / 3 = 300 px.
     */
    protected int getItemWidth() {
        int parentMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dp_15) * 4;
        return (ScreenUtils.getRealScreenSize().shortSide - parentMargin) / 3;
    }

    @Override
    public void showSkuName(long defaultPrice, String skuName) {
        // Returns without showing anything when no child fragment manager is available.
        if (getChildFragmentManager() == null) {
            return;
        }
        // Price input limited to 0–999999.99 with two decimals and at most 9 characters. The title
        // gets "/skuName" appended when a SKU name is given.
        NumberInputDialog dialog = new NumberInputDialog();
        if (TextUtils.isEmpty(skuName)) {
            dialog.setTitleText(ResourceUtils.getString(R.string.shopping_mobile_nw_real_time_price_input));
        } else {
            dialog.setTitleText(ResourceUtils.getString(R.string.shopping_mobile_nw_real_time_price_input) + "/" + skuName);
        }
        dialog.setMaxValue(999999.99d);//最大999999.99元
        dialog.setMinValue(0.0d);
        dialog.setMaxLength(9);
        dialog.setConfirmText(ResourceUtils.getString(R.string.shopping_mobile_nw_common_confirm));
        // defaultPrice is formatted by MoneyUtils.formatYuan and parsed back to a double to
        // pre-fill the dialog.
        dialog.setLastValue(Double.parseDouble(MoneyUtils.formatYuan(defaultPrice)));
        dialog.setDecimalDigits(2);
        dialog.setAutoClear(true);
        dialog.setDoubleZeroEnabled(false);
        dialog.setInteractive(true);
        dialog.setResultListener(new PickGoodsNumberInputListener(this));
        dialog.show(getChildFragmentManager(), "edit-price");
    }

    /**
     * Converts the entered value with MoneyUtils.toCents and hands it to the presenter's
     * selectSku.
     */
    void onPriceEdited(double value, String raw, double originValue) {
        long price = MoneyUtils.toCents(value);
        getPresenter().selectSku(price);
    }

    protected void updatePriceAndCount(TerminalVo vo) {
        TextView textView = confirmLayout.findViewById(R.id.tv_confirm);
        // The confirm layout and its label share the same enabled flag from the view object.
        confirmLayout.setEnabled(vo.isConfirmButtonEnable());
        textView.setText(vo.getStateText());
        textView.setEnabled(vo.isConfirmButtonEnable());

        TextView priceView = confirmLayout.findViewById(R.id.nw_tv_confirm_price);
        // Weighed goods in a campaign with weight style 2 hide the original-price line; in every
        // other case isShowOriginalTotalPrice decides.
        if (vo.isWeight() && vo.getWeightStyle() == 2 && vo.isCampaign()) {
            priceView.setVisibility(View.GONE);
        } else {
            priceView.setVisibility(vo.isShowOriginalTotalPrice() ? View.VISIBLE : View.GONE);
            priceView.setText(MoneyUtils.formatYuanWithSymbol(vo.getOriginalTotalPrice()));
        }

        numberLayout.setVisibility(vo.isShowEditLayout() ? View.VISIBLE : View.GONE);

        // Weighed goods show the weight field unless they are in a campaign with a style other
        // than 2; all other goods use the stepper. For example, weighed, campaign, style 1 goes to
        // the stepper.
        if (vo.isWeight() && (!vo.isCampaign() || vo.getWeightStyle() == 2)) {
            numberPeekLayout.setVisibility(View.GONE);
            weightLayout.setVisibility(View.VISIBLE);
            // The weight is shown with three decimals.
            weightCountView.setText(GoodsHelper.formatThreeDecimals(vo.getCurrentCount()));
            weightUnitView.setText(vo.getUnit());
        } else {
            weightLayout.setVisibility(View.GONE);
            numberPeekLayout.setVisibility(View.VISIBLE);
            // The cast drops any fraction, so 2.7 shows as 2.
            numberPeekLayout.setCount((int) vo.getCurrentCount());
        }
        // When stock is short, the stock tip replaces the generic maximum tip.
        numberPeekLayout.setMaxToastTip(vo.isGoodsEnough() ?
                ResourceUtils.getString(R.string.shopping_mobile_menu_max_tip) : vo.getStockTips());
        weightLayout.setEnabled(vo.isCountOrWeightEditable());
        numberPeekLayout.setEnabled(vo.isCountOrWeightEditable());
        // Inside a combo, the plus button is highlighted for counted goods and reset for weighed
        // goods.
        if (vo.isComboInner()) {
            if (!getPresenter().isWeightGoods()) {
                numberPeekLayout.highlightButtonBackground(numberPeekLayout.getPlusView());
            } else {
                numberPeekLayout.resetButtonBackground(numberPeekLayout.getPlusView());
            }
        }
    }

    @Override
    public void showSideList(SideListVo vo) {
        // A null or empty side list hides the side-dish section.
        if (vo == null || vo.isEmpty()) {
            sideDishView.setVisibility(View.GONE);
        } else {
            sideDishView.setVisibility(View.VISIBLE);
            sideDishView.setData(vo);
        }
    }

    @Override
    public void showSelectedCount(int updateType) {
        // Bit 0b01 redraws the method lists from the presenter's spec list and bit 0b10 reloads
        // the side list; 3 does both and 0 does neither.
        if ((updateType & 0b01) != 0) {
            List<GoodsSpecGroup> specList = getPresenter().getSpecList();
            methodView.updateAdapters(specList);
        }
        if ((updateType & 0b10) != 0) {
            showSideList(getPresenter().getSideList());
        }
    }

    @Override
    public void showTitle(String title) {
        // The presenter's text is written into the comment field, and a null or empty value clears
        // it.
        if (TextUtils.isEmpty(title)) {
            commentView.setText("");
        } else {
            commentView.setText(title);
        }
    }

    @Override
    public void showGoods(IGoods goods) {
        // The flag is set before dismiss, so onDestroyView does not also call onConfirm.
        goodsConfirmed = true;
        if (callback != null) {
            callback.onGoodsPicked(goods);
        }
        dismiss();
    }

    /**
     * The stepper ranges from 0 to 99999, is editable, is not dismissed at zero, and does not
     * highlight plus at zero.
     */
    protected void initNumberPeek() {
        numberPeekLayout.setMaxCount(99999);
        numberPeekLayout.setCallback(numberPeekCallback);
        numberPeekLayout.setSelected(true);
        numberPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.shopping_mobile_menu_max_tip));
        numberPeekLayout.setTitle(ResourceUtils.getString(R.string.shopping_mobile_menu_edit_count));
        numberPeekLayout.setIsZeroDismiss(false);
        numberPeekLayout.setHightPlusWhenZero(false);
        numberPeekLayout.setNumberEditable(true);
        numberPeekLayout.setMinCount(0);
    }

    @Override
    public void showStockState(boolean boxVisible, String boxText, boolean boxSelected) {
        // Sets the box row's visibility, its description text and its checkbox state together.
        boxView.setVisibility(boxVisible ? View.VISIBLE : View.GONE);
        boxDescView.setText(boxText);
        boxCheckbox.setSelected(boxSelected);
    }

    /**
     * Returns false, without showing, when params are null or the top activity is not a
     * FragmentActivity. The params and callback must be stored before show() so that
     * createPresenter can read dialogParams.
     */
    public boolean show5(PickGoodsDialogParams params, IPickGoodsService.PickGoodsDialogListener callback) {
        if (params == null) {
            LogHelper.error(logTag, "PickGoodsDialogParams 没传");
            return false;
        }

        FragmentActivity activity = null;
        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            activity = (FragmentActivity) ActivityUtils.getTopActivity();
        }
        if (activity == null) {
            return false;
        }

        this.dialogParams = params;
        setCallback(callback);
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
        return true;
    }

    public void setCallback(IPickGoodsService.PickGoodsDialogListener callback) {
        this.callback = callback;
    }

    protected abstract String getTitle();

    @Override
    public void setEditable(boolean editable) {
        // Shows the comment row only when the presenter marks the goods editable.
        commentLayout.setVisibility(editable ? View.VISIBLE : View.GONE);
    }
}
