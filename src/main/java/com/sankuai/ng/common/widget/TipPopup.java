package com.sankuai.ng.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示气泡：若干行文字（可带图标），可选“不再提醒”勾选框，显示在 anchor 旁。通过 {@link Builder} 配置，
 * show 时才用 anchor 的 Context 创建视图。
 * <p>
 * gravity 为位标记：{@link #ABOVE} / {@link #BELOW} 决定纵向，{@link #CENTER} 与 anchor 水平居中，
 * {@link #ALIGN_RIGHT} 右对齐，否则左对齐。
 */
public class TipPopup {

    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int CENTER = 4;
    public static final int ALIGN_RIGHT = 16;

    private static final String NO_REMIND_TEXT = "不再提醒";

    private final Builder config;
    private PopupWindow window;

    private TipPopup(Builder config) {
        this.config = config;
    }

    public void show(View anchor, int gravity) {
        show(anchor, gravity, 0, 0);
    }

    public void show(View anchor, int gravity, int xOff, int yOff) {
        show(0, anchor, gravity, xOff, yOff);
    }

    /**
     * @param layoutRes 内容容器布局，0 时使用默认容器；布局根视图不是 ViewGroup 时也使用默认容器
     */
    public void show(int layoutRes, View anchor, int gravity, int xOff, int yOff) {
        if (anchor == null || anchor.getContext() == null) {
            return;
        }
        dismiss();
        Context context = anchor.getContext();
        ViewGroup content = createContainer(context, layoutRes);
        fillContent(context, content);

        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Outside touches reach the popup only when it has a background.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(config.onDismissListener);
        content.setOnClickListener(v -> {
            if (config.onClickListener != null) {
                config.onClickListener.onClick(v);
            }
            popup.dismiss();
        });
        window = popup;

        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = xOff;
        if ((gravity & CENTER) != 0) {
            x += (anchor.getWidth() - width) / 2;
        } else if ((gravity & ALIGN_RIGHT) != 0) {
            x += anchor.getWidth() - width;
        }
        // showAsDropDown measures y from the anchor's bottom edge.
        int y = (gravity & ABOVE) != 0 ? -anchor.getHeight() - height - yOff : yOff;
        popup.showAsDropDown(anchor, x, y);

        if (config.duration > 0) {
            anchor.postDelayed(() -> {
                if (window == popup) {
                    dismiss();
                }
            }, config.duration);
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (window != null) {
            PopupWindow old = window;
            window = null;
            if (old.isShowing()) {
                old.dismiss();
            }
        }
    }

    private ViewGroup createContainer(Context context, int layoutRes) {
        if (layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(layoutRes, null, false);
            if (view instanceof ViewGroup) {
                return (ViewGroup) view;
            }
        }
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        return container;
    }

    private void fillContent(Context context, ViewGroup content) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * density);
        background.setColor(0xCC000000);
        content.setBackground(background);

        List<CharSequence> lines = new ArrayList<>();
        if (config.items != null) {
            for (String item : config.items) {
                lines.add(item);
            }
        }
        if (config.textResIds != null) {
            for (int resId : config.textResIds) {
                lines.add(context.getText(resId));
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            TextView line = new TextView(context);
            line.setText(lines.get(i));
            line.setTextColor(Color.WHITE);
            // The icon sits before the first line only.
            if (i == 0 && config.icon != null) {
                Drawable icon = config.icon;
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                line.setCompoundDrawables(icon, null, null, null);
                line.setCompoundDrawablePadding((int) (6 * density));
            }
            content.addView(line, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (config.onCheckedChangeListener != null) {
            CheckBox noRemind = new CheckBox(context);
            noRemind.setText(NO_REMIND_TEXT);
            noRemind.setTextColor(Color.WHITE);
            noRemind.setOnCheckedChangeListener(config.onCheckedChangeListener);
            content.addView(noRemind, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public static class Builder {
        private String[] items;
        private int[] textResIds;
        private Drawable icon;
        private long duration;
        private View.OnClickListener onClickListener;
        private PopupWindow.OnDismissListener onDismissListener;
        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

        /**
         * 恢复默认配置：无文字、无图标、不自动消失、无监听
         */
        public Builder withDefaults() {
            items = null;
            textResIds = null;
            icon = null;
            duration = 0;
            onClickListener = null;
            onDismissListener = null;
            onCheckedChangeListener = null;
            return this;
        }

        public Builder setItems(String[] items) {
            this.items = items;
            return this;
        }

        public Builder setTextResIds(int[] textResIds) {
            this.textResIds = textResIds;
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * @param duration 显示多久后自动消失（毫秒），0 表示不自动消失
         */
        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /**
         * 点击气泡时回调，之后气泡消失
         */
        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * 设置后气泡下方显示“不再提醒”勾选框
         */
        public Builder setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
            this.onCheckedChangeListener = onCheckedChangeListener;
            return this;
        }

        /**
         * 校正配置：负的显示时长视为不自动消失
         */
        public Builder configure() {
            if (duration < 0) {
                duration = 0;
            }
            return this;
        }

        public TipPopup build() {
            return new TipPopup(this);
        }
    }
}
