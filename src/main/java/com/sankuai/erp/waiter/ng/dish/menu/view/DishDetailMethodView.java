/*
 * Builds one titled row of checkable cooking methods for each method group of the dish's goods SPU
 * and returns the picks as order attributes. Callers set orderDishBean, and optionally the
 * listener, then call populateViews. That call rebuilds the rows and the methodAdapters list,
 * which checkRequired and getSelectMethods then read, so both only reflect the most recent
 * populate. Each row's preselection comes from COOK attributes already stored on the ordered dish.
 * When there are none and methods are required, the group's default methods are preselected
 * instead. Every select or deselect in any row goes back to the listener and is logged as a click.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ViewUtils2;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.dish.menu.view.widget.AttrFlowAdapter;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.erp.waiter.service.core.utils.NumberUtils;
import com.sankuai.erp.waiter.service.core.views.FlowLayout;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodGroupV1TO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosMethodV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.common.GoodsAttrTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsChangePriceEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 商品详情做法选择
 */
public class DishDetailMethodView extends LinearLayout {

    /**
     * Static, so it is shared by every instance. It is the redirect that each PatchProxy.isSupport
     * check in the outer class consults.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds one adapter per method group, in row order. It is null until the first populateViews
     * and is replaced by a fresh list on every call.
     */
    private List<MethodAdapter> methodAdapters;
    /**
     * When extra is non-null, populateViews casts it straight to PosGoodsSpuV1TO, so it must be
     * that type. dish supplies the stored COOK attributes used for preselection.
     */
    private OrderDishBean orderDishBean;
    private OnItemOpsListener onItemOpsListener;

    public void setOnItemOpsListener(OnItemOpsListener onItemOpsListener) {
        this.onItemOpsListener = onItemOpsListener;
    }

    /**
     * Storing the bean does not redraw anything; populateViews must be called afterwards for new
     * rows to appear.
     */
    public void setOrderDishBean(OrderDishBean orderDishBean) {
        this.orderDishBean = orderDishBean;
    }

