/*
 * Detail panel for one dish chosen inside a combo. setup copies a ComboBuilder's fields, clones
 * its base dish into currentDish, aligns the children's spuCount with the combo item's count and
 * refreshes the panel. While the user edits, updatePrice reads the views into currentDish and
 * prices a clone twice against orderSnapshot, with and without methods and sides, to show the
 * extra charge. submit copies the combo item's extra, parent and numbering onto currentDish,
 * passes it to the registered OnSubmitListener and closes the panel. Fixed groups, read-only mode
 * and edit mode hide count, spec, price and method views that the base panel would otherwise show.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.calculate.OrderCalculateBuilder;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.utils.KeyCharUtils;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.ng.common.widget.mobile.utils.ToastHelper;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosComboSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSkuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.GoodsGroupTypeEnum;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;

/**
 * 套餐详情面板
 */
public class DishComboDetailFragment extends AbsDishDetailFragment {
    /**
     * Static hook checked by PatchProxy at the top of each method; a supported call is dispatched
     * through it and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Combo SKU cast from the combo item's extra in setup; any other type there throws
     * ClassCastException.
     */
    private PosComboSkuV1TO comboSku;
    /**
     * Group read from the combo item's parent extra; it is assigned, together with isFixedGroup,
     * only when that parent is present.
     */
    private PosComboGroupV1TO comboGroup;
    private OrderDishBean comboItem;
    /**
     * True when the group's type equals GoodsGroupTypeEnum.FIX; such groups hide the number
     * control and show a tip with the count and unit.
     */
    private boolean isFixedGroup;
    /**
     * When true, updatePrice does nothing and the method chips are hidden.
     */
    private boolean readOnly;

    /**
     * A positive value overrides getCount; zero or less falls back to the base count.
     */
    private int presetCount;
    /**
     * Returned by getOriginDish in place of an original cart entry.
     */
    private OrderDishBean parentDish;
    /**
     * Order passed to OrderCalculateBuilder as the base for both price calculations in
     * updatePrice.
     */
    private OrderDishBean orderSnapshot;

