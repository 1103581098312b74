package com.meituan.epassport.manage.customer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.epassport.manage.customer.model.CustomerBottomInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet listing choices (e.g. the certificate types of the manager-account search); a tap
 * reports the picked choice to the listener. safeShow / safeDismiss do nothing once the owning
 * activity is finishing.
 */
public class CustomerBottomDialog extends Dialog {

    public interface OnInfoSelectListener {
        void onInfoSelected(CustomerBottomInfo info);
    }

    private final List<CustomerBottomInfo> items = new ArrayList<>();
    private OnInfoSelectListener listener;
    private LinearLayout itemContainer;

    public CustomerBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnSelectListener(OnInfoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Map keys are the ids, values the titles, in the map's order.
     */
    public void setItemsFromMap(Map<String, String> map) {
        items.clear();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                items.add(new CustomerBottomInfo(entry.getKey(), entry.getValue()));
            }
        }
        if (itemContainer != null) {
            fillItems();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(getContext());
        itemContainer = new LinearLayout(getContext());
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(itemContainer);
        setContentView(scrollView);
        fillItems();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void fillItems() {
        itemContainer.removeAllViews();
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        for (final CustomerBottomInfo info : items) {
            TextView itemView = new TextView(getContext());
            itemView.setText(info.getTitle());
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (listener != null) {
                        listener.onInfoSelected(info);
                    }
                }
            });
            itemContainer.addView(itemView);
        }
    }

    private boolean isOwnerGone() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    public void safeShow() {
        if (!isOwnerGone() && !isShowing()) {
            show();
        }
    }

    public void safeDismiss() {
        if (!isOwnerGone() && isShowing()) {
            dismiss();
        }
    }
}