    public DishDetailMethodView(final Context context) {
        super(context);
        // Every method first asks PatchProxy whether a redirect is installed and, if so, hands the
        // call to it. Here super has already run and no further body follows.
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "1b9758207c8b300ece2f67da4eeaa753", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "1b9758207c8b300ece2f67da4eeaa753", new Class[]{Context.class}, Void.TYPE);
        }
    }

    public DishDetailMethodView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.isSupport(new Object[]{context, attrs}, this, patchRedirect, false, "338caa86cb7b7784b0a4c2e1c306091a", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs}, this, patchRedirect, false, "338caa86cb7b7784b0a4c2e1c306091a", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        }
    }

    public DishDetailMethodView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.isSupport(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "771bd17526cbb9691cca947a3247e84b", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, patchRedirect, false, "771bd17526cbb9691cca947a3247e84b", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        }
    }

    /**
     * Fired on every select and every deselect in any group, so a listener can recompute prices or
     * totals from getSelectMethods.
     */
    public interface OnItemOpsListener {
        void onChanged();
    }

    public void populateViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "48d9940150979d6ef5ce701bad816617", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "48d9940150979d6ef5ce701bad816617", new Class[0], Void.TYPE);
            return;
        }
        // Old rows and adapters are cleared before any early return. This way a bean without extra
        // or method groups leaves an empty view, getSelectMethods returns an empty list, and
        // checkRequired skips the loop.
        removeAllViews();
        methodAdapters = new ArrayList<>();
        if (orderDishBean == null || orderDishBean.extra == null) {
            return;
        }
        PosGoodsSpuV1TO posGoodsSpuV1TO = (PosGoodsSpuV1TO) orderDishBean.extra;
        if (ListUtils.isEmpty(posGoodsSpuV1TO.goodsMethodGroupList)) {
            return;
        }

        {
            List<String> cookList = new ArrayList<>();
            if (orderDishBean.dish != null && !ListUtils.isEmpty(orderDishBean.dish.attrs)) {
                for (final OrderGoodsAttr orderGoodsAttr : orderDishBean.dish.attrs) {
                    if (orderGoodsAttr.type == GoodsAttrTypeEnum.COOK.getType().intValue()) {
                        cookList.add(orderGoodsAttr.name);
                    }
                }
            }
            if (!ListUtils.isEmpty(cookList)) {
                String[] cooks = new String[cookList.size()];
                cookList.toArray(cooks);
            }
        }
        // Only the value 1 means methods are required; 0 or any other value is treated as
        // optional.
        final boolean methodRequired = posGoodsSpuV1TO.methodRequired == 1;
        final List<PosMethodGroupV1TO> posMethodGroupList = posGoodsSpuV1TO.goodsMethodGroupList;
        for (final PosMethodGroupV1TO posMethodGroupV1TO : posMethodGroupList) {
            // Inflated without attaching so that addView below can add it with match-parent width
            // and wrap-content height.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.nw_dish_detail_attr_view, this, false);
            TextView title = (TextView) view.findViewById(R.id.dish_attr_title);
            // For combo dishes the group title gets a suffix: "free" when the combo price already
            // covers method surcharges, "charged separately" otherwise. Non-combo dishes show the
            // bare group name.
            if (orderDishBean.dish != null && orderDishBean.dish.isCombo) {
                if (orderDishBean.dish.isComboContainMethodPrice) {
                    title.setText(posMethodGroupV1TO.name + "（免费）");
                } else {
                    title.setText(posMethodGroupV1TO.name + "（另外收费）");
                }
            } else {
                title.setText(posMethodGroupV1TO.name);
            }
            FlowLayout mFlowLayout = (FlowLayout) view.findViewById(R.id.dish_attr_flowlayout);
            Resources resources = getContext().getResources();
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.dp_15);
            mFlowLayout.setHSpaceing(dimensionPixelSize);
            mFlowLayout.setVSpaceing(dimensionPixelSize);
            // The adapter gets every method of the group plus the preselection. That array is null
            // when nothing should start checked.
            MethodAdapter methodAdapter = new MethodAdapter(posMethodGroupV1TO.goodsMethodList,
                    getSelectableMethods(posMethodGroupV1TO, methodRequired), posMethodGroupV1TO.name);
            // Splits the real screen width into three columns after deducting four spacing widths.
            // For example, with a 1080 px screen and dp_15 at 45 px, each item is (1080 - 180) / 3
            // = 300 px wide.
            int width = (ViewUtils2.getRealScreenSize().width
                    - (dimensionPixelSize * 4)) / 3;
            methodAdapter.setItemWidth(width);
            methodAdapter.setCheckable(true);
            // setRequired is only called with true; optional groups keep whatever the adapter
            // defaults to.
            if (methodRequired) {
                methodAdapter.setRequired(true);
            }
            // selectType 2 allows several methods in one group
            methodAdapter.setMultiSelect(2 == posMethodGroupV1TO.selectType);
            mFlowLayout.setAdapter(methodAdapter);
            methodAdapters.add(methodAdapter);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Returns true whenever there is nothing to enforce: no bean, an extra of another type,
     * methods not required, or no populate yet. Otherwise every group must hold at least one
     * selection. The first empty group stops the loop, a toast is shown naming that group, and the
     * method returns false, so only one toast appears per call.
     */
    public boolean checkRequired() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "695863ee23a68c9a6ab7f8f54b6fd6fb", 4611686018427387904L, new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "695863ee23a68c9a6ab7f8f54b6fd6fb", new Class[0], Boolean.TYPE);
        }
        if (orderDishBean == null || !(orderDishBean.extra instanceof PosGoodsSpuV1TO)) {
            return true;
        }
        PosGoodsSpuV1TO posGoodsSpuV1TO = (PosGoodsSpuV1TO) orderDishBean.extra;
        if (posGoodsSpuV1TO.methodRequired != 1) {
            return true;
        }
        if (methodAdapters == null) {
            return true;
        }
        // buildAttr returns null for an empty selection, so the size test below only matters if an
        // attr exists with no values.
        for (final MethodAdapter methodAdapter : methodAdapters) {
            OrderGoodsAttr attr = methodAdapter.buildAttr();
            if (attr == null
                    || ListUtils.size(attr.values) <= 0) {
                ToastUtils.show(String.format("做法必选，至少选择一个%s", methodAdapter.methodGroupName));
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the initial selection for one group. Methods already stored on the dish for this group
     * win. Failing that, a required group falls back to its defaults. Otherwise, or when the group
     * has no methods, the result is null rather than an empty array. For example, in a required
     * group with no stored COOK values and methods A (default 1) and B (default 0), the result is
     * [A].
     */
    private PosMethodV1TO[] getSelectableMethods(final PosMethodGroupV1TO posMethodGroupV1TO, final boolean methodRequired) {
        if (PatchProxy.isSupport(new Object[]{posMethodGroupV1TO, new Byte(methodRequired ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "1709f164b4b041845735271d90576b99", 4611686018427387904L, new Class[]{PosMethodGroupV1TO.class, Boolean.TYPE}, PosMethodV1TO[].class)) {
            return (PosMethodV1TO[]) PatchProxy.accessDispatch(new Object[]{posMethodGroupV1TO, new Byte(methodRequired ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "1709f164b4b041845735271d90576b99", new Class[]{PosMethodGroupV1TO.class, Boolean.TYPE}, PosMethodV1TO[].class);
        }
        if (ListUtils.isEmpty(posMethodGroupV1TO.goodsMethodList)) {
            return null;
        }
        List<PosMethodV1TO> selectableMethods = new ArrayList<>();
        List<PosMethodV1TO> cookMethods = getCookMethods(posMethodGroupV1TO);
        if (CollectionUtils2.isNotEmpty(cookMethods)) {
            selectableMethods.addAll(cookMethods);
        } else if (methodRequired) {
            selectableMethods.addAll(getDefaultMethods(posMethodGroupV1TO));
        }
        if (ListUtils.isEmpty(selectableMethods)) {
            return null;
        }
        PosMethodV1TO[] posMethodV1TOs = new PosMethodV1TO[selectableMethods.size()];
        selectableMethods.toArray(posMethodV1TOs);
        return posMethodV1TOs;
    }

    /**
     * Keeps group order and only takes methods whose defaultMethod is exactly 1. The result may be
     * empty, never null.
     */
    @NonNull
    private List<PosMethodV1TO> getDefaultMethods(final PosMethodGroupV1TO posMethodGroupV1TO) {
        if (PatchProxy.isSupport(new Object[]{posMethodGroupV1TO}, this, patchRedirect, false, "ccc5fab37434bb875fb9b5b77275ff3c", 4611686018427387904L, new Class[]{PosMethodGroupV1TO.class}, List.class)) {
            return (List<PosMethodV1TO>) PatchProxy.accessDispatch(new Object[]{posMethodGroupV1TO}, this, patchRedirect, false, "ccc5fab37434bb875fb9b5b77275ff3c", new Class[]{PosMethodGroupV1TO.class}, List.class);
        }
        List<PosMethodV1TO> defaultMethods = new ArrayList<>();
        for (PosMethodV1TO methodV1TO : posMethodGroupV1TO.goodsMethodList) {
            if (methodV1TO.defaultMethod == 1) {
                defaultMethods.add(methodV1TO);
            }
        }
        return defaultMethods;
    }

    /**
     * Matches a stored COOK attribute to this group by name, using TextUtils.equals, then matches
     * its values to group methods by id. The result follows the group's method order, not the
     * stored order. A method is added once for each matching stored value, so a repeated id
     * produces a repeated entry. This method reads orderDishBean without a null check; it is only
     * reached from populateViews after that check.
     */
    @NonNull
    private List<PosMethodV1TO> getCookMethods(final PosMethodGroupV1TO posMethodGroupV1TO) {
        if (PatchProxy.isSupport(new Object[]{posMethodGroupV1TO}, this, patchRedirect, false, "0d023a291e2022030904ec48bd850421", 4611686018427387904L, new Class[]{PosMethodGroupV1TO.class}, List.class)) {
            return (List<PosMethodV1TO>) PatchProxy.accessDispatch(new Object[]{posMethodGroupV1TO}, this, patchRedirect, false, "0d023a291e2022030904ec48bd850421", new Class[]{PosMethodGroupV1TO.class}, List.class);
        }
        List<PosMethodV1TO> cookMethods = new ArrayList<>();
        for (PosMethodV1TO method : posMethodGroupV1TO.goodsMethodList) {
            if (orderDishBean.dish != null && !ListUtils.isEmpty(orderDishBean.dish.attrs)) {
                for (final OrderGoodsAttr cook : orderDishBean.dish.attrs) {
                    if (cook.type == GoodsAttrTypeEnum.COOK.getType().intValue()) {
                        if (TextUtils.equals(posMethodGroupV1TO.name, cook.name)) {
                            if (!ListUtils.isEmpty(cook.values)) {
                                for (final OrderGoodsAttrValue value : cook.values) {
                                    if (value.id == method.id) {
                                        cookMethods.add(method);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return cookMethods;
    }

    /**
     * Produces one COOK attribute for each group with at least one selection; groups with nothing
     * picked are left out. The type is set here because buildAttr leaves it unset. When there are
     * no adapters, either before populateViews or after an early return, an empty list is
     * returned.
     */
    public List<OrderGoodsAttr> getSelectMethods() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "751322b77cc42062ad623731c77f3917", 4611686018427387904L, new Class[0], List.class)) {
            return (List<OrderGoodsAttr>) PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "751322b77cc42062ad623731c77f3917", new Class[0], List.class);
        }
        if (ListUtils.isEmpty(methodAdapters)) {
            return CollectionUtils2.emptyList();
        }
        List<OrderGoodsAttr> selectedMethods = new ArrayList<>();
        for (final MethodAdapter methodAdapter : methodAdapters) {
            final OrderGoodsAttr attr = methodAdapter.buildAttr();
            if (attr == null) {
                continue;
            }
            attr.type = GoodsAttrTypeEnum.COOK.getType();
            selectedMethods.add(attr);
        }
        return selectedMethods;
    }

    /**
     * Remembers its group name for both the attribute name and the required-check toast. The
     * checked methods live in selectedItems, inherited from AttrFlowAdapter.
     */
    protected class MethodAdapter extends AttrFlowAdapter<PosMethodV1TO> {
        /**
         * Static redirect consulted by the adapter's own PatchProxy checks, separate from the
         * outer class's patchRedirect.
         */
        public static ChangeQuickRedirect adapterPatchRedirect;
        private String methodGroupName;

        public MethodAdapter(Collection<PosMethodV1TO> posMethods, PosMethodV1TO[] posSelectableMethods, String methodGroupName) {
            super(posMethods);
            // As an inner class, the outer view instance is passed as the first dispatch argument
            // along with the constructor parameters.
            if (PatchProxy.isSupport(new Object[]{DishDetailMethodView.this, posMethods, posSelectableMethods, methodGroupName}, this, adapterPatchRedirect, false, "4324d60a0016819ab01c75e70cd7453c", 4611686018427387904L, new Class[]{DishDetailMethodView.class, Collection.class, PosMethodV1TO[].class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{DishDetailMethodView.this, posMethods, posSelectableMethods, methodGroupName}, this, adapterPatchRedirect, false, "4324d60a0016819ab01c75e70cd7453c", new Class[]{DishDetailMethodView.class, Collection.class, PosMethodV1TO[].class, String.class}, Void.TYPE);
                return;
            }
            this.methodGroupName = methodGroupName;
            setSelectedItems(posSelectableMethods);
            // The null and length check guards Arrays.asList, which would throw on a null array.
            if (posSelectableMethods != null && posSelectableMethods.length > 0) {
                selectedItems.addAll(Arrays.asList(posSelectableMethods));
            }
        }

        /**
         * The label is the method name plus a signed, formatted surcharge, but only for fixed or
         * percent increase price types. Any other type, or a changePrice of 0, adds no price. For
         * example, changePrice -150 gives name + " - " + formatPrice(150). For a weighed dish with
         * the percent type, "/" plus the dish unit is appended even when the price part is empty,
         * giving name + "/" + unit.
         */
        @Override
        public String getItemName(final int position) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, adapterPatchRedirect, false, "808936f66bf7fd8ac5c985b305c22a18", 4611686018427387904L, new Class[]{Integer.TYPE}, String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, adapterPatchRedirect, false, "808936f66bf7fd8ac5c985b305c22a18", new Class[]{Integer.TYPE}, String.class);
            }
            PosMethodV1TO methodV1TO = (PosMethodV1TO) getItem(position);
            String format = "";
            if (methodV1TO.changePriceType == GoodsChangePriceEnum.FIX_INCREASE.getType().intValue()
                    || methodV1TO.changePriceType == GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue()
            ) {
                if (methodV1TO.changePrice > 0) {
                    format += " + " + NumberUtils.formatPrice(Math.abs(methodV1TO.changePrice));
                } else if (methodV1TO.changePrice < 0) {
                    format += " - " + NumberUtils.formatPrice(Math.abs(methodV1TO.changePrice));
                }
                if (DishUtils.isWeightDish(orderDishBean)
                        && methodV1TO.changePriceType == GoodsChangePriceEnum.PERCENT_INCREASE.getType().intValue()) {
                    format = format + "/" + orderDishBean.dish.unit;
                }
            }
            return !TextUtils.isEmpty(format) ? methodV1TO.name + format : methodV1TO.name;
        }

        /**
         * Notifies the listener before logging, so listeners see the change even if tracking fails
         * to send. Deselect logs the same click identifiers.
         */
        @Override
        public void onItemSelected(final PosMethodV1TO data, final int position) {
            if (PatchProxy.isSupport(new Object[]{data, new Integer(position)}, this, adapterPatchRedirect, false, "1c35524de05b136d895fa73333126238", 4611686018427387904L, new Class[]{PosMethodV1TO.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{data, new Integer(position)}, this, adapterPatchRedirect, false, "1c35524de05b136d895fa73333126238", new Class[]{PosMethodV1TO.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            if (onItemOpsListener != null) {
                onItemOpsListener.onChanged();
            }
            EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_wr6vpd54_mc", null, "c_eco_iwpi9wuc");
        }

        /**
         * Handled the same way as a selection; listeners must read the current state rather than
         * assume the direction of the change.
         */
        @Override
        public void onItemDeselected(final PosMethodV1TO data, final int position) {
            if (PatchProxy.isSupport(new Object[]{data, new Integer(position)}, this, adapterPatchRedirect, false, "0ac33c9d919a4f7b94464443193e7ae5", 4611686018427387904L, new Class[]{PosMethodV1TO.class, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{data, new Integer(position)}, this, adapterPatchRedirect, false, "0ac33c9d919a4f7b94464443193e7ae5", new Class[]{PosMethodV1TO.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            if (onItemOpsListener != null) {
                onItemOpsListener.onChanged();
            }
            EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_wr6vpd54_mc", null, "c_eco_iwpi9wuc");
        }

        /**
         * Returns null when nothing is selected. Otherwise it returns an attribute named after the
         * group, with one value per selected method in selectedItems order. Each value copies the
         * method's name, price-change type, id and change price, so the price math elsewhere can
         * use the stored change type. The type field is left for getSelectMethods to set.
         */
        public OrderGoodsAttr buildAttr() {
            if (PatchProxy.isSupport(new Object[0], this, adapterPatchRedirect, false, "94bce5c9303ad2611015ea0c45a6a83b", 4611686018427387904L, new Class[0], OrderGoodsAttr.class)) {
                return (OrderGoodsAttr) PatchProxy.accessDispatch(new Object[0], this, adapterPatchRedirect, false, "94bce5c9303ad2611015ea0c45a6a83b", new Class[0], OrderGoodsAttr.class);
            }
            if (selectedItems == null || selectedItems.size() <= 0) {
                return null;
            }
            OrderGoodsAttr attr = new OrderGoodsAttr();
            attr.name = methodGroupName;
            attr.values = new ArrayList<>();
            for (PosMethodV1TO method : selectedItems) {
                OrderGoodsAttrValue orderGoodsAttrValue = new OrderGoodsAttrValue();
                orderGoodsAttrValue.value = method.name;
                orderGoodsAttrValue.changeType = method.changePriceType;
                orderGoodsAttrValue.id = method.id;
                orderGoodsAttrValue.price = method.changePrice;
                attr.values.add(orderGoodsAttrValue);
            }
            return attr;
        }
    }
}
