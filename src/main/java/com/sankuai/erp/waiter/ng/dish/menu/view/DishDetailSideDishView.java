/*
 * Builds the side-dish section of a dish detail screen and keeps each row's quantity control
 * within a configured cap. A caller sets the dish with setOrderDishBean and the listener with
 * setOnItemOpsListener, then calls rebuildSideDishViews. That call inflates a titled container and
 * creates one SideDishListAdapter view holder per adapter item, and it wires each row's
 * NumberPeekLayoutV2 to the shared numberPeekCallback. On every plus click the callback reads the
 * dish's PosGoodsSpuV1TO, sums the current selections through getSelectedSideDishCount, and
 * refuses the increment with a toast once the cap is reached. getSelectedOrderGoods reads the
 * chosen items back from the holders kept by the last rebuild.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.SideDishListAdapter;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.util.AppContextHolder;
import com.sankuai.erp.waiter.ng.widget.NumberPeekLayoutV2;
import com.sankuai.erp.waiter.ng.widget.WaiterNumberInputPopupWindowFragment;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.EventTracker;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosGoodsSpuV1TO;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * LinearLayout holding at most one inflated side-dish section, whose content is replaced wholesale
 * on every rebuild.
 */
public class DishDetailSideDishView extends LinearLayout {
    /**
     * Patch hook handed to PatchProxy by the guarded methods of this class; when
     * PatchProxy.isSupport reports a patch for a method, accessDispatch runs it instead of the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Adapter from the last rebuild, used only as a factory that creates and binds row holders;
     * its rows are added to a plain LinearLayout.
     */
    private SideDishListAdapter adapter;
    /**
     * Dish being edited; its extra must hold a PosGoodsSpuV1TO for side dishes to appear and for
     * plus clicks to be accepted.
     */
    private OrderDishBean dishBean;
    /**
     * Row holders created by the last rebuild, in adapter order, and the only source
     * getSelectedOrderGoods reads; null before the first rebuild and reset to an empty list at the
     * start of each one.
     */
    private List<SideDishListAdapter.SideDishViewHolder> holders;
    /**
     * One instance shared by every row's quantity control, built in whichever constructor ran.
     */
    private NumberPeekLayoutV2.Callback2 numberPeekCallback;
    /**
     * Notified after each accepted plus, each reduce and each number tap; it is also handed to the
     * adapter at rebuild time, so set it before rebuildSideDishViews if the adapter should see it.
     */
    private SideDishListAdapter.OnItemOpsListener onItemOpsListener;

