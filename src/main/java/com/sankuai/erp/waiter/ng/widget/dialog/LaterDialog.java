package com.sankuai.erp.waiter.ng.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the waiter pick dishes of an order for an action (urge, wait, serve now, transfer ...):
 * one checkable row per dish, then 确定 hands the picked dishes to the confirm listener. Several
 * picks by default; setSingleChoice(true) allows one.
 */
public class LaterDialog extends Dialog {
    private final List<OrderDishBean> dishes;
    private final DishSelectAdapter adapter;
    private final TextView titleView;
    private boolean multiSelect = true;
    private LaterConfirmListener confirmListener;
    private CategoryChangeListener categoryChangeListener;
    private final TextView cancelView;
    private final TextView confirmView;

    public LaterDialog(Context context, List<OrderDishBean> dishes) {
        super(context);
        this.dishes = dishes == null ? new ArrayList<>() : dishes;
        for (OrderDishBean dish : this.dishes) {
            dish.isSelected = false;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DishSelectAdapter(this.dishes);
        adapter.setOnItemClickListener((a, view, position) -> toggle(position));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = button(context, "取消");
        cancelView.setOnClickListener(v -> dismiss());
        confirmView = button(context, "确定");
        confirmView.setOnClickListener(v -> confirm());
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, dp(context, 44), 1f));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, dp(context, 44), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        titleView.setText(titleId);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * 只能选一项（与 {@link #setMultiSelect(boolean)} 相反）
     */
    public void setSingleChoice(boolean singleChoice) {
        this.multiSelect = !singleChoice;
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setShowCancel(boolean showCancel) {
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    public void setOnConfirmListener(LaterConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * 确定时把选中的分类交给 listener（选分类时用）
     */
    public void setCategoryChangeListener(CategoryChangeListener listener) {
        this.categoryChangeListener = listener;
    }

    private void toggle(int position) {
        OrderDishBean picked = dishes.get(position);
        boolean selected = !picked.isSelected;
        if (!multiSelect) {
            for (OrderDishBean dish : dishes) {
                dish.isSelected = false;
            }
        }
        picked.isSelected = selected;
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        ArrayList<OrderDishBean> selected = new ArrayList<>();
        for (OrderDishBean dish : dishes) {
            if (dish.isSelected) {
                selected.add(dish);
            }
        }
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm(selected);
        }
        if (categoryChangeListener != null) {
            categoryChangeListener.onCategoryChanged(selected);
        }
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public interface LaterConfirmListener {
        void onConfirm(ArrayList<OrderDishBean> selectedList);
    }

    public interface CategoryChangeListener {
        void onCategoryChanged(ArrayList<OrderDishBean> dishList);
    }
}
