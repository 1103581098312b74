/*
 * Adjusts one child item of a combo order line. The panel lists the child items being added and
 * retreated, collects a reason and a print choice, and under the manual continue-sell setting also
 * collects breakage counts. Callers must set the combo and the selected child before the view is
 * built. The view callbacks showAddedCombos and showRemovedCombos store subGoodsMap and
 * mainGoodsMap. applyContinueSellRule reads subGoodsMap to decide which breakage controls appear.
 * goodsBreakList holds the current breakage entries, which getBreakageCountMap totals per SKU.
 * submitText dismisses the dialog and reports the added and removed goods through
 * ExchangeComboListener.
 */
package com.sankuai.ng.business.shoppingcart.waiter.order.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.BaseCommentDialog;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.BaseGoodsBreakageCountSelectDialog;
import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.breakage.GoodsBreakageItem;
import com.sankuai.ng.business.shoppingcart.presenter.exchangecombo.ExchangeComboContract;
import com.sankuai.ng.business.shoppingcart.presenter.exchangecombo.ExchangeComboPresenterImpl;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.vo.GoodsBreakInfo;
import com.sankuai.ng.business.shoppingcart.vo.GoodsGroup;
import com.sankuai.ng.business.shoppingcart.waiter.ui.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.common.widget.mobile.view.ReasonLayout;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.order.to.GoodsBreakTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 套餐调整面板
 */
public class ExchangeComboDialog extends BaseCommentDialog implements ExchangeComboContract.ExchangeComboView {
    /**
     * debug tag
     */
    private static final String TAG = "ExchangeComboDialog";

    /**
     * 套餐商品
     */
    private IGoods comboGoods;

    /**
     * 当前选中的子项
     */
    private IGoods goods;

    /**
     * 新增的套餐子项
     */
    private Map<Long, GoodsGroup> mainGoodsMap;

    /**
     * 退掉的套餐子项
     */
    private Map<Long, GoodsGroup> subGoodsMap;


    /**
     * dialog 视图
     */
    private View rootView;

    ////// 当前选中项 /////////
    private     TextView goodsNameView;



    /////// 调整视图 //////

    /**
     * 关闭按钮
     */
    private View closeView;

    /**
     * 添加的商品
     */
    private LinearLayout addGoodsLayout;

    /**
     * 添加商品的名字
     */
    private TextView addGoodsView;

    /**
     * 退菜商品的名称和数量
     */
    private LinearLayout retreatGoodsLayout;

    /**
     * 退菜商品的名称和数量
     */
    private TextView retreatGoodsView;

    /**
     * 退菜原因填写
     */
    private ReasonLayout reasonLayout;

    /**
     * 调整套餐按钮
     */
    private View confirmButton;


    /// 破损相关 /////////

    /**
     * 可选择破损的子项列表
     */
    private List<GoodsBreakageItem> breakageList;

    /**
     * 选择破损类型的视图
     */
    private View countBreakageTypeView;

    /**
     * 全部破损的按钮
     */
    private View breakageAllView;

    /**
     * 部分破损的按钮
     */
    private View breakageSubView;

    /**
     * 子项破损的按钮
     */
    private View subBreakageView;

    /**
     * 选择破损的提示语
     */
    private TextView subBreakageTipsView;

    /**
     * 破损提示语
     */
    private TextView breakageTipView;

    /**
     * 套餐畅卖相关的配置信息
     */
    private ReturnDishContinueSellCanSaleType continueSellType;

    /**
     * 破损列表信息
     */
    private List<GoodsBreakTO> goodsBreakList = new ArrayList<>();


    // 底部操作信息
    /**
     * 小票打印点击
     */
    private View printView;

    /**
     * 小票打印选择
     */
    private CheckBox printCheckBox;


    /**
     * Created lazily by getPresenter and attached to this view; createPresenter returns a separate
     * new instance that is never stored in this field.
     */
    private ExchangeComboContract.ExchangeComboPresenter presenter;