    /**
     * Constructor used from code; beyond super its only work is building numberPeekCallback.
     */
    public DishDetailSideDishView(Context context) {
        super(context);
        // When a patch is installed for this constructor it runs instead, and numberPeekCallback
        // is not assigned here.
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect, false, "7f6aff3936196857c5d9675e085cb8fe", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, changeQuickRedirect, false, "7f6aff3936196857c5d9675e085cb8fe", new Class[]{Context.class}, Void.TYPE);
        } else {
            // Every row uses this single callback, so each handler finds its own row's control by
            // walking up from the clicked view rather than by using the int argument.
            this.numberPeekCallback = new NumberPeekLayoutV2.Callback2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                // Checks the cap first, then increments through the clicked view's grandparent,
                // which must be the row's NumberPeekLayoutV2. With sideSpuCountConfig 1 and
                // maxSideSpuCount 3, rows holding 2 and 1 give a total of 3, and 3 >= 3 shows a
                // toast naming the limit without incrementing. With a total of 2 the row's plus()
                // runs. Any other sideSpuCountConfig skips the cap entirely. dishBean must be set
                // before the first click.
                @Override
                public boolean onPlusClick(View view, int i) {
                    PosGoodsSpuV1TO posGoodsSpuV1TO;
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "65efafdd4ab19482ae83413b46779f43", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "65efafdd4ab19482ae83413b46779f43", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    if (DishDetailSideDishView.this.dishBean.extra instanceof PosGoodsSpuV1TO) {
                        posGoodsSpuV1TO = (PosGoodsSpuV1TO) DishDetailSideDishView.this.dishBean.extra;
                    } else {
                        posGoodsSpuV1TO = null;
                    }
                    // Without a PosGoodsSpuV1TO the click returns false, and nothing is
                    // incremented, notified or tracked.
                    if (posGoodsSpuV1TO == null) {
                        return false;
                    }
                    if (posGoodsSpuV1TO.sideSpuCountConfig == 1 && DishDetailSideDishView.this.getSelectedSideDishCount() >= posGoodsSpuV1TO.maxSideSpuCount) {
                        ToastUtils.showToast(String.format(Locale.getDefault(), "只能选择%d份加料", Integer.valueOf(posGoodsSpuV1TO.maxSideSpuCount)));
                        // The limit path still returns true, but plus(), the listener and the
                        // tracking call are all skipped.
                        return true;
                    }
                    ((NumberPeekLayoutV2) view.getParent().getParent()).plus();
                    // The listener runs only after plus() has already changed the row, so any
                    // total it reads includes the new unit.
                    if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                    // Records the plus click with EventTracker under this callback's page key.
                    EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_exib6txi_mc", null, "c_eco_iwpi9wuc");
                    return true;
                }

                // Decrements the clicked row's control through the same grandparent lookup; this
                // handler applies no lower bound and no cap check before calling reduce().
                @Override
                public boolean onReduceClick(View view, int i) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "b6a649fcf830d3ec728afcf1d277c08f", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "b6a649fcf830d3ec728afcf1d277c08f", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    ((NumberPeekLayoutV2) view.getParent().getParent()).reduce();
                    if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                    EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_y5wpx8tc_mc", null, "c_eco_iwpi9wuc");
                    return true;
                }

                // A tap on the number itself only notifies the listener; this handler changes no
                // count.
                @Override
                public void onNumberClick(View view, int i) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "92a4c83d889bcdebaea7d60e9981b899", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "92a4c83d889bcdebaea7d60e9981b899", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                }

                // Returns true for every entered value without consulting the dish's side-dish
                // limits.
                @Override
                public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment waiterNumberInputPopupWindowFragment, View view, double d) {
                    return true;
                }
            };
        }
    }

    /**
     * Constructor used for XML inflation; it builds the same callback as the one-argument
     * constructor.
     */
    public DishDetailSideDishView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "73bbbf80c34d39d143d1b652efef7cf5", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, "73bbbf80c34d39d143d1b652efef7cf5", new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
        } else {
            // Same logic as the callback in the first constructor; a change to the cap rule has to
            // be repeated in all three copies.
            this.numberPeekCallback = new NumberPeekLayoutV2.Callback2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onPlusClick(View view, int i) {
                    PosGoodsSpuV1TO posGoodsSpuV1TO;
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "65efafdd4ab19482ae83413b46779f43", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "65efafdd4ab19482ae83413b46779f43", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    if (DishDetailSideDishView.this.dishBean.extra instanceof PosGoodsSpuV1TO) {
                        posGoodsSpuV1TO = (PosGoodsSpuV1TO) DishDetailSideDishView.this.dishBean.extra;
                    } else {
                        posGoodsSpuV1TO = null;
                    }
                    if (posGoodsSpuV1TO == null) {
                        return false;
                    }
                    if (posGoodsSpuV1TO.sideSpuCountConfig == 1 && DishDetailSideDishView.this.getSelectedSideDishCount() >= posGoodsSpuV1TO.maxSideSpuCount) {
                        ToastUtils.showToast(String.format(Locale.getDefault(), "只能选择%d份加料", Integer.valueOf(posGoodsSpuV1TO.maxSideSpuCount)));
                        return true;
                    }
                    ((NumberPeekLayoutV2) view.getParent().getParent()).plus();
                    if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                    EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_exib6txi_mc", null, "c_eco_iwpi9wuc");
                    return true;
                }

                @Override
                public boolean onReduceClick(View view, int i) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "b6a649fcf830d3ec728afcf1d277c08f", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "b6a649fcf830d3ec728afcf1d277c08f", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    ((NumberPeekLayoutV2) view.getParent().getParent()).reduce();
                    if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                    EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_y5wpx8tc_mc", null, "c_eco_iwpi9wuc");
                    return true;
                }

                @Override
                public void onNumberClick(View view, int i) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "92a4c83d889bcdebaea7d60e9981b899", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, "92a4c83d889bcdebaea7d60e9981b899", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                }

                @Override
                public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment waiterNumberInputPopupWindowFragment, View view, double d) {
                    return true;
                }
            };
        }
    }

    /**
     * Constructor with a default style attribute, building the third copy of the callback.
     */
    public DishDetailSideDishView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (PatchProxy.isSupport(new Object[]{context, attributeSet, new Integer(i)}, this, changeQuickRedirect, false, "d17025e4ebc2af4ad7960878a694ae0e", 4611686018427387904L, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet, new Integer(i)}, this, changeQuickRedirect, false, "d17025e4ebc2af4ad7960878a694ae0e", new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Third copy of the callback, with the index parameter named i2 so it does not clash
            // with the constructor's i.
            this.numberPeekCallback = new NumberPeekLayoutV2.Callback2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onPlusClick(View view, int i2) {
                    PosGoodsSpuV1TO posGoodsSpuV1TO;
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i2)}, this, changeQuickRedirect, false, "65efafdd4ab19482ae83413b46779f43", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(i2)}, this, changeQuickRedirect, false, "65efafdd4ab19482ae83413b46779f43", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    if (DishDetailSideDishView.this.dishBean.extra instanceof PosGoodsSpuV1TO) {
                        posGoodsSpuV1TO = (PosGoodsSpuV1TO) DishDetailSideDishView.this.dishBean.extra;
                    } else {
                        posGoodsSpuV1TO = null;
                    }
                    if (posGoodsSpuV1TO == null) {
                        return false;
                    }
                    if (posGoodsSpuV1TO.sideSpuCountConfig == 1 && DishDetailSideDishView.this.getSelectedSideDishCount() >= posGoodsSpuV1TO.maxSideSpuCount) {
                        ToastUtils.showToast(String.format(Locale.getDefault(), "只能选择%d份加料", Integer.valueOf(posGoodsSpuV1TO.maxSideSpuCount)));
                        return true;
                    }
                    ((NumberPeekLayoutV2) view.getParent().getParent()).plus();
                    if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                    EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_exib6txi_mc", null, "c_eco_iwpi9wuc");
                    return true;
                }

                @Override
                public boolean onReduceClick(View view, int i2) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i2)}, this, changeQuickRedirect, false, "b6a649fcf830d3ec728afcf1d277c08f", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view, new Integer(i2)}, this, changeQuickRedirect, false, "b6a649fcf830d3ec728afcf1d277c08f", new Class[]{View.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
                    }
                    ((NumberPeekLayoutV2) view.getParent().getParent()).reduce();
                    if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                    EventTracker.trackClick(AppContextHolder.getPageKey(this), "b_eco_y5wpx8tc_mc", null, "c_eco_iwpi9wuc");
                    return true;
                }

                @Override
                public void onNumberClick(View view, int i2) {
                    if (PatchProxy.isSupport(new Object[]{view, new Integer(i2)}, this, changeQuickRedirect, false, "92a4c83d889bcdebaea7d60e9981b899", 4611686018427387904L, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Integer(i2)}, this, changeQuickRedirect, false, "92a4c83d889bcdebaea7d60e9981b899", new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else if (DishDetailSideDishView.this.onItemOpsListener != null) {
                        DishDetailSideDishView.this.onItemOpsListener.onItemOps();
                    }
                }

                @Override
                public boolean onInputConfirm(WaiterNumberInputPopupWindowFragment waiterNumberInputPopupWindowFragment, View view, double d) {
                    return true;
                }
            };
        }
    }

    /**
     * Only stores the dish; rows are not refreshed until rebuildSideDishViews runs.
     */
    public void setOrderDishBean(OrderDishBean orderDishBean) {
        this.dishBean = orderDishBean;
    }

    /**
     * Rebuilds the whole section from the current dishBean, discarding previous rows and their
     * selections.
     */
    public void rebuildSideDishViews() {
        PosGoodsSpuV1TO posGoodsSpuV1TO;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "bb156e9fef341f533cd9ea4697c19eee", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "bb156e9fef341f533cd9ea4697c19eee", new Class[0], Void.TYPE);
            return;
        }
        // Views and holders are cleared before the checks below, so an early return leaves an
        // empty section and makes getSelectedOrderGoods return an empty list.
        removeAllViews();
        this.holders = new ArrayList();
        // Shows nothing when there is no dish, when extra is null, or when goodsSideGroupList is
        // empty.
        if (this.dishBean == null || (posGoodsSpuV1TO = (PosGoodsSpuV1TO) this.dishBean.extra) == null || ListUtils.isEmpty(posGoodsSpuV1TO.goodsSideGroupList)) {
            return;
        }
        // Inflated with attachToRoot false so it can be added at the end with explicit layout
        // params.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.nw_dish_detail_side_dish_view, this, false);
        TextView textView = (TextView) inflate.findViewById(R.id.dish_side_title);
        // A combo whose price includes side dishes gets the free label, and a combo without that
        // flag gets the extra-charge label. A non-combo dish, or a null dish, gets the plain
        // label.
        if (this.dishBean.dish != null && this.dishBean.dish.isCombo) {
            if (this.dishBean.dish.isComboContainSidePrice) {
                textView.setText("加料（免费）");
            } else {
                textView.setText("加料（另外收费）");
            }
        } else {
            textView.setText("加料");
        }
        // Rows go into this inner container, not directly into this view.
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.dish_side_flowlayout);
        // A fresh adapter per rebuild reads its items from dishBean and receives whatever listener
        // is set at this moment.
        this.adapter = new SideDishListAdapter(getContext(), this.dishBean);
        this.adapter.setOnItemOpsListener(this.onItemOpsListener);
        // Each item is created and bound by hand into the LinearLayout, so every item gets a view
        // and its holder stays reachable for later reads.
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            SideDishListAdapter.SideDishViewHolder sideDishViewHolder = (SideDishListAdapter.SideDishViewHolder) this.adapter.createViewHolder(linearLayout, this.adapter.getItemViewType(i));
            // Each click moves a row by one unit; step and callback are set before bindViewHolder
            // fills in the row.
            sideDishViewHolder.numberPeekLayout.setStep(1);
            sideDishViewHolder.numberPeekLayout.setCallback(this.numberPeekCallback);
            this.adapter.bindViewHolder(sideDishViewHolder, i);
            // The holder is kept in holders so its current goods and count can be read later.
            this.holders.add(sideDishViewHolder);
            linearLayout.addView(sideDishViewHolder.itemView);
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(inflate, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Totals quantities rather than distinct items, so goods with counts 2 and 1 give 3. An empty
     * selection gives 0.
     */
    private int getSelectedSideDishCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8d23e026b88f02968578b2aa217fa90d", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8d23e026b88f02968578b2aa217fa90d", new Class[0], Integer.TYPE)).intValue();
        }
        List<OrderGoods> selectedOrderGoods = getSelectedOrderGoods();
        if (CollectionUtils2.isEmpty(selectedOrderGoods)) {
            return 0;
        }
        int i = 0;
        // Sums into an int with no bound check.
        for (OrderGoods orderGoods : selectedOrderGoods) {
            i += orderGoods.count;
        }
        return i;
    }

    /**
     * Builds a new list from the current holders on each call and skips holders whose
     * getOrderGoods returns null, so only rows from the last rebuild are reflected.
     */
    public List<OrderGoods> getSelectedOrderGoods() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5de13b25af2a05cecfe615958dc463e9", 4611686018427387904L, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5de13b25af2a05cecfe615958dc463e9", new Class[0], List.class);
        }
        // Before any rebuild, or after one that returned early, the result is
        // CollectionUtils2.emptyList() rather than a new list.
        if (ListUtils.isEmpty(this.holders)) {
            return CollectionUtils2.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        for (SideDishListAdapter.SideDishViewHolder sideDishViewHolder : this.holders) {
            OrderGoods orderGoods = sideDishViewHolder.getOrderGoods();
            if (orderGoods != null) {
                arrayList.add(orderGoods);
            }
        }
        return arrayList;
    }

    /**
     * The callbacks read this field at each click, but the adapter receives it only during
     * rebuildSideDishViews.
     */
    public void setOnItemOpsListener(SideDishListAdapter.OnItemOpsListener onItemOpsListener) {
        this.onItemOpsListener = onItemOpsListener;
    }
}
