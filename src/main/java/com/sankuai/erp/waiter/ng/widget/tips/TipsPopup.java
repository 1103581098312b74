package com.sankuai.erp.waiter.ng.widget.tips;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 引导提示气泡：在控件上方或下方弹出一段提示文字，点一下就关闭（并通知关闭监听）。
 * <p>
 * direction（style）为 1 时显示在控件下方，2 时显示在控件上方。
 */
public class TipsPopup {

    /** 气泡与控件的默认间距（像素） */
    public static final int DEFAULT_OFFSET = 16;

    private static final int DIRECTION_BELOW = 1;
    private static final int DIRECTION_ABOVE = 2;

    private final Context context;
    private final String[] texts;
    private final int direction;
    private OnCloseListener onCloseListener;
    private PopupWindow window;
    private TextView content;

    public interface OnCloseListener {
        void onClose(View content);
    }

    private TipsPopup(Context context, String[] texts, int direction) {
        this.context = context;
        this.texts = texts == null ? new String[0] : texts;
        this.direction = direction;
    }

    public TipsPopup setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
        return this;
    }

    /**
     * 生成气泡（多次调用只生成一次）
     */
    public TipsPopup create() {
        if (window != null) {
            return this;
        }
        content = new TextView(context);
        content.setText(TextUtils.join("\n", texts));
        content.setTextColor(0xFFFFFFFF);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        content.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(padding / 2f);
        content.setBackground(background);
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        content.setOnClickListener(v -> dismiss());
        window.setOnDismissListener(() -> {
            if (onCloseListener != null) {
                onCloseListener.onClose(content);
            }
        });
        return this;
    }

    public TipsPopup show(View anchor, int gravity) {
        return showAt(anchor, gravity, 0, 0);
    }

    public TipsPopup show(View anchor, int gravity, int xOffset, int yOffset) {
        return showAt(anchor, gravity, xOffset, yOffset);
    }

    /**
     * 相对 anchor 弹出
     *
     * @param gravity 气泡相对 anchor 的水平对齐（{@link android.view.Gravity}）
     */
    public TipsPopup showAt(View anchor, int gravity, int xOffset, int yOffset) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return this;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return this;
        }
        create();
        int y = yOffset;
        if (direction == DIRECTION_ABOVE) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            y = -anchor.getHeight() - content.getMeasuredHeight() - yOffset;
        }
        window.showAsDropDown(anchor, xOffset, y, gravity);
        return this;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            window.dismiss();
        }
    }

    /**
     * 以 context 与提示文字生成
     */
    public static class Builder {
        private Context context;
        private String[] texts;
        private int direction = DIRECTION_BELOW;

        public Builder tips(String[] texts) {
            this.texts = texts;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public TipsPopup build() {
            return new TipsPopup(context, texts, direction);
        }
    }

    /**
     * 以 activity 与提示文字生成
     */
    public static class TipPopupBuilder {
        private Activity activity;
        private String[] texts;
        private int direction = DIRECTION_BELOW;
        private OnCloseListener listener;

        public TipPopupBuilder contents(String[] texts) {
            this.texts = texts;
            return this;
        }

        public TipPopupBuilder setTexts(String[] texts) {
            return contents(texts);
        }

        public TipPopupBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public TipPopupBuilder setActivity(Activity activity) {
            return activity(activity);
        }

        public TipPopupBuilder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public TipPopupBuilder setStyle(int style) {
            return direction(style);
        }

        public TipPopupBuilder setListener(OnCloseListener listener) {
            this.listener = listener;
            return this;
        }

        public TipsPopup build() {
            return new TipsPopup(activity, texts, direction).setOnCloseListener(listener);
        }
    }
}
