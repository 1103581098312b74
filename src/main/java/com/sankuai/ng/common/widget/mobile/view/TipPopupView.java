package com.sankuai.ng.common.widget.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 文字提示气泡：一行或多行文字，显示在 anchor 的上方或下方。通过 {@link Builder} 创建。
 * <p>
 * showAt 的 gravity 为位标记：{@link #ABOVE} / {@link #BELOW} 决定纵向，
 * {@link #CENTER} 为与 anchor 水平居中，{@link #ALIGN_RIGHT} 为右对齐，否则左对齐。
 */
public class TipPopupView extends PopupWindow {

    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int CENTER = 4;
    public static final int ALIGN_RIGHT = 16;

    /**
     * 气泡与 anchor 之间的默认间距（px）
     */
    public static final int OFFSET = 8;

    public static final int STYLE_DARK = 0;
    public static final int STYLE_LIGHT = 1;

    private TipPopupView(View content, boolean focusable) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
    }

    public void showAt(View anchor, int gravity) {
        showAt(anchor, gravity, 0, 0);
    }

    /**
     * 按 gravity 放在 anchor 旁，再加上偏移（px）
     */
    public void showAt(View anchor, int gravity, int xOffset, int yOffset) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int x = xOffset;
        if ((gravity & CENTER) != 0) {
            x += (anchor.getWidth() - width) / 2;
        } else if ((gravity & ALIGN_RIGHT) != 0) {
            x += anchor.getWidth() - width;
        }
        // showAsDropDown measures y from the anchor's bottom edge.
        int y = (gravity & ABOVE) != 0 ? -anchor.getHeight() - height - OFFSET - yOffset : OFFSET + yOffset;
        showAsDropDown(anchor, x, y);
    }

    public static class Builder {
        private final boolean dismissOnClick;
        private Context context;
        private boolean focusable;
        private boolean cancelable = true;
        private String[] texts = new String[0];
        private int textGravity = Gravity.START;
        private int minWidth;
        private int paddingLeft = -1;
        private int paddingTop = -1;
        private int paddingRight = -1;
        private int paddingBottom = -1;
        private int textSize;
        private int style = STYLE_DARK;

        public Builder() {
            this(false);
        }

        /**
         * @param dismissOnClick 为true时点击气泡即关闭
         */
        public Builder(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
        }

        /**
         * 以该控件的 context 创建气泡
         */
        public Builder attachTo(View view) {
            this.context = view.getContext();
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * 为true时点击气泡外部关闭
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 每个字符串占一行
         */
        public Builder setTexts(String[] texts) {
            this.texts = texts == null ? new String[0] : texts;
            return this;
        }

        /**
         * 文字的对齐方式，取 {@link Gravity} 的值
         */
        public Builder setGravity(int gravity) {
            this.textGravity = gravity;
            return this;
        }

        /**
         * 气泡的最小宽度（px）
         */
        public Builder setWidth(int width) {
            this.minWidth = width;
            return this;
        }

        public Builder setPaddingLeft(int padding) {
            this.paddingLeft = padding;
            return this;
        }

        public Builder setPaddingTop(int padding) {
            this.paddingTop = padding;
            return this;
        }

        public Builder setPaddingRight(int padding) {
            this.paddingRight = padding;
            return this;
        }

        public Builder setPaddingBottom(int padding) {
            this.paddingBottom = padding;
            return this;
        }

        /**
         * 文字大小（px）
         */
        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * {@link #STYLE_DARK} 深底白字（默认），{@link #STYLE_LIGHT} 白底深字
         */
        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public TipPopupView build() {
            if (context == null) {
                throw new IllegalStateException("call attachTo or setActivity before build");
            }
            float density = context.getResources().getDisplayMetrics().density;
            boolean light = style == STYLE_LIGHT;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setMinimumWidth(minWidth);
            int defaultPadding = (int) (8 * density);
            content.setPadding(paddingLeft < 0 ? defaultPadding : paddingLeft, paddingTop < 0 ? defaultPadding : paddingTop,
                    paddingRight < 0 ? defaultPadding : paddingRight, paddingBottom < 0 ? defaultPadding : paddingBottom);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(4 * density);
            background.setColor(light ? Color.WHITE : 0xCC000000);
            if (light) {
                background.setStroke((int) density, 0xFFE5E5E5);
            }
            content.setBackground(background);
            for (String text : texts) {
                TextView line = new TextView(context);
                line.setText(text);
                line.setGravity(textGravity);
                line.setTextColor(light ? Color.parseColor("#333333") : Color.WHITE);
                if (textSize > 0) {
                    line.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final TipPopupView popup = new TipPopupView(content, focusable);
            // Outside touches reach the popup only when it has a background.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(cancelable);
            if (dismissOnClick) {
                content.setOnClickListener(v -> popup.dismiss());
            }
            return popup;
        }
    }
}