    public DishComboDetailFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
        }
    }

    @Override
    public CharSequence getAttachMsg(OrderDishBean item) {
        // Delegates to buildComboTitle, which returns null in this class.
        return buildComboTitle(item);
    }

    public int getItemType() {
        return 1;
    }

    public int getViewType() {
        return 1;
    }

    @Override
    public void refreshViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        super.refreshViews();
        // Returns early unless all three holders exist; the steps below use viewHolder and
        // spuHeaderViewHolder.
        if (viewHolder == null || spuHeaderViewHolder == null || weightHeaderViewHolder == null) {
            return;
        }
        // In a fixed group the number control is hidden, and the combo tip shows the count
        // instead.
        if (isFixedGroup) {
            viewHolder.mNumberView.setVisibility(View.GONE);
        }
        // Spec selection, method chips and both prices in the SPU header are always hidden in this
        // panel, and the combo tip takes their place.
        viewHolder.dishMultiSpec.setVisibility(View.GONE);

        spuHeaderViewHolder.spuFlowLayout.setVisibility(View.GONE);
        spuHeaderViewHolder.spuPrice.setVisibility(View.GONE);
        spuHeaderViewHolder.spuOriginPrice.setVisibility(View.GONE);

        // The tip is built from the dish count as text, and getComboTip uses that text only for
        // fixed groups.
        String comboSpecText = getComboTip(currentDish.dish.count + "");
        if (TextUtils.isEmpty(comboSpecText)) {
            spuHeaderViewHolder.spuComboTip.setVisibility(View.GONE);
        } else {
            spuHeaderViewHolder.spuComboTip.setVisibility(View.VISIBLE);
            // With an added price, the non-fixed tip starts with "+" and the amount, followed by
            // four spaces. The range from the "+" to the first double space therefore covers just
            // the added-amount part, which is drawn in the warning red.
            if (currentDish.dish.comboAddPrice != 0L) {
                int indexPlus = comboSpecText.indexOf("+");
                int indexSpace = comboSpecText.indexOf("  ");
                CharSequence charSequence = KeyCharUtils.highlight(comboSpecText, indexPlus, indexSpace, ResourceUtils.getColor(R.color.NcWarningRed));
                spuHeaderViewHolder.spuComboTip.setText(charSequence);
            } else {
                spuHeaderViewHolder.spuComboTip.setText(comboSpecText);
            }
        }
    }

    /**
     * Sets each child's spuCount to the combo item's count, raised to at least 1; for example, a
     * count of 0 gives 1 and a count of 3 gives 3. Null children and children without a dish are
     * skipped. setup calls this before refresh, and syncViewsToDish later resets the children to
     * 1.
     */
    private void syncChildCounts() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        if (CollectionUtils2.isEmpty(currentDish.children)) {
            return;
        }
        final int count = Math.max(comboItem.dish.count, 1);
        for (OrderDishBean child : currentDish.children) {
            if (child != null && child.dish != null) {
                child.dish.spuCount = count;
            }
        }
    }

    @Override
    public void updateBoxInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
        } else {
            // The box section is always hidden, and the base box logic is not run.
            viewHolder.mBoxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each count change reprices the panel through updatePrice.
     */
    public void onCountChanged() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
        } else {
            updatePrice();
        }
    }

    @Override
    public void updatePrice() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        // A read-only panel keeps whatever price text it already shows.
        if (readOnly) {
            return;
        }
        // Pulls the current view values into currentDish so that both calculations price what the
        // user sees.
        syncViewsToDish();

        // The combo item's parent is copied onto currentDish before cloning, so the clone carries
        // it too.
        currentDish.parent = comboItem.parent;

        // A clone is priced, which leaves currentDish's own extra unchanged.
        OrderDishBean clonedCombo = currentDish.cloneCompleted();
        // 将包含的sku信息全部还原回去
        clonedCombo.extra = comboItem.extra;

        // The first pass prices the dish with everything included.
        OrderCalculateResult result = OrderCalculateBuilder.with(orderSnapshot).setMode(1)
                .setDish(clonedCombo)
                .setEditMode(editMode)
                .build().calculate();

        LoganLogger.info("includeResult算价结果是：\n" + JsonUtils.toJson(result));

        // The second pass excludes methods and sides, so the difference in goods amount is what
        // those add.
        OrderCalculateResult result2 = OrderCalculateBuilder.with(orderSnapshot).setMode(1)
                .setExcludeMethod(true)
                .setExcludeSide(true)
                .setDish(clonedCombo)
                .setEditMode(editMode)
                .build().calculate();
        LoganLogger.info("excludeResult算价结果是：\n" + JsonUtils.toJson(result2));
        LoganLogger.info((result.getGoodsAmount() - result2.getGoodsAmount()) + "");
        // Extra charge = (included − excluded goods amount) + counter count × comboAddPrice; for
        // example, 1500 included, 1200 excluded, a count of 2 and an added price of 100 give 300 +
        // 200 = 500.
        long price = (result.getGoodsAmount() - result2.getGoodsAmount()) + (spuHeaderViewHolder.spuNumberPeekLayout.getCount() * currentDish.dish.comboAddPrice);

        // Any non-zero price is written. A zero price is written only when the combo does not
        // contain both method and side prices; when it contains both and the price is 0, the label
        // keeps its previous text.
        if (price != 0L || (!currentDish.dish.isComboContainMethodPrice || !currentDish.dish.isComboContainSidePrice)) {
            viewHolder.mConfirmPriceTv.setText(NumberUtils.formatPrice(price));
        }
    }

    /**
     * 套餐详情参数构建器
     **/
    public static class ComboBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * setup reads these fields directly, and there is no build method; baseDish is cloned into
         * currentDish rather than edited.
         */
        protected OrderDishBean baseDish;
        /**
         * Required by setup: it supplies the combo SKU, the group through its parent, and the
         * extra, parent, parentNo and spuCount applied on submit.
         */
        protected OrderDishBean comboItem;
        protected OrderDishBean parentDish;
        /**
         * Becomes the panel's editMode.
         */
        protected boolean editable;
        protected boolean readOnly;
        protected int presetCount;
        protected OrderDishBean orderSnapshot;

        public ComboBuilder() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            }
        }

        /**
         * Each setter stores its value and returns this for chaining; nothing is checked until
         * setup.
         */
        public ComboBuilder setBaseDish(OrderDishBean baseDish) {
            this.baseDish = baseDish;
            return this;
        }

        public ComboBuilder setComboItem(OrderDishBean comboItem) {
            this.comboItem = comboItem;
            return this;
        }

        public ComboBuilder setParentDish(OrderDishBean parentDish) {
            this.parentDish = parentDish;
            return this;
        }

        public ComboBuilder setOrderSnapshot(OrderDishBean orderSnapshot) {
            this.orderSnapshot = orderSnapshot;
            return this;
        }

        public ComboBuilder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public ComboBuilder setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }

        public ComboBuilder setPresetCount(int presetCount) {
            this.presetCount = presetCount;
            return this;
        }
    }

    @Override
    public boolean isAddMode() {
        // Always false, even when setup runs with editable false.
        return false;
    }

    /**
     * Reads the builder's fields in this order: combo SKU and item, the group when the item has a
     * parent, the preset count, a clone of the base dish, the read-only and edit flags, the parent
     * dish and the order snapshot. Child counts are aligned before refresh so that the first
     * render uses them. A null comboItem or baseDish throws NullPointerException.
     */
    public void setup(ComboBuilder builder) {
        if (PatchProxy.isSupport(new Object[]{builder}, this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[]{ComboBuilder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{builder}, this, changeQuickRedirect, false, "", new Class[]{ComboBuilder.class}, Void.TYPE);
            return;
        }
        comboSku = (PosComboSkuV1TO) builder.comboItem.extra;
        comboItem = builder.comboItem;
        if (builder.comboItem.parent != null) {
            comboGroup = (PosComboGroupV1TO) builder.comboItem.parent.extra;
            isFixedGroup = comboGroup.type == GoodsGroupTypeEnum.FIX.getType().intValue();
        }
        presetCount = builder.presetCount;
        currentDish = builder.baseDish.cloneCompleted();
        readOnly = builder.readOnly;
        editMode = builder.editable;
        parentDish = builder.parentDish;
        orderSnapshot = builder.orderSnapshot;
        syncChildCounts();
        refresh();
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Integer.TYPE)).intValue();
        }
        // A positive presetCount wins over the count the base panel computes.
        return presetCount > 0 ? presetCount : super.getCount();
    }

    @Override
    public void showMaxTip() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        super.showMaxTip();

        // After the base tip, sets the combo-specific max toast and hides the real-time price.
        spuHeaderViewHolder.spuNumberPeekLayout.setMaxToastTip(ResourceUtils.getString(R.string.nw_menu_max_tip_d));
        spuHeaderViewHolder.realTimePrice.setVisibility(View.GONE);
    }

    @Override
    public void hideRealTimePrice() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        super.hideRealTimePrice();
        // The SPU header's real-time price is hidden as well.
        spuHeaderViewHolder.realTimePrice.setVisibility(View.GONE);
    }

    @Override
    public void updateMethods() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        // Picks the weight header's method chips for weighed dishes and the SPU header's chips
        // otherwise.
        FlowLayout flowLayout = DishUtils.isWeightDish(currentDish) ? weightHeaderViewHolder.weightFlowLayout : spuHeaderViewHolder.spuFlowLayout;
        // In edit or read-only mode the chips are hidden instead of filled, so methods cannot be
        // chosen there.
        if (editMode || readOnly) {
            flowLayout.setVisibility(View.GONE);
        } else {
            super.updateMethods();
        }
    }

    @Override
    public String getComboTip(String countText) {
        if (PatchProxy.isSupport(new Object[]{countText}, this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{countText}, this, changeQuickRedirect, false, "", new Class[]{String.class}, String.class);
        }
        // Returns null when the dish's extra is not an SPU, when it has no positive skuId, or when
        // no SKU in the list has that id; refreshViews then hides the tip.
        if (!PosGoodsSpuV1TO.class.isInstance(currentDish.extra)) {
            return null;
        }
        PosGoodsSpuV1TO spuV1TO = (PosGoodsSpuV1TO) currentDish.extra;
        long skuId = currentDish.dish.skuId;
        if (skuId <= 0) {
            return null;
        }
        // For multi-spec dishes, the tip starts with the SKU's spec.
        boolean sumPlus = DishUtils.isMultiSpec(currentDish);

        for (PosGoodsSkuV1TO skuV1TO : spuV1TO.goodsSkuList) {
            if (skuV1TO.id == skuId) {
                // Fixed-group form: "[spec    ]" + count + unit + "    " + the original-price
                // label; for example, a count of "2" and a unit of "cup" give "2cup    " followed
                // by the label.
                if (isFixedGroup) {
                    StringBuilder sb = new StringBuilder();
                    if (sumPlus) {
                        sb.append(skuV1TO.spec).append("    ");
                    }
                    sb.append(countText).append(TextUtils.isEmpty(spuV1TO.unitName) ? "" : spuV1TO.unitName).append("    ")
                            .append(ResourceUtils.getString(R.string.nw_dish_original_price));
                    return sb.toString();
                }
                // Other groups: "[+amount    ][spec    ]" + the original-price label; countText is
                // not used in this form.
                StringBuilder sb = new StringBuilder();
                if (currentDish != null && currentDish.dish != null && currentDish.dish.comboAddPrice != 0L) {
                    sb.append("+").append(NumberUtils.formatMoney(currentDish.dish.comboAddPrice, NumberUtils.MONEY_UNIT.RMB, new String[0]))
                            .append("    ");
                }
                if (sumPlus) {
                    sb.append(skuV1TO.spec).append("    ");
                }
                sb.append(ResourceUtils.getString(R.string.nw_dish_original_price));
                return sb.toString();
            }
        }

        return null;
    }

    @Override
    public void onDetach() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        // Drops the listener before detaching, so the panel no longer holds a reference to it.
        if (listener != null) {
            listener = null;
        }
        super.onDetach();
    }

    /**
     * 确定提交
     */
    @Override
    public void submit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        super.submit();
        if (!canSubmit()) {
            return;
        }
        // The views are read first, so the count and weight checks see the latest input.
        syncViewsToDish();
        // Accepted if either the count or the weight is positive.
        if (currentDish.dish.count > 0 || currentDish.dish.weight > 0) {
            // Copies the combo item's extra and parent back, replacing the SPU extra that
            // getComboTip reads, so the submitted dish carries the combo SKU and its group.
            currentDish.extra = comboItem.extra;
            currentDish.parent = comboItem.parent;
            currentDish.dish.isCombo = true;
            if (comboItem.dish != null) {
                currentDish.dish.parentNo = comboItem.dish.parentNo;
                // spuCount comes from the combo item, at least 1, and replaces any value
                // syncViewsToDish set.
                currentDish.dish.spuCount = Math.max(comboItem.dish.spuCount, 1);
            }
            // Without a listener the result is discarded, but the panel still closes.
            if (listener != null) {
                listener.onSubmit(currentDish);
            }
            closePanel();
        } else {
            ToastHelper.show("商品数量不能为0");
        }
    }

    @Nullable
    @Override
    public OrderDishBean getOriginDish() {
        // The parent dish from the builder stands in as the origin dish.
        return parentDish;
    }

    @Override
    public void syncViewsToDish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "", new Class[0], Void.TYPE);
            return;
        }
        // The counter value is read before the base sync runs.
        final int count = spuHeaderViewHolder.spuNumberPeekLayout.getCount();
        super.syncViewsToDish();
        // Without children only the base sync applies, and count and spuCount are left as the base
        // set them.
        if (CollectionUtils2.isEmpty(currentDish.children)) {
            return;
        }
        for (OrderDishBean child : currentDish.children) {
            if (child != null && child.dish != null) {
                child.dish.spuCount = 1;
            }
        }
        // With children, the dish count becomes the counter value, and the dish and every child
        // get a spuCount of 1.
        currentDish.dish.count = count;
        currentDish.dish.spuCount = 1;
    }

    /**
     * 套餐事件收集Listener
     **/
    public interface OnSubmitListener {
        void onSubmit(OrderDishBean orderDishBean);
    }

    /**
     * Set by setListener, cleared in onDetach and null-checked in submit.
     */
    private OnSubmitListener listener;

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Nullable
    public String buildComboTitle(OrderDishBean dishBean) {
        // Always null in this class.
        return null;
    }
}
