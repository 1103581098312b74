package com.sankuai.erp.waiter.ng.widget.tips;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A guide tip next to a view: its lines of text in a bubble that closes on a touch outside.
 */
public class TipsPopup {
    /** The usual gap between the anchor and the bubble, in px. */
    public static final int DEFAULT_OFFSET = 10;
    /** Light bubble with dark text; any other style is dark with light text. */
    public static final int STYLE_LIGHT = 1;

    private final PopupWindow popupWindow;
    private final Activity activity;

    private TipsPopup(TipPopupBuilder builder) {
        this.activity = builder.activity;
        TextView content = new TextView(builder.activity);
        content.setText(builder.texts == null ? "" : TextUtils.join("\n", builder.texts));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, builder.activity.getResources().getDisplayMetrics());
        content.setPadding(padding, padding, padding, padding);
        boolean light = builder.style == STYLE_LIGHT;
        content.setTextColor(light ? Color.parseColor("#333333") : Color.WHITE);
        content.setBackgroundColor(light ? Color.WHITE : Color.parseColor("#CC000000"));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        content.setOnClickListener(v -> popupWindow.dismiss());
        if (builder.listener != null) {
            popupWindow.setOnDismissListener(builder.listener);
        }
    }

    /**
     * Shows the bubble below the anchor, moved by xOffset/yOffset px; gravity is the
     * {@link android.view.Gravity} of the bubble against the anchor. Nothing is shown for a
     * finishing activity or a detached anchor.
     */
    public void show(View anchor, int gravity, int xOffset, int yOffset) {
        if (anchor == null || anchor.getWindowToken() == null || activity == null || activity.isFinishing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class TipPopupBuilder {
        private String[] texts;
        private Activity activity;
        private int style;
        private PopupWindow.OnDismissListener listener;

        public TipPopupBuilder setTexts(String[] texts) {
            this.texts = texts;
            return this;
        }

        public TipPopupBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public TipPopupBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        /** Told when the tip closes. */
        public TipPopupBuilder setListener(PopupWindow.OnDismissListener listener) {
            this.listener = listener;
            return this;
        }

        public TipsPopup build() {
            return new TipsPopup(this);
        }
    }
}
