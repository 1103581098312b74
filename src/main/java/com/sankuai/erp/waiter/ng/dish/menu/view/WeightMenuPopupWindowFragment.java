/*
 * Drives a popup for ordering a dish by weight, or for editing a weighed order line: the user
 * picks a spec, enters a weight on a number pad, sets attributes, a comment and side dishes, and
 * sees the live price. setCalculator must come first, because later steps query it. setDish (new
 * order) or setOrderItem (edit) then loads the data, and refreshViews renders it once the view
 * exists. Spec changes and number-pad confirms adjust currentWeight, which is bounded by minWeight
 * and maxAllowedWeight; weightAttrs holds the stored copy of the weight. Confirm writes the result
 * to the calculator or the order item; any other dismissal restores the backed-up attributes.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.app.PopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.data.AttrConverter;
import com.sankuai.erp.waiter.ng.dish.menu.data.ComboItem;
import com.sankuai.erp.waiter.ng.dish.menu.data.Dish;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishIconResolver;
import com.sankuai.erp.waiter.ng.dish.menu.data.SideDish;
import com.sankuai.erp.waiter.ng.dish.menu.data.WeighedMenuItem;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing.MenuOrder;
import com.sankuai.erp.waiter.ng.dish.menu.data.DishPricing.MenuOrderItem;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrFlowAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrListAdapter;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.DishTitleLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.MenuCommentLayout;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.SideDishLayout;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.utils.StringUtils2;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;
import com.sankuai.erp.base.service.utils.ResourceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One instance serves as click listener, comment callback, side-dish callback and number-pad
 * listener, so every callback reads and writes the same selection fields below.
 */
@Deprecated
public class WeightMenuPopupWindowFragment extends BaseMenuPopupWindowFragment implements View.OnClickListener, CommentPopupWindowFragment.CommentCallback, SideDishFragment.SideDishSelectListener, WaiterNumberInputPopupWindowFragment.NumberInputListener {
    /**
     * Checked by every PatchProxy.isSupport guard in the outer class; when a guard reports
     * support, the call is dispatched through PatchProxy and the normal body is skipped. The two
     * inner adapters have their own patchRedirect fields.
     */
    public static ChangeQuickRedirect patchRedirect7 = null;
    /**
     * Tag under which initNumberInput obtains the number-pad fragment from the child fragment
     * manager.
     */
    private static final String numberInputTag = "TAG_NUMBER_INPUT_FRAGMENT";
    private static final String TAG = WeightMenuPopupWindowFragment.class.getSimpleName();

    /**
     * Hard cap on any weight the number pad accepts; prepareNumberInput also falls back to it when
     * the per-spec limit is unlimited or negative.
     */
    private static final double maxWeight = 99999;
    /**
     * Smallest weight the pad accepts when the computed minimum weight is zero or less.
     */
    private static final double weightStep = 0.01;
    /**
     * Maximum digit count passed to the number pad.
     */
    private static final int inputPrecision = 7;
    /**
     * These views are bound in onCreateView by ButterKnife.bind, so they are null until then;
     * setupViews and refreshViews rely on them.
     */
    @BindView(2131493970)
    public DishTitleLayout mTitleLayout;
    @BindView(R.layout.epassport_fragment_bind_phone)
    public AttrLayout mAttrLayout;
    @BindView(R.layout.nw_fragment_side_dish_list)
    public MenuCommentLayout mMenuCommentLayout;
    @BindView(R.layout.yoda_fragment_tradenumber)
    public FlowLayout mMultiSpecFlowLayout;
    @BindView(2131494194)
    public TextView mWeightUnitTextView;
    @BindView(2131493536)
    public View mMultiSpecView;
    @BindView(2131494032)
    public View mConfirmView;
    @BindView(2131494283)
    public TextView mWeightInputText;
    @BindView(2131494134)
    public TextView mPriceTextView;
    @BindView(2131493870)
    public SideDishLayout mSideDishLayout;
    /**
     * Dish being ordered. setDish sets it directly, and setOrderItem takes it from the order
     * item's combo item.
     */
    private Dish dish;
    /**
     * Order line being edited; null means a new order, and that choice drives weight defaults,
     * limits and the confirm branch.
     */
    private MenuOrderItem orderItem;
    /**
     * Supplies sale state, minimum weight and remaining quantity per spec, and receives new
     * weighed dishes on confirm.
     */
    private MenuOrder calculator;
    /**
     * Side-dish choice shown and priced here; it is written back to the order item only on
     * confirm.
     */
    private SideDish sideDishSelection;
    /**
     * Weight currently shown and validated. applyWeight and onConfirm keep weightAttrs' stored
     * weight in step with it.
     */
    private double currentWeight;
    /**
     * Lower bound from calculator.getMinWeight for the selected spec; it is recomputed whenever
     * the spec or the order mode changes.
     */
    private double minWeight;
    /**
     * Upper bound for the selected spec; Integer.MAX_VALUE marks no limit.
     */
    private double maxAllowedWeight;
    private WeighedMenuItem weightAttrs;
    /**
     * Specs listed in the flow layout; they are filled only for multi-spec dishes, so a
     * single-spec dish leaves this list empty.
     */
    private List<ComboItem> dishes;
    /**
     * Attribute groups copied from the dish; LinkedHashMap keeps the order in which
     * dish.getAttrs() supplies them.
     */
    private Map<String, List<String>> attrMap;
    /**
     * Spec the weight and price refer to; null while the user has deselected every spec.
     */
    private ComboItem selectedDish;
    private MenuCommentLayout.OnCommentSelectListener commentClickListener;
    private SideDishLayout.OnSideDishSelectListener sideDishClickListener;
    private WaiterNumberInputPopupWindowFragment numberInputFragment;
    private View rootView;
    private DishFlowAdapter dishFlowAdapter;
    private AttrAdapter attrAdapter;
    /**
     * Set by the confirm click and cleared on every refreshViews; onPopupDismiss reads it to
     * decide whether to roll back weightAttrs.
     */
    private boolean confirmed;

    public WeightMenuPopupWindowFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "7a25466375c39899681dc1b948642af3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "7a25466375c39899681dc1b948642af3", new Class[0], Void.TYPE);
            return;
        }
        this.confirmed = false;
        minWeight = 0;
        // Integer.MAX_VALUE is the same no-limit marker that setSelectedDish assigns and tests.
        maxAllowedWeight = Integer.MAX_VALUE;
        dishes = new ArrayList<>();
        attrMap = new LinkedHashMap<>();
        orderItem = null;
        weightAttrs = null;
        selectedDish = null;
        currentWeight = -1;//-1:没有权重信息
        dishFlowAdapter = new DishFlowAdapter();
        attrAdapter = new AttrAdapter();
    }

    /**
     * Must be called before setDish, setOrderItem or setupViews, since refreshViews and
     * setSelectedDish query the calculator.
     */
    public void setCalculator(MenuOrder calculator) {
        this.calculator = calculator;
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{container, inflater, savedInstanceState}, this, patchRedirect7, false, "e107ea32d2d066a598e0fdc1714ed042", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{container, inflater, savedInstanceState}, this, patchRedirect7, false, "e107ea32d2d066a598e0fdc1714ed042", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        // The number pad is set up right after binding, so it exists before any click on the
        // weight text can reach showNumberInput.
        rootView = inflater.inflate(R.layout.nw_fragment_ordermenu_weight, container, false);
        ButterKnife.bind(this, rootView);
        initNumberInput();
        mWeightInputText.setOnClickListener(this);
        return rootView;
    }

    /**
     * Clears the per-order state so the fragment can be reused for another dish; the calculator
     * and listeners are kept.
     */
    @Override
    public void onDetach() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "433a93351146c03d2a28ba6896c6f112", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "433a93351146c03d2a28ba6896c6f112", new Class[0], Void.TYPE);
            return;
        }
        super.onDetach();
        weightAttrs = null;
        orderItem = null;
        currentWeight = -1;
        minWeight = 0;

        dish = null;
        sideDishSelection = null;
    }

    @Override
    public void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "3e11658991eb582562284f44aae81c2f", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "3e11658991eb582562284f44aae81c2f", new Class[0], Void.TYPE);
            return;
        }
        super.setupViews();
        mConfirmView.setOnClickListener(this);
        mMenuCommentLayout.setOnAddCommentClickListener(this);
        // The items set here come from the dishes list, which reloadDishes fills, so a dish loaded
        // before the view exists still shows its specs.
        dishFlowAdapter.setItems(dishes);
        mMultiSpecFlowLayout.setAdapter(dishFlowAdapter);
        mAttrLayout.setAdapter(attrAdapter);
        mTitleLayout.setOnCloseClickListener(this);
        mSideDishLayout.setOnClickListener(this);
        // Renders whatever setDish or setOrderItem loaded earlier; those setters skip refreshViews
        // while rootView is still null.
        refreshViews();
    }

    /**
     * Any dismissal other than the confirm click, such as the close button, leaves confirmed
     * false, so edits made to the order item's attributes are undone by restore().
     */
    @Override
    public void onPopupDismiss() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "7dc4b22bf323bd78703e5bbe03df2293", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "7dc4b22bf323bd78703e5bbe03df2293", new Class[0], Void.TYPE);
            return;
        }
        //未确认就关闭时还原属性
        if (!confirmed && weightAttrs != null) {
            weightAttrs.restore();
        }
    }

    /**
     * The number pad is a child popup, so it is dismissed here and cannot outlive this window.
     */
    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "b3765d4cd8c81cd8495bde82ccab7d13", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "b3765d4cd8c81cd8495bde82ccab7d13", new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        if (numberInputFragment != null) {
            numberInputFragment.dismissWindow();
        }
    }

    /**
     * New-order entry point; refreshViews later creates a fresh WeighedMenuItem, because
     * weightAttrs stays null unless an order item was set.
     */
    public void setDish(Dish dish) {
        if (PatchProxy.isSupport(new Object[]{dish}, this, patchRedirect7, false, "a33d7ee546262faf1b10b876432240f2", 4611686018427387904L, new Class[]{Dish.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dish}, this, patchRedirect7, false, "a33d7ee546262faf1b10b876432240f2", new Class[]{Dish.class}, Void.TYPE);
            return;
        }
        this.dish = dish;
        reloadDishes();
        if (rootView != null) {
            refreshViews();
        }
    }

    /**
     * Edit entry point. backup() runs before any change, so onPopupDismiss can restore the
     * attributes if the user leaves without confirming.
     */
    public void setOrderItem(MenuOrderItem orderItem) {
        if (PatchProxy.isSupport(new Object[]{orderItem}, this, patchRedirect7, false, "d5804101a904b1d3247006fa9f814a77", 4611686018427387904L, new Class[]{MenuOrderItem.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{orderItem}, this, patchRedirect7, false, "d5804101a904b1d3247006fa9f814a77", new Class[]{MenuOrderItem.class}, Void.TYPE);
            return;
        }
        this.orderItem = orderItem;
        // Dish and spec both come from the order item's combo item. For a single-spec dish,
        // reloadDishes then replaces selectedDish with the default spec.
        dish = ((ComboItem) orderItem.getComboItem()).dish;
        selectedDish = (ComboItem) orderItem.getComboItem();
        reloadDishes();
        weightAttrs = orderItem.getAttr(WeighedMenuItem.class);
        weightAttrs.backup();
        // A missing side dish becomes an empty selection for this dish; otherwise the copy()
        // result is what the popup edits.
        sideDishSelection = orderItem.getSideDish() == null ? new SideDish(getDish(), new SparseIntArray()) : orderItem.getSideDish().copy();

        if (rootView != null) {
            refreshViews();
        }
    }

    /**
     * Requires dish to be set. It rebuilds the spec list and attribute map from the dish and
     * pushes the spec list to the flow adapter.
     */
    private void reloadDishes() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "61af651f51237760f5cb48862695179d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "61af651f51237760f5cb48862695179d", new Class[0], Void.TYPE);
            return;
        }
        dishes.clear();
        if (dish.isMultiSpec()) {
            dishes.addAll(dish.getSpecs());
        } else {
            // Single-spec dishes have no list to pick from, so the default spec is selected
            // directly.
            selectedDish = dish.getDefaultSpec();
        }

        attrMap.clear();
        attrMap.putAll(dish.getAttrs());
        dishFlowAdapter.setItems(dishes);
    }

    /**
     * Rebuilds every view from the loaded state and does nothing while dish is null. It creates
     * weightAttrs for a new order, selects a spec, computes minWeight, syncs the weight, then
     * fills the attributes, side dishes and price.
     */
    private void refreshViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "84ca241189e66b45accee6ba68137aa2", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "84ca241189e66b45accee6ba68137aa2", new Class[0], Void.TYPE);
            return;
        }
        if (dish != null) {
            confirmed = false;
            boolean copyData;
            // A null weightAttrs means a new order. It is created with the dish unit and later
            // gets the minimum weight; an existing one keeps its weight.
            if (weightAttrs == null) {
                weightAttrs = new WeighedMenuItem();
                weightAttrs.unit = dish.getUnit();
                copyData = false;
            } else {
                copyData = true;
            }
            // Guarantees a non-null side-dish selection, which the price methods use
            // unconditionally.
            if (sideDishSelection == null) {
                sideDishSelection = new SideDish(getDish(), new SparseIntArray());
            }
            mMenuCommentLayout.setComment(weightAttrs.getComment());
            mTitleLayout.setTitle(dish.getName());
            mWeightUnitTextView.setText(dish.getUnit());
            if (dish.isMultiSpec()) {
                mMultiSpecView.setVisibility(View.VISIBLE);
                int validCount = 0;
                boolean firstSelected = false;
                // For a new order the first sellable spec is auto-selected, while an edited item
                // keeps its own spec and weight. The flow layout allows switching only
                // when more than one spec is sellable.
                for (ComboItem comboItem : dishes) {
                    if (comboItem.isSellable(calculator.getSaleState(comboItem))) {
                        if (!firstSelected) {
                            setSelectedDish(orderItem == null ? comboItem : selectedDish, orderItem == null);
                            firstSelected = true;
                        }
                        validCount++;
                    }
                }
                // With one or no sellable spec the flow layout is made non-checkable, so the user
                // cannot switch away from the auto-selected spec.
                if (validCount > 1) {
                    dishFlowAdapter.setCheckable(true);
                } else {
                    dishFlowAdapter.setCheckable(false);
                }
                dishFlowAdapter.notifyDataSetChanged();
            } else {
                mMultiSpecView.setVisibility(View.GONE);
                // For a new order, resetWeight is true here, so setSelectedDish resets the weight
                // for the default spec.
                setSelectedDish(dish.getDefaultSpec(), orderItem == null);
            }
            //已有属性时按已有重量计算最小重量，否则使用默认重量
            if (copyData) {
                minWeight = calculator.getMinWeight(selectedDish, weightAttrs.getWeight());
            } else {
                minWeight = calculator.getMinWeight(selectedDish, 0);
                weightAttrs.setWeight(minWeight);
            }

            // Runs after the min-weight step so the shown selection and the stored weight match
            // selectedDish. updateWeight is called with reloadText true, so the text and the
            // confirm state refresh even when the weight did not change.
            dishFlowAdapter.selectOnly(selectedDish);
            currentWeight = weightAttrs.getWeight();
            applyWeight(currentWeight);
            updateWeight(currentWeight, true, true);

            // The attribute section is hidden when the dish has no attribute groups, but the
            // adapter still receives the empty map.
            if (attrMap.size() == 0) {
                mAttrLayout.setVisibility(View.GONE);
            } else {
                mAttrLayout.setVisibility(View.VISIBLE);
            }
            attrAdapter.setAttrData(attrMap);
            refreshSideDishAndPrice();
        }
    }

    /**
     * Side-dish summary rules: the row is hidden if the dish has no side dishes. With at least one
     * kind chosen it shows the count and getPriceText; otherwise it shows how many side dishes are
     * offered. The total price is then refreshed.
     */
    private void refreshSideDishAndPrice() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "ff98643d2edf61a7a7b93feadc97959e", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "ff98643d2edf61a7a7b93feadc97959e", new Class[0], Void.TYPE);
            return;
        }
        Dish dish = getDish();
        if (!dish.hasSideDishes()) {
            mSideDishLayout.setVisibility(View.GONE);
        } else if (sideDishSelection.getSelectedKinds() > 0) {
            String deltaValueText = String.format(Locale.getDefault(), "已选%d份，共%s", sideDishSelection.getSelectedCount(), this.getPriceText());
            mSideDishLayout.setText(deltaValueText, true);
            mSideDishLayout.setVisibility(View.VISIBLE);
        } else {
            mSideDishLayout.setText(String.format(Locale.getDefault(), "共%d种加料", dish.getSideDishes().size()), false);
            mSideDishLayout.setVisibility(View.VISIBLE);
        }

        // Also refreshed by updateWeight, because the price depends on both the weight and the
        // side dishes.
        mPriceTextView.setText(NumberUtils.formatPrice(getPriceCents()));
    }

    /**
     * It returns false when a dish is loaded but no spec is selected, or when either weight is
     * zero or less. It also returns false when currentWeight is below minWeight or the stored
     * weight exceeds maxAllowedWeight. For example, minWeight 0.5 with currentWeight 0.3 disables
     * confirm.
     */
    private boolean isConfirmable() {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "983c89436c04fcd0102ff8d594cc45eb", 4611686018427387904L, new Class[0], Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "983c89436c04fcd0102ff8d594cc45eb", new Class[0], Boolean.TYPE)).booleanValue() : (dish != null && selectedDish == null) || weightAttrs.getWeight() <= 0 || currentWeight < minWeight || currentWeight <= 0 || weightAttrs.getWeight() > maxAllowedWeight ? false : true;
    }

    /**
     * reloadText is false, so an unchanged weight only refreshes the price.
     */
    private void setWeight(double weight, boolean updateText) {
        if (PatchProxy.isSupport(new Object[]{new Double(weight), new Byte(updateText ? (byte) 1 : (byte) 0)}, this, patchRedirect7, false, "0f84b831bb643acc0a3c6a777e88f5b9", 4611686018427387904L, new Class[]{Double.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(weight), new Byte(updateText ? (byte) 1 : (byte) 0)}, this, patchRedirect7, false, "0f84b831bb643acc0a3c6a777e88f5b9", new Class[]{Double.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            updateWeight(weight, updateText, false);
        }
    }

    /**
     * The weight is stored and the confirm button re-evaluated only when the weight differs from
     * currentWeight (by NumberUtils.isEqual) or reloadText forces it. The price text is refreshed
     * on every call.
     */
    private void updateWeight(double weight, boolean updateText, boolean reloadText) {
        if (PatchProxy.isSupport(new Object[]{new Double(weight), new Byte(updateText ? (byte) 1 : (byte) 0), new Byte(reloadText ? (byte) 1 : (byte) 0)}, this, patchRedirect7, false, "cc7c2990e78bb1b757e686c06bcda017", 4611686018427387904L, new Class[]{Double.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(weight), new Byte(updateText ? (byte) 1 : (byte) 0), new Byte(reloadText ? (byte) 1 : (byte) 0)}, this, patchRedirect7, false, "cc7c2990e78bb1b757e686c06bcda017", new Class[]{Double.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (!NumberUtils.isEqual(currentWeight, weight) || reloadText) {
            currentWeight = weight;

            mConfirmView.setEnabled(isConfirmable());
            if (updateText) {
                // "%s" prints the double as Java renders it, so 2 shows as "2.0" and 1.5 as "1.5".
                mWeightInputText.setText(String.format("%s", weight));
            }
        }

        mPriceTextView.setText(NumberUtils.formatPrice(getPriceCents()));
    }

    /**
     * Weight times spec price plus the full side-dish total, truncated to int; it needs
     * selectedDish to be non-null.
     */
    private int getQuantity() {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "1f9fb82eae91677d18e7eaf5ca891dc2", 4611686018427387904L, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "1f9fb82eae91677d18e7eaf5ca891dc2", new Class[0], Integer.TYPE)).intValue() : (int) computeAmount(currentWeight, selectedDish.getPrice(), sideDishSelection.getTotalPrice());
    }

    /**
     * Zero with no spec. A spec with a price rule is priced by DishIconResolver.computePrice plus
     * its side dishes via getTotalPriceFor; otherwise getQuantity is used. For example, weight 1.5
     * at price 2000 plus side dishes 500 gives 3500, assuming NumberUtils.multiply returns the
     * exact product.
     */
    private int getPriceCents() {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "2679171bad2fbd505b9377689473bded", 4611686018427387904L, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "2679171bad2fbd505b9377689473bded", new Class[0], Integer.TYPE)).intValue() : selectedDish == null ? 0 : selectedDish.hasPriceRule() ? (int) (DishIconResolver.computePrice(selectedDish.getPrice(), currentWeight, selectedDish.getPriceRule()) + sideDishSelection.getTotalPriceFor(selectedDish)) : getQuantity();
    }

    /**
     * Weight times spec price with side dishes excluded; confirm stores this as the dish price,
     * while side dishes are passed separately.
     */
    private int getSubtotal() {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "faaf6da93d0fb531df9698eced00da7b", 4611686018427387904L, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "faaf6da93d0fb531df9698eced00da7b", new Class[0], Integer.TYPE)).intValue() : (int) computeAmount(currentWeight, selectedDish.getPrice(), 0L);
    }

    /**
     * It returns 0 whenever selectedDish is null, whatever the arguments. Otherwise it computes
     * weight times price as a BigDecimal, adds sideDish and truncates to long; callers compare the
     * long against Integer.MAX_VALUE before storing.
     */
    private long computeAmount(double weight, int price, long sideDish) {
        return PatchProxy.isSupport(new Object[]{new Double(weight), new Integer(price), new Long(sideDish)}, this, patchRedirect7, false, "cf2bc228d8e04fea75bedc20a4b6fbd6", 4611686018427387904L, new Class[]{Double.TYPE, Integer.TYPE, Long.TYPE}, Long.TYPE) ? ((Long) PatchProxy.accessDispatch(new Object[]{new Double(weight), new Integer(price), new Long(sideDish)}, this, patchRedirect7, false, "cf2bc228d8e04fea75bedc20a4b6fbd6", new Class[]{Double.TYPE, Integer.TYPE, Long.TYPE}, Long.TYPE)).longValue() : selectedDish == null ? 0 : NumberUtils.multiply(weight, price).add(new BigDecimal(sideDish)).longValue();
    }

    /**
     * The comment button and side-dish row are forwarded to their listeners, and the weight text
     * opens the number pad only when a spec is selected. Every other view, including the title
     * close button, falls to the last branch: it commits only for the confirm view, then always
     * dismisses.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect7, false, "a47911b286509a6f115b63cbf782c355", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect7, false, "a47911b286509a6f115b63cbf782c355", new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (view == mMenuCommentLayout.getConfirmButton()) {
            if (commentClickListener != null) {
                commentClickListener.onCommentSelected(this);
            }
        } else if (view == mWeightInputText) {
            if (selectedDish != null) {
                showNumberInput();
            }
        } else if (mSideDishLayout == view) {
            if (sideDishClickListener != null) {
                // The side-dish picker gets this fragment as its callback, so its result arrives
                // in onSideDishSelected.
                sideDishClickListener.onSideDishSelected(sideDishSelection, asSideDishListener());
            }
        } else {
            if (mConfirmView == view) {
                confirmed = true;
                // New order: the dish is added to the calculator with converted attributes, the
                // weighed attributes, the subtotal and the side dishes.
                if (orderItem == null) {
                    calculator.addWeighedDish(selectedDish, AttrConverter.convert(weightAttrs), weightAttrs, getSubtotal(), sideDishSelection);
                } else {
                    if (dish.isMultiSpec()) {//多规格时才更新所选规格
                        orderItem.setComboItem(selectedDish);
                    }
                    // Edit: the price and side dishes are written to the existing item, and then
                    // update() is called on it.
                    orderItem.setPrice((long) getSubtotal());
                    orderItem.setSideDish(sideDishSelection);
                    orderItem.update();
                }
            }
            dismissWindow();
        }
    }

    /**
     * Obtains the number pad once by tag and sets its fixed options; the general bounds set here
     * are narrowed per spec by prepareNumberInput.
     */
    private void initNumberInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "695ee71e415ec9c93392a0b8900575e6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "695ee71e415ec9c93392a0b8900575e6", new Class[0], Void.TYPE);
            return;
        }
        numberInputFragment = PopupWindowFragment.obtain(getChildFragmentManager(), numberInputTag, WaiterNumberInputPopupWindowFragment.class);
        numberInputFragment.setCommitText(ResourceUtils.getString(R.string.nw_common_confirm));
        numberInputFragment.setNumberInputListener(this);
        numberInputFragment.setDecimalEnabled(true);

        numberInputFragment.setMaxDigits(inputPrecision);
        numberInputFragment.setMaxAmount(maxWeight);
        numberInputFragment.setMinAmount(weightStep);
    }

    private void showNumberInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "140a0976f697c940014ea3c92bc81b03", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "140a0976f697c940014ea3c92bc81b03", new Class[0], Void.TYPE);
            return;
        }
        // The pad is shown through the child fragment manager, which requires this fragment to be
        // attached.
        if (isAdded()) {
            prepareNumberInput();
            numberInputFragment.show(getChildFragmentManager());
            // Called after show, so the pad treats the next key press as a first input.
            numberInputFragment.setFirstInput(true);
        }
    }

    /**
     * Needs a selected spec for the title; onClick only reaches this path when selectedDish is
     * non-null.
     */
    private void prepareNumberInput() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "65bad96dcc19a16d4b8283afe0913941", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "65bad96dcc19a16d4b8283afe0913941", new Class[0], Void.TYPE);
            return;
        }
        numberInputFragment.setTitle(selectedDish.getName());
        numberInputFragment.setAmount(currentWeight);
        // Out-of-range limits fall back to maxWeight. The no-limit value Integer.MAX_VALUE exceeds
        // 99999 and so becomes 99999, a negative limit also becomes 99999, and a limit of 3.5
        // stays 3.5.
        numberInputFragment.setMaxAmount(maxAllowedWeight > maxWeight || maxAllowedWeight < 0 ? maxWeight : maxAllowedWeight);
        // A minimum of zero or less becomes weightStep (0.01), so the pad never accepts zero.
        numberInputFragment.setMinAmount(minWeight <= 0 ? weightStep : minWeight);
    }

    /**
     * Writes only the stored weight; callers follow it with updateWeight to sync currentWeight,
     * the text and the price.
     */
    private void applyWeight(double weight) {
        if (PatchProxy.isSupport(new Object[]{new Double(weight)}, this, patchRedirect7, false, "b45550553afca1c162452936cb6c77b5", 4611686018427387904L, new Class[]{Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(weight)}, this, patchRedirect7, false, "b45550553afca1c162452936cb6c77b5", new Class[]{Double.TYPE}, Void.TYPE);
        } else {
            weightAttrs.setWeight(weight);
        }
    }

    /**
     * Number-pad result. The total including all side dishes is checked first. For example, weight
     * 99999 at price 30000 gives 2999970000, which exceeds Integer.MAX_VALUE, so a toast is shown
     * and neither weight is changed.
     */
    @Override
    public void onConfirm(double weight, String weightText, double reserve) {
        if (PatchProxy.isSupport(new Object[]{new Double(weight), weightText, new Double(reserve)}, this, patchRedirect7, false, "ddec07bc76bf6816db2fd70e08b9cda1", 4611686018427387904L, new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(weight), weightText, new Double(reserve)}, this, patchRedirect7, false, "ddec07bc76bf6816db2fd70e08b9cda1", new Class[]{Double.TYPE, String.class, Double.TYPE}, Void.TYPE);
            return;
        }
        // An over-limit total shows a toast and the entered weight is not stored.
        if (computeAmount(weight, selectedDish.getPrice(), sideDishSelection.getTotalPrice()) > Integer.MAX_VALUE) {
            showOverLimitToast();
            return;
        }
        // The stored weight is set before setWeight, so isConfirmable inside updateWeight sees the
        // new value.
        weightAttrs.setWeight(weight);
        setWeight(weight, true);
    }

    /**
     * Lets the comment popup start from the current comment; weightAttrs must be non-null.
     */
    @Override
    public String getComment() {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "a3ba94755cd8c67d91e5f3cd2c65637b", 4611686018427387904L, new Class[0], String.class) ? (String) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "a3ba94755cd8c67d91e5f3cd2c65637b", new Class[0], String.class) : weightAttrs.getComment();
    }

    @Override
    public void onConfirm(String comment) {
        if (PatchProxy.isSupport(new Object[]{comment}, this, patchRedirect7, false, "2edcf25d72139a4f789f380fc6ebbfc6", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{comment}, this, patchRedirect7, false, "2edcf25d72139a4f789f380fc6ebbfc6", new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The comment is stored and shown only while the fragment is attached and has attributes;
        // otherwise the call is only logged.
        if (!isDetached() && weightAttrs != null) {
            weightAttrs.setComment(comment);
            mMenuCommentLayout.setComment(comment);
        } else {
            Logger.e(TAG, "[onCommentCommit]\n isDetached or mWeightAttrInfos==" + weightAttrs);
        }
    }

    private Dish getDish() {
        return dish;
    }

    private void showOverLimitToast() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "b63821e4b5566b19785ed43678678861", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "b63821e4b5566b19785ed43678678861", new Class[0], Void.TYPE);
            return;
        }
        ToastUtils.show("所选菜品金额超过订单限额，请重新选择");
    }

    /**
     * A result for a different dish id is only logged. An over-limit total, using the current
     * weight, the spec price (0 with no spec) and the new side-dish total, shows the toast. Only
     * otherwise are the summary and the price refreshed.
     */
    @Override
    public void onSideDishSelected(SideDish sideDish) {
        if (PatchProxy.isSupport(new Object[]{sideDish}, this, patchRedirect7, false, "410799bca5f23e6ffbaf612aad085598", 4611686018427387904L, new Class[]{SideDish.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{sideDish}, this, patchRedirect7, false, "410799bca5f23e6ffbaf612aad085598", new Class[]{SideDish.class}, Void.TYPE);
        } else if (sideDish.getDish().getId() != getDish().getId()) {
            Logger.warn(TAG, "onSideDishSelected inconsistent data: current id is " + getDish().getId() + ", but it changed into " + sideDish.getDish().getId() + " later");
        } else if (computeAmount(currentWeight, selectedDish == null ? 0 : selectedDish.getPrice(), sideDish.getTotalPrice()) > Integer.MAX_VALUE) {
            showOverLimitToast();
        } else {
            refreshSideDishAndPrice();
        }
    }

    /**
     * Called when the comment layout's confirm button is clicked, with this fragment as the
     * CommentCallback.
     */
    public void setCommentListener(MenuCommentLayout.OnCommentSelectListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Called when the side-dish row is clicked.
     */
    public void setSideDishClickListener(SideDishLayout.OnSideDishSelectListener sideDishClickListener) {
        this.sideDishClickListener = sideDishClickListener;
    }

    /**
     * Hands this fragment to the side-dish picker typed as its callback interface.
     */
    private SideDishFragment.SideDishSelectListener asSideDishListener() {
        return this;
    }

    /**
     * computeAmount(0.0, 0, x) reduces to x, the whole side-dish total, or to 0 with no spec; the
     * result is formatted as RMB money.
     */
    private String getDefaultPriceText() {
        return PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "c6034088ea5dbf7aedbff5b7cc3ddb63", 4611686018427387904L, new Class[0], String.class) ? (String) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "c6034088ea5dbf7aedbff5b7cc3ddb63", new Class[0], String.class) : NumberUtils.formatMoney(computeAmount(0.0, 0, sideDishSelection.getTotalPrice()), NumberUtils.MONEY_UNIT.RMB, (String[]) null);
    }

    /**
     * Text for the side-dish summary. Only a spec whose price rule has type 3 uses that spec's own
     * side-dish total via getTotalPriceFor, formatted with formatAmount; every other case uses
     * getDefaultPriceText.
     */
    private String getPriceText() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect7, false, "86ee9905bf91a2ddd93b7461ac683dc7", 4611686018427387904L, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, patchRedirect7, false, "86ee9905bf91a2ddd93b7461ac683dc7", new Class[0], String.class);
        }
        if (selectedDish == null || !selectedDish.hasPriceRule() || selectedDish.getPriceRule().getType() != 3) {
            return getDefaultPriceText();
        }
        return NumberUtils.formatAmount(computeAmount(0.0, 0, sideDishSelection.getTotalPriceFor(selectedDish)));
    }

    /**
     * Selects a spec, recomputes minWeight and maxAllowedWeight for it and, when resetWeight is
     * set, moves the weight into range. A null spec only re-evaluates the confirm button, which
     * then stays disabled while a dish is loaded.
     */
    private void setSelectedDish(ComboItem selectedDish, boolean resetWeight) {
        if (PatchProxy.isSupport(new Object[]{selectedDish, new Byte(resetWeight ? (byte) 1 : (byte) 0)}, this, patchRedirect7, false, "40da7353a298f364ce6cb27c7132f482", 4611686018427387904L, new Class[]{ComboItem.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{selectedDish, new Byte(resetWeight ? (byte) 1 : (byte) 0)}, this, patchRedirect7, false, "40da7353a298f364ce6cb27c7132f482", new Class[]{ComboItem.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.selectedDish = selectedDish;
        if (selectedDish != null) {
            if (orderItem == null) {//新订单，默认重量
                minWeight = calculator.getMinWeight(selectedDish, 0);

            } else {
                // Only the spec the order item was saved with bases its minimum on the saved
                // weight; other specs use the default minimum, as for a new order.
                if (orderItem.getComboItem() == selectedDish) {
                    minWeight = calculator.getMinWeight(selectedDish, weightAttrs.getSavedWeight());
                } else {//只有初始选择的菜品采用订单重量,其他菜品采用默认重量
                    minWeight = calculator.getMinWeight(selectedDish, 0);
                }
            }
            // calculator.getRemaining gives the spec's remaining quantity; a value that casts to
            // Integer.MIN_VALUE is turned into the no-limit marker.
            double maxDelta = calculator.getRemaining(this.selectedDish);
            if ((int) maxDelta == Integer.MIN_VALUE) {//不限额
                maxAllowedWeight = Integer.MAX_VALUE;
            } else {
                maxAllowedWeight = maxDelta;
                if (orderItem != null) {
                    // When an existing order item is being edited, its own saved weight is added
                    // to the remaining allowance. For example, a remaining 2.0 with a saved 1.5
                    // allows up to 3.5.
                    maxAllowedWeight += weightAttrs.getSavedWeight();
                }
            }
            if (resetWeight) {
                // Within the limit, the weight resets to the spec minimum; when the previous
                // weight exceeds the limit, the limit itself is used. For example, a limit of 2.0
                // with a previous weight of 3.0 sets the weight to 2.0.
                if ((int) maxAllowedWeight == Integer.MAX_VALUE || maxAllowedWeight >= currentWeight) {
                    currentWeight = minWeight;
                    applyWeight(currentWeight);
                    updateWeight(currentWeight, true, true);
                } else { // 当前重量超过最大限额时，使用最大限额的重量
                    applyWeight(maxAllowedWeight);
                    updateWeight(maxAllowedWeight, true, true);
                }
            }
        } else {
            // Reached on deselection. onDishDeselected passes resetWeight false, so no weight
            // update happens there.
            if (resetWeight) {
                updateWeight(currentWeight, false, true);
            }
            mConfirmView.setEnabled(isConfirmable());
        }


    }

    /**
     * Feeds the attribute layout the selected attributes from weightAttrs, so weightAttrs must be
     * set before the layout queries it.
     */
    private class AttrAdapter extends AttrListAdapter {
        public static ChangeQuickRedirect patchRedirect;

        public AttrAdapter() {
            if (PatchProxy.isSupport(new Object[]{WeightMenuPopupWindowFragment.this}, this, patchRedirect, false, "d91869255d0b4db7227057853a64b06f", 4611686018427387904L, new Class[]{WeightMenuPopupWindowFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{WeightMenuPopupWindowFragment.this}, this, patchRedirect, false, "d91869255d0b4db7227057853a64b06f", new Class[]{WeightMenuPopupWindowFragment.class}, Void.TYPE);
            }
        }

        @Override
        public Map<String, String> getAttrMap() {
            return PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "95cd1a80e4263121671ed27c6a362eaf", 4611686018427387904L, new Class[0], Map.class) ? (Map) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "95cd1a80e4263121671ed27c6a362eaf", new Class[0], Map.class) : weightAttrs.getSelectedAttrs();
        }
    }

    /**
     * Lists the specs held in dishes as selectable chips and routes select and deselect events to
     * setSelectedDish.
     */
    private class DishFlowAdapter extends AttrFlowAdapter {
        public static ChangeQuickRedirect patchRedirect;

        public DishFlowAdapter() {
            if (PatchProxy.isSupport(new Object[]{WeightMenuPopupWindowFragment.this}, this, patchRedirect, false, "8cdab8a651b48a847a848767f8cc24a8", 4611686018427387904L, new Class[]{WeightMenuPopupWindowFragment.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{WeightMenuPopupWindowFragment.this}, this, patchRedirect, false, "8cdab8a651b48a847a848767f8cc24a8", new Class[]{WeightMenuPopupWindowFragment.class}, Void.TYPE);
            }
        }

        @Override
        public Object getItem(int position) {
            return getDishAt(position);
        }

        @Override
        public String getItemName(int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, "e285998972246a3c57432852492a5033", 4611686018427387904L, new Class[]{Integer.TYPE}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, "e285998972246a3c57432852492a5033", new Class[]{Integer.TYPE}, String.class);
            }
            // Label format is spec name and price, then "(仅剩N<spec name or 份>)" when stock
            // remains, or "(售罄)" when the remaining value casts to zero. For example, remaining
            // 2.5 gives "(仅剩2.5…)". Other values, such as the no-limit marker, add no suffix.
            ComboItem dish = dishes.get(position);
            StringBuilder text = new StringBuilder();
            text.append(dish.getSpecName());
            text.append(NumberUtils.formatPrice(dish.getPrice()));
            double remaining = calculator.getRemaining(dish);
            if (remaining > 0.0) {
                text.append("(仅剩").append(remaining);
                if (StringUtils2.isEmpty(dish.getSpecName())) {
                    text.append("份");
                } else {
                    text.append(dish.getSpecName());
                }
                text.append(")");
            } else if ((int) remaining == 0) {//售罄
                text.append("(").append("售罄").append(")");
            }
            return text.toString();
        }

        /**
         * A chip is enabled only when its spec is sellable in the calculator's current sale state,
         * the same test refreshViews uses for auto-selection.
         */
        @Override
        public boolean isItemEnabled(int position) {
            boolean enabled;
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, "9f6fb2d04d011f34e899335bfdfa84b3", 4611686018427387904L, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
                enabled = ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, "9f6fb2d04d011f34e899335bfdfa84b3", new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
            } else {
                ComboItem dish = dishes.get(position);
                enabled = dish.isSellable(calculator.getSaleState(dish));
            }
            return enabled;
        }

        @Override
        public void onItemSelected(Object item, int position) {
            onDishSelected((ComboItem) item, position);
        }

        /**
         * Reselecting the current spec does nothing. A new spec resets the weight, and then
         * refreshes the side dishes and price, because getTotalPriceFor and the price rule depend
         * on the spec.
         */
        public void onDishSelected(ComboItem dish, int position) {
            if (PatchProxy.isSupport(new Object[]{dish, new Integer(position)}, this, patchRedirect, false, "cf57a3406d3ed34b69c6632f717ad5c6", 4611686018427387904L, new Class[]{ComboItem.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dish, new Integer(position)}, this, patchRedirect, false, "cf57a3406d3ed34b69c6632f717ad5c6", new Class[]{ComboItem.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            if (selectedDish != dish) {
                setSelectedDish(dish, true);
                refreshSideDishAndPrice();
            }
        }

        @Override
        public void onItemDeselected(Object item, int position) {
            onDishDeselected((ComboItem) item, position);
        }

        /**
         * Only deselecting the current spec clears the selection; the weight is kept and confirm
         * becomes disabled.
         */
        public void onDishDeselected(ComboItem dish, int position) {
            if (PatchProxy.isSupport(new Object[]{dish, new Integer(position)}, this, patchRedirect, false, "d9c6f9b80c024a616d0d49326d130aac", 4611686018427387904L, new Class[]{ComboItem.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{dish, new Integer(position)}, this, patchRedirect, false, "d9c6f9b80c024a616d0d49326d130aac", new Class[]{ComboItem.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            if (selectedDish == dish) {
                setSelectedDish(null, false);
            }
        }

        /**
         * Positions index the dishes list, the same list the adapter was given in setItems.
         */
        public ComboItem getDishAt(int position) {
            return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, patchRedirect, false, "d2c1a6f5f083b23cc1e14909921cc46a", 4611686018427387904L, new Class[]{Integer.TYPE}, ComboItem.class) ? (ComboItem) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, patchRedirect, false, "d2c1a6f5f083b23cc1e14909921cc46a", new Class[]{Integer.TYPE}, ComboItem.class) : dishes.get(position);
        }
    }


}
