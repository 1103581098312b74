package com.sankuai.erp.waiter.service.core.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of actions sliding up from the bottom of the screen: one row per item, a tap runs the
 * item's action and closes the menu.
 */
public class PopupMenu {
    private final Dialog dialog;

    private PopupMenu(PopupMenuBuilder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.outsideTouchable);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        for (int i = 0; i < builder.titles.size(); i++) {
            final int index = i;
            final long action = builder.actions.get(i);
            TextView row = new TextView(context);
            row.setText(builder.titles.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (builder.listener != null) {
                    builder.listener.onItemClick(PopupMenu.this, index, action);
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface PopupMenuItemListener {
        /**
         * @param index  the item's row, from 0
         * @param action the action given with the item
         */
        void onItemClick(PopupMenu menu, int index, long action);
    }

    public static class PopupMenuBuilder {
        private final Context context;
        private final List<String> titles = new ArrayList<>();
        private final List<Long> actions = new ArrayList<>();
        private boolean cancelable = true;
        private boolean outsideTouchable = true;
        private PopupMenuItemListener listener;

        private PopupMenuBuilder(Context context) {
            this.context = context;
        }

        public static PopupMenuBuilder with(Context context) {
            return new PopupMenuBuilder(context);
        }

        /** Whether the back key closes the menu. */
        public PopupMenuBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Whether a touch outside closes the menu. */
        public PopupMenuBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public PopupMenuBuilder addItem(String title, long action) {
            titles.add(title);
            actions.add(action);
            return this;
        }

        public PopupMenuBuilder setOnItemClickListener(PopupMenuItemListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupMenu build() {
            return new PopupMenu(this);
        }
    }
}