    /**
     * Receives the exchange result in submitText; when it is null, submitting only dismisses the
     * dialog and builds no goods lists.
     */
    private ExchangeComboListener listener;

    @Override
    public ExchangeComboContract.ExchangeComboPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView because bindViews and refreshComboState look up
        // their child views through it.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first, because setupViews and the view callbacks it triggers write to
        // the bound views.
        bindViews();
        setupViews();
    }

    /**
     * 获取对话框高度
     *
     * @return 对话框高度
     */
    @Override
    protected int getDialogHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The height is 80% of the screen height, truncated: a 1920-pixel-tall screen gives 1536.
        return (int) (metrics.heightPixels * 0.8);
    }


    public void setupViews() {
        // setComboGoods and setGoods must both be called before the view is built; if either is
        // missing, the dialog closes itself at once.
        if (goods == null || comboGoods == null) {
            dismissAllowingStateLoss();
            return;
        }

        // 设置标题
        goodsNameView.setText(buildTitle());
        // This must run before applyContinueSellRule, which reads subGoodsMap; that field is
        // assigned only in showAddedCombos.
        getPresenter().showComboDiff(comboGoods, goods);
        applyContinueSellRule();
        refreshComboState();
        // 设置对话框相关按钮的点击事件
        ViewUtils2.setOnClick(closeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
        ViewUtils2.setOnClick(confirmButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(v);
            }
        });
        ViewUtils2.setOnClick(printView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrintRowClick(v);
            }
        });
        // The box is checked before the listener is attached, so this default value does not pass
        // through the permission check in onPrintCheckedChanged.
        printCheckBox.setChecked(true);
        printCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onPrintCheckedChanged(buttonView, isChecked);
            }
        });
        // The print row is shown only when the master POS version passes
        // OrderHelper.isVersionSupported. When the row is hidden, the checkbox keeps its default
        // checked state and that state is still passed to the listener.
        boolean masterPosSupportPrint = OrderHelper.isVersionSupported(UserCenter2.getInstance().getMasterPosVersionCode());
        printView.setVisibility(masterPosSupportPrint ? View.VISIBLE : View.GONE);
    }

    final void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * 确认调整套餐
     */
    final void onConfirmClick(View view) {
        confirmExchange();
    }

    /**
     * 通知单行点击
     */
    final void onPrintRowClick(View view) {
        // Toggling the box here fires onPrintCheckedChanged, so the permission rule applies to row
        // taps too; the report reads the state after that listener has run.
        printCheckBox.setChecked(!printCheckBox.isChecked());
        CartReportHelper.reportClick(printCheckBox.isChecked() ? "" : "");
    }

    /**
     * 小票打印选择
     */
    void onPrintCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With the retreat-without-print permission, the new state is written back unchanged;
        // without it, the opposite of the new state is set on the box.
        if (PermissionChecker2.getInstance().checkPermission(Permissions.Menu.RETREAT_GOODS_WITHOUT_PRINT)) {
            printCheckBox.setChecked(isChecked);
        } else {
            printCheckBox.setChecked(!isChecked);
        }
    }

    /**
     * 检测是否验证通过
     */
    private void confirmExchange() {
        // uuid is the reason text from getUuid; it is empty when no reason has been entered or
        // when the reason view is not bound.
        String uuid = getUuid();
        // Confirming is blocked only when the modify-combo comment is configured as required and
        // no reason is given; otherwise the base class method applyWindowLayout continues the
        // flow.
        if (CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO) && TextUtils.isEmpty(uuid)) {
            ToastUtils.show("");
        } else {
            applyWindowLayout();
        }
    }

    /**
     * 手动选择破损的数量
     */
    protected void showManualBreakage() {
        // The panel starts in whole-breakage mode: the all button is selected, and the per-item
        // selector stays hidden until the partial button is pressed.
        breakageAllView.setSelected(true);
        breakageSubView.setSelected(false);
        countBreakageTypeView.setVisibility(View.VISIBLE);
        subBreakageView.setVisibility(View.GONE);
        // The default entries cover the retreated child items from subGoodsMap; choosing counts in
        // the selector dialog replaces them.
        goodsBreakList = buildBreakageFromMap(subGoodsMap);
        ViewUtils2.setOnClick(subBreakageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBreakageSelect(v);
            }
        });
        ViewUtils2.setOnClick(breakageAllView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectSubBreakage selects the pressed all button and hides the per-item
                // selector. It does not restore the default goodsBreakList, so counts chosen
                // earlier stay in effect.
                selectSubBreakage(v);
            }
        });
        ViewUtils2.setOnClick(breakageSubView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onDismissClicked selects the partial button and reveals the per-item selector
                // row.
                onDismissClicked(v);
            }
        });
    }


    /**
     * 破损选择数量的弹出框
     */
    void showBreakageSelect(View view) {
        // The dialog comes from the overridable factory and is fed breakageList, which
        // buildBreakageList fills before showManualBreakage runs.
        BaseGoodsBreakageCountSelectDialog dialog = createBreakageDialog();
        dialog.setItems(breakageList);
        dialog.setListener(items -> onBreakageSelected(items));
        dialog.show(getFragmentManager());
    }

    /**
     * 选择破损数量后的回调
     */
    void onBreakageSelected(List<GoodsBreakageItem> items) {
        // The selection fully replaces goodsBreakList, including the default entries built by
        // buildBreakageFromMap.
        goodsBreakList = toBreakageTOs(items);
        // This counts entries, not units: items at 2, 0 and 3 give a total of 2.
        int breakageTotalCount = getBreakageTotal();
        // At zero the tip text is cleared instead of showing a zero count.
        if (breakageTotalCount > 0) {
            subBreakageTipsView.setText(ResourceUtils.getString(R.string.shopping_mobile_select_count, breakageTotalCount));
        } else {
            subBreakageTipsView.setText("");
        }
    }


    /**
     * 选中全部破损的按钮
     */
    void selectSubBreakage(View view) {
        view.setSelected(true);
        breakageSubView.setSelected(false);
        subBreakageView.setVisibility(View.GONE);
    }

    /**
     * 选中部分破损的按钮
     */
    void onDismissClicked(View view) {
        view.setSelected(true);
        breakageAllView.setSelected(false);
        subBreakageView.setVisibility(View.VISIBLE);
    }

    /**
     * 是否有大于0的破损数量或重量
     */
    static boolean hasBreakage(GoodsBreakTO item) {
        // An entry counts as broken when either its count or its weight is positive; a count of 0
        // with a weight of 0.5 still qualifies.
        return item.getBreakageCount() > 0 || item.getBreakageWeight() > 0;
    }


    /**
     * 获取有破损的条目数
     */
    protected int getBreakageTotal() {
        // Entries in goodsBreakList whose count and weight are both zero are left out of this
        // total.
        return (int) Stream.of(goodsBreakList)
                .filter(ExchangeComboDialog::hasBreakage)
                .count();
    }

    /**
     * 创建菜品选择的dialog
     */
    protected BaseGoodsBreakageCountSelectDialog createBreakageDialog() {
        // A subclass can override this factory to supply a different selector dialog.
        return new GoodsBreakageCountSelectDialog();
    }

    /**
     * 设置调整原因的相关状态
     */
    private void refreshComboState() {
        // 1.设置必填关系
        View goodsTitleLogo = rootView.findViewById(R.id.modify_goods_asterisk_tv);
        // The asterisk beside the reason title appears only when the modify-combo comment is
        // required, which is the same condition confirmExchange enforces.
        goodsTitleLogo.setVisibility(CommentHelper.isCommentRequired(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO) ? View.VISIBLE : View.GONE);
        // Free-text reason input is enabled only when a custom comment type exists for
        // modify-combo.
        reasonLayout.setCustomEnable(CommentHelper.hasDiyCommentType(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO.getType()));
        // The value is 11 when the comment type is single-choice and 10 otherwise; it is passed
        // straight to ReasonLayout.
        int selectType = CommentHelper.hasSingleChoiceCommentType(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO.getType()) ? 11 : 10;
        reasonLayout.setSelectType(selectType);
        reasonLayout.setReasons(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO.getType(), CommentHelper.getCommentList(OperationCommentsType.OPERATION_COMMENT_MODIFY_COMBO));
    }

    /**
     * 应用 单品畅卖策略
     */
    protected void applyContinueSellRule() {

        // 0.如果没有套餐组件，则直接不显示
        if (subGoodsMap.size() <= 0) {
            // With no retreated child items, both breakage controls are hidden and
            // continueSellType is left unset.
            countBreakageTypeView.setVisibility(View.GONE);
            subBreakageView.setVisibility(View.GONE);
            return;
        }
        // ALL_AUTO_ENABLED is the fallback value given to NullSafeUtils.getOrDefault for the
        // configuration lookup.
        continueSellType = NullSafeUtils.getOrDefault(ExchangeComboDialog::getContinueSellType, ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED);

        // 1.全部畅卖
        if (continueSellType == ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED) {
            // When all items auto-resume sale, only a tip is shown; no breakage entries are built
            // and no breakage controls appear.
            breakageTipView.setText(R.string.shopping_mobile_order_cancel_not_breakage_tips);
            breakageTipView.setVisibility(View.VISIBLE);
            countBreakageTypeView.setVisibility(View.GONE);
            subBreakageView.setVisibility(View.GONE);
        }
        // 2.全部不畅卖
        else if (continueSellType == ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED) {
            // When all items are blocked from resale, a different tip is shown, and again no
            // breakage controls appear.
            breakageTipView.setText(R.string.shopping_mobile_order_cancel_breakage_tips);
            breakageTipView.setVisibility(View.VISIBLE);
            countBreakageTypeView.setVisibility(View.GONE);
            subBreakageView.setVisibility(View.GONE);
        }
        // 3.手动选择
        else if (continueSellType == ReturnDishContinueSellCanSaleType.MANUAL_SELECTION) {
            // Manual mode needs breakageList built before showManualBreakage wires up the selector
            // that displays it. Any other setting leaves the views unchanged.
            breakageTipView.setVisibility(View.GONE);
            buildBreakageList();
            showManualBreakage();
        }
    }

    /**
     * 获取当前保存的畅卖类型
     */
    static ReturnDishContinueSellCanSaleType getContinueSellType() {
        // Reads the return-dish continue-sell setting from the default business config.
        return DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getReturnDishContinueSell().getCanSaleType();
    }


    /**
     * 构建破损列表
     */
    private void buildBreakageList() {
        // Stream.ofNullable turns a null presenter result into an empty list.
        breakageList = Stream.ofNullable(getPresenter().buildBreakageList(subGoodsMap, comboGoods))
                .map(new Function() {
                    @Override
                    public Object apply(Object info) {
                        return toBreakageItem((GoodsBreakInfo) info);
                    }

                    /**
                     * 转化破损商品的信息
                     */
                    public GoodsBreakageItem toBreakageItem(GoodsBreakInfo infoVO) {
                        // The total available is the per-combo level times the selected line's
                        // count: level 2 on a line of 3 combos gives 6.
                        int totalCount = goods.getCount();
                        GoodsBreakageItem item = new GoodsBreakageItem();
                        // goodsId carries the break entry's number; toBreakageTOs copies it into
                        // the no field, which getBreakageCountMap matches against child UUIDs.
                        item.setGoodsId(infoVO.getGoodsBreak().getNo());
                        item.setTitle(infoVO.getName());
                        item.setTotalCount(infoVO.getLevel() * totalCount);
                        item.setUnit(infoVO.getRemark());
                        // Each item starts at a breakage count of zero and is marked read-only.
                        item.setBreakageCount(0.0);
                        item.setReadOnly(true);
                        return item;
                    }
                }).toList();
    }


    /**
     * 获取调整原因
     */
    @Override
    protected String getUuid() {
        // Before bindViews runs, the reason view is null, so an empty reason is returned.
        if (reasonLayout == null) {
            return "";
        }
        return reasonLayout.getComment();
    }

    @Override
    protected void submitText(String uuid) {
        // The dialog is dismissed first; the add and remove lists are built only when a listener
        // is set.
        dismissAllowingStateLoss();
        if (listener != null) {
            // The added goods are derived from mainGoodsMap, which is never assigned if
            // showRemovedCombos only ever received an empty map.
            List<IGoods> addGoods = getPresenter().exchangeCombo(comboGoods, goods, mainGoodsMap);
            List<Goods> removeGoods = getPresenter().buildRetreatOperates(comboGoods, goods);
            // print carries the checkbox state, which is checked by default.
            listener.onExchange(addGoods, removeGoods, comboGoods, goods, uuid, printCheckBox.isChecked());
        }
    }


    /**
     * 在套餐及其子菜品中找到指定编号的商品
     *
     * @param goodsBase 商品
     * @param goodsUuid 商品编号
     * @return 找到的商品，未找到时返回 null
     */
    private IGoods findGoodsByUuid(IGoods goodsBase, String goodsUuid) {
        // The combo itself is matched first, then only its direct children; deeper nesting is not
        // searched.
        if (goodsBase != null && EmptyUtils.isEqual(goodsUuid, goodsBase.getUUID())) {
            return goodsBase;
        }
        if (goodsBase == null || EmptyUtils.isEmptyObject(goodsBase.getComboGoodsList())) {
            return null;
        }
        for (IGoods item : goodsBase.getComboGoodsList()) {
            if (EmptyUtils.isEqual(goodsUuid, item.getUUID())) {
                return item;
            }
        }
        return null;
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        LogHelper.info(TAG, "退菜界面恢复");
    }

    public ExchangeComboContract.ExchangeComboPresenter newPresenter() {
        return new ExchangeComboPresenterImpl();
    }

    /**
     * 获取presenter
     */
    public ExchangeComboContract.ExchangeComboPresenter getPresenter() {
        // The presenter is created on first use and attached to this dialog; later calls reuse the
        // same instance.
        if (presenter == null) {
            presenter = new ExchangeComboPresenterImpl();
            presenter.attachView(this);
        }
        return presenter;
    }

    public void setComboGoods(IGoods goods) {
        this.comboGoods = goods;
    }

    public void setGoods(IGoods goods) {
        this.goods = goods;
    }

    @Override
    protected boolean isAdjustResize() {
        return true;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public boolean isAutoShow() {
        return false;
    }

    public void setExchangeListener(ExchangeComboListener l) {
        this.listener = l;
    }

    /**
     * 套餐切换的回调
     */
    public interface ExchangeComboListener {
        /**
         * 切换套餐
         *
         * @param addGoodsList    添加的商品
         * @param removeGoodsList 删除的商品
         * @param comboGoods      被调整的套餐
         * @param tagGoods        当前选中的商品
         * @param comment         备注
         * @param print           是否打印
         */
        void onExchange(List<IGoods> addGoodsList, List<Goods> removeGoodsList, IGoods comboGoods, IGoods tagGoods, String comment, boolean print);
    }

    /**
     * 展示退掉的套餐子项
     */
    @Override
    public void showAddedCombos(Map<Long, GoodsGroup> subGoodsMap) {
        // The map is stored even when empty, so applyContinueSellRule sees a size of zero and
        // hides the breakage controls.
        this.subGoodsMap = subGoodsMap;
        if (EmptyUtils.isEmptyObject(this.subGoodsMap)) {
            retreatGoodsLayout.setVisibility(View.GONE);
            return;
        }
        // Each displayed quantity is the per-combo group count scaled by the selected line's
        // count.
        int totalCount = goods.getCount();
        retreatGoodsLayout.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        IGoods tagComboGoods;
        for (GoodsGroup group : subGoodsMap.values()) {
            if (EmptyUtils.isEmptyObject(group.getGoods())) {
                continue;
            }
            // The first goods in each group supplies the displayed name and specs.
            tagComboGoods = group.getGoods().get(0);
            // A group count of 2 on a line of 3 combos shows a quantity of 6.
            sb.append(GoodsHelper.getNameWithSpecs(tagComboGoods)).append("").append(group.getCount() * totalCount)
                    .append("");
        }
        sb.deleteCharAt(sb.length() - 1);
        retreatGoodsView.setText(sb.toString());
    }

    @Override
    public void showRemovedCombos(Map<Long, GoodsGroup> mainGoodsMap) {
        // Unlike showAddedCombos, an empty map is not stored here, so mainGoodsMap keeps its
        // earlier value, which is null on the first call.
        if (EmptyUtils.isEmptyObject(mainGoodsMap)) {
            addGoodsLayout.setVisibility(View.GONE);
            return;
        }
        this.mainGoodsMap = mainGoodsMap;
        int totalCount = goods.getCount();
        addGoodsLayout.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        IGoods tagComboGoods;
        for (GoodsGroup group : mainGoodsMap.values()) {
            if (EmptyUtils.isEmptyObject(group.getGoods())) {
                continue;
            } else {
                tagComboGoods = group.getGoods().get(0);
                sb.append(GoodsHelper.getNameWithSpecs(tagComboGoods)).append("").append(group.getCount() * totalCount)
                        .append("");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        addGoodsView.setText(sb.toString());
    }

    @Override
    public Map<Long, Integer> getBreakageCountMap() {
        // 转化为套餐的破损数量
        Map<Long, Integer> breakageMap = new HashMap<>();
        // With no entries, an empty map is returned, meaning no breakage for any SKU.
        if (EmptyUtils.isEmptyObject(goodsBreakList)) {
            return breakageMap;
        }
        for (GoodsBreakTO item : goodsBreakList) {
            // 获取套餐中实际的子菜品
            IGoods tagGoods = findGoodsByUuid(comboGoods, item.getNo());
            if (tagGoods == null) {
                continue;
            }
            // 按 skuId 累加破损数量
            Integer count = breakageMap.get(tagGoods.getSkuId());
            if (count == null) {
                breakageMap.put(tagGoods.getSkuId(), item.getBreakageCount());
            } else {
                breakageMap.put(tagGoods.getSkuId(), item.getBreakageCount() + count);
            }
        }
        return breakageMap;
    }


    /**
     * 根据退掉的套餐子项构建破损列表
     */
    private List<GoodsBreakTO> buildBreakageFromMap(Map<Long, GoodsGroup> goodsMap) {
        // With no retreated groups, an empty list is returned.
        if (EmptyUtils.isEmptyObject(goodsMap)) {
            return new ArrayList<>();
        }
        List<GoodsBreakTO> breakageList = new ArrayList();
        // totalCount is the selected line's count of combos.
        int totalCount = goods.getCount();
        List<IGoods> goodsList;
        int level;
        for (GoodsGroup group : goodsMap.values()) {
            if (EmptyUtils.isEmptyObject(group.getGoods())) {
                continue;
            }
            // The goods are copied before sorting, so the group's own list is not reordered.
            goodsList = new ArrayList<>(group.getGoods());
            // 对子菜品按照数量升序排列
            Collections.sort(goodsList, new Comparator<IGoods>() {
                @Override
                public int compare(IGoods goods1, IGoods goods2) {
                    return compareByCount(goods1, goods2);
                }

                /**
                 * 根据数量对菜品进行排序
                 */
                public int compareByCount(IGoods first, IGoods second) {
                    // Subtracting the second count from the first gives ascending order by count.
                    return first.getCount() - second.getCount();
                }
            });

            // 遍历套餐组件的所有自选项
            int requireLevel = group.getCount();
            // requireLevel is the group's count and is not changed inside the loop. The break
            // therefore fires only when the group count is zero or less; otherwise every child in
            // the group gets an entry.
            for (IGoods tagGoods : goodsList) {
                if (requireLevel <= 0) {
                    break;
                }
                // For example, a line count of 2 and a group count of 3 give a level of 2 and a
                // breakage count of 4; a child weight of 0.5 then gives a breakage weight of 2.0.
                level = Math.min(totalCount, requireLevel);
                GoodsBreakTO breakTO = new GoodsBreakTO();
                breakTO.setNo(tagGoods.getUUID());
                breakTO.setBreakageCount(level * totalCount);
                breakTO.setBreakageWeight(tagGoods.getWeight() * breakTO.getBreakageCount());
                breakageList.add(breakTO);
            }
        }
        return breakageList;
    }

    /**
     * 将套餐的破损组件转化为订单的破损组件
     *
     * @param list 商品信息信息
     * @return 订单
     */
    private List<GoodsBreakTO> toBreakageTOs(List<GoodsBreakageItem> list) {
        // A null or empty selection yields an empty list from Collections.emptyList.
        if (CollectionUtils.isEmpty((Collection) list)) {
            return Collections.emptyList();
        }
        List<GoodsBreakTO> mainBreak = new ArrayList<>();
        for (GoodsBreakageItem item : list) {
            GoodsBreakTO breakage = new GoodsBreakTO();
            breakage.setNo(item.getGoodsId());
            // For editable items the selected value is stored as a weight; otherwise it is cast to
            // a whole count, so 2.7 becomes 2.
            if (item.isEditable()) {
                breakage.setBreakageWeight(item.getBreakageCount());
            } else {
                breakage.setBreakageCount((int) item.getBreakageCount());
            }
            mainBreak.add(breakage);
        }
        return mainBreak;
    }

    @Override
    protected void applyDialogConfig(Dialog dialog) {
        super.applyDialogConfig(dialog);
        // The base configuration runs first; the hardware-acceleration flag is added only when
        // both the dialog and its window exist.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * 获取布局的id
     */
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.shopping_waiter_dialog_modify_combo_dialog;
    }

    /**
     * 绑定关键的视图
     */
    private void bindViews() {
        // Every lookup goes through rootView, so onCreateView must have run before this method.
        closeView = rootView.findViewById(R.id.modify_goods_dialog_close);
        goodsNameView = rootView.findViewById(R.id.modify_goods_tv_goods_name);

        // 添加和删除的商品
        addGoodsLayout = rootView.findViewById(R.id.modify_combo_add_goods_layout);
        addGoodsView = rootView.findViewById(R.id.modify_combo_add_goods);
        retreatGoodsLayout = rootView.findViewById(R.id.modify_combo_retreat_goods_layout);
        retreatGoodsView = rootView.findViewById(R.id.modify_combo_retreat_goods);


        // 破损相关的操作
        countBreakageTypeView = rootView.findViewById(R.id.modify_goods_refund_count_breakage_type_view);
        breakageAllView = rootView.findViewById(R.id.modify_goods_refund_breakage_all_view);
        breakageSubView = rootView.findViewById(R.id.modify_goods_refund_breakage_sub_view);
        subBreakageView = rootView.findViewById(R.id.modify_goods_refund_sub_breakage_view);
        subBreakageTipsView = rootView.findViewById(R.id.modify_goods_refund_sub_breakage_tips_tv);

        // 设置退菜原因相关信息
        reasonLayout = rootView.findViewById(R.id.modify_goods_refund_reason);

        // 畅卖的提示语
        breakageTipView = rootView.findViewById(R.id.modify_goods_refund_tip_breakage);

        // 确认调整
        confirmButton = rootView.findViewById(R.id.modify_goods_refund_confirm_btn);

        // 打印小票
        printView = rootView.findViewById(R.id.modify_goods_refund_print_view);
        printCheckBox = rootView.findViewById(R.id.modify_goods_refund_print_cb);
    }

    /**
     * 构建title
     */
    private String buildTitle() {
        // The title is formatted from the selected child's name with its specs, followed by its
        // count.
        return ResourceUtils.getString(R.string.shopping_mobile_modify_goods_title, GoodsHelper.getNameWithSpecs(goods),
                goods.getCount());
    }
}
