/*
 * Shows one label chip: a TextView with an optional left state icon, plus a check icon, bound from
 * a LabelItem. bind copies the item's text, enabled flag and selected flag into the views, then
 * installs a click handler chosen by type. A plain tag toggles its own selection, while an
 * editable tag opens EditLabelDialog and rewrites the item from the confirmed text. Both click
 * paths write the item and the views before calling OnTagClickListener, so callers can read
 * selection back from the items.
 */
package com.sankuai.ng.common.widget.mobile.view.label;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.widget.mobile.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LabelItemView extends FrameLayout {

    /**
     * 标签的类型：普通标签或可编辑标签
     */
    @IntDef({TYPE_TAG, TYPE_EDIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * 标签左侧图标的状态标记
     */
    @IntDef({STATE_DEFAULT, STATE_PRESSED, STATE_NORMAL, STATE_CHECKED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * 标签类型：普通标签（默认）
     */
    public static final int TYPE_TAG = 0;

    /**
     * 标签类型：可编辑标签
     */
    public static final int TYPE_EDIT = 1;

    /**
     * 标签状态：选中
     */
    public static final int STATE_SELECTED = 0;

    /**
     * 标签默认状态
     */
    public static final int STATE_DEFAULT = STATE_SELECTED;

    /**
     * 标签按压状态
     */
    public static final int STATE_PRESSED = 1;

    /**
     * 标签普通状态
     */
    public static final int STATE_NORMAL = 2;

    /**
     * 标签已选中状态
     */
    public static final int STATE_CHECKED = 3;

    /**
     * 分隔符，中文逗号
     */
    public static final String SEPARATOR_CN = "，";
    /**
     * 分隔符，英文逗号
     */
    public static final String SEPARATOR_EN = ",";

    /**
     * Caption shown on an editable label with no text; confirmed dialog input equal to it counts
     * as empty.
     */
    private static final String CUSTOM_LABEL_TEXT = "自定义";
    private TextView textView;
    private ImageView checkedIcon;
    private OnTagClickListener tagClickListener;
    /**
     * 各状态下标签左侧的图标
     */
    private Drawable selectedDrawable;
    private Drawable pressedDrawable;
    private Drawable normalDrawable;
    private Drawable checkedDrawable;

    /**
     * Indexed by the State values 0 to 3. STATE_DEFAULT shares index 0 with STATE_SELECTED, and
     * the selected and checked slots load the same resource.
     */
    private Drawable[] stateDrawables = new Drawable[4];

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LabelItemView(@NonNull Context context) {
        this(context, null);
    }

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        // Inflates into this FrameLayout, so the layout's views become children that the
        // findViewById calls below can reach.
        LayoutInflater.from(context).inflate(R.layout.widget_mobile_label_item, this);
        textView = findViewById(R.id.tv_tag_text);
        checkedIcon = findViewById(R.id.iv_tag_checked_ic);
        stateDrawables[STATE_SELECTED] = selectedDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        stateDrawables[STATE_PRESSED] = pressedDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_pressed);
        stateDrawables[STATE_NORMAL] = normalDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit);
        stateDrawables[STATE_CHECKED] = checkedDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        // setCompoundDrawables draws with the drawable's own bounds, so every state icon gets a
        // size here.
        int padding = (int) getResources().getDimension(R.dimen.yn18);
        selectedDrawable.setBounds(0, 0, padding, padding);
        pressedDrawable.setBounds(0, 0, padding, padding);
        normalDrawable.setBounds(0, 0, padding, padding);
        checkedDrawable.setBounds(0, 0, padding, padding);
    }

    /**
     * 将指定内容对象绑定到普通标签视图
     */
    public void bind(@NonNull LabelItem item) {
        bind(TYPE_TAG, item);
    }

    /**
     * 将指定内容对象按标签类型绑定到视图
     */
    public void bind(@Type int type, @NonNull LabelItem item) {
        // item is marked NonNull but is still checked; with no item, nothing changes.
        if (item == null || textView == null) {
            return;
        }
        // The spannable takes priority over plain text. When both are absent, the TextView keeps
        // whatever text it already shows.
        if (item.spannable != null) {
            textView.setText(item.spannable);
        } else if (!TextUtils.isEmpty(item.text)) {
            textView.setText(item.text);
        }
        textView.setGravity(Gravity.CENTER);
        setEnabled(item.enabled);
        setChecked(item.selected);
        setClickListener(type, item);
        // Must run last: for an editable label it overrides the selection that setChecked just
        // applied from the item.
        updateEditState(type, item);
    }

    private void updateEditState(@Type int type, @NonNull LabelItem item) {
        //普通标签
        if (type == TYPE_TAG) {
            return;
        }
        //自定义标签
        if (TextUtils.isEmpty(item.getText())) {
            textView.setText(CUSTOM_LABEL_TEXT);
            textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
            setLeftDrawableByState(STATE_NORMAL);
            item.setSelected(false);
            setSelected(false);
        } else {
            textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetLinkColor));
            setLeftDrawableByState(STATE_CHECKED);
            item.setSelected(true);
            setSelected(true);
        }
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.yn5));
    }

    private void setClickListener(@Type final int type, @NonNull final LabelItem item) {
        // The handler sits on the TextView, not on this view, so taps elsewhere in the chip are
        // not handled here.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //普通标签
                if (type == TYPE_TAG) {
                    setTagSelect(item);
                } else {
                    setEditTagClick(item);
                }
            }
        });
    }

    private void setTagSelect(LabelItem item) {
        // Flips the item's flag and shows the check icon only when the label becomes selected. For
        // example, an unselected item turns selected with its icon VISIBLE, and the listener then
        // sees the new state.
        boolean select = item.isSelected();
        item.setSelected(!select);
        checkedIcon.setVisibility(select ?
                GONE : VISIBLE);
        textView.setSelected(!select);
        if (tagClickListener != null) {
            tagClickListener.onTagClick(this, item);
        }
    }

    private void setEditTagClick(@NonNull final LabelItem item) {
        // The dialog starts from the item's current text; EditLabelDialog blanks it when it is
        // empty or equals the caption.
        final EditLabelDialog dialog = EditLabelDialog.create(getContext())
                .setInitialText(item.getText());
        dialog.setOnConfirmListener(new EditLabelDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String result) {
                // Empty input, or the caption itself, resets the label to unfilled and unselected,
                // but still notifies the listener, so callers see the deselection too.
                if (TextUtils.isEmpty(result) || result.equals(CUSTOM_LABEL_TEXT)) {
                    item.setText("");
                    item.setSelected(false);
                    item.setEditable(true);
                    textView.setText(CUSTOM_LABEL_TEXT);
                    textView.setSelected(false);
                    textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
                    setLeftDrawableByState(STATE_NORMAL);
                    setSelected(false);
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick(LabelItemView.this, item);
                    }
                } else {
                    // Turns both the ASCII comma and the full-width comma (the SEPARATOR_EN and
                    // SEPARATOR_CN values) into spaces, so a confirmed text never contains them.
                    // For example, "a,b，c" becomes "a b c".
                    String resultString = result.replace(",", " ");
                    resultString = resultString.replace("，", " ");
                    item.setText(resultString);
                    item.setSelected(true);
                    item.setEditable(true);
                    textView.setText(item.getText());
                    textView.setSelected(true);
                    textView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetLinkColor));
                    setLeftDrawableByState(STATE_CHECKED);
                    setSelected(true);
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick(LabelItemView.this, item);
                    }
                }

                // Text of up to 3 characters stays centred; longer text, such as "abcd" with 4,
                // aligns top-start.
                textView.setGravity(textView.getText().toString().length() <= 3 ? Gravity.CENTER : Gravity.TOP | Gravity.START);

            }
        });
        dialog.show();
    }

    /**
     * 设置当前视图是否被选中，被选中后会显示选中图标。
     */
    @Override
    public void setSelected(boolean selected) {
        // Keeps the check icon and the text selection in step with this view's own selected state.
        super.setSelected(selected);
        setChecked(selected);
    }

    /**
     * 设置该标签文字是否可用
     */
    public void setTagTextEnabled(boolean tagTextEnable) {
        textView.setEnabled(tagTextEnable);
    }

    /**
     * 设置该标签文案的布局方向，
     * 若要为居左显示，可以调用setTagTextGravity(GravityCompat.START);
     *
     * @param gravity textView的gravity配置
     */
    public void setTagTextGravity(int gravity) {
        textView.setGravity(gravity);
    }

    /**
     * 返回标签文案
     */
    public CharSequence getTagText() {
        return textView.getText();
    }


    public void setLeftDrawableByState(@State int state) {
        // state must be 0 to 3; any other value falls outside the array.
        Drawable drawable = stateDrawables[state];
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置标签的点击回调
     *
     * @param l 标签的点击回调
     */
    public void setOnTagClickListener(OnTagClickListener l) {
        tagClickListener = l;
    }

    /**
     * 设置是否可用，同时设置文字和选中图标的可用状态
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disables the child views too, so their enabled-state colours and drawables follow the
        // chip.
        textView.setEnabled(enabled);
        checkedIcon.setEnabled(enabled);
    }

    private void setChecked(boolean selected) {
        textView.setSelected(selected);
        checkedIcon.setSelected(selected);
        // When unselected, the check icon is GONE, removed from layout rather than just hidden.
        checkedIcon.setVisibility(selected ? VISIBLE : GONE);
    }

    /**
     * Holds one label's data and display state. The views and LabelManager read and write its
     * selected flag directly, which makes it the record of selection. data is a payload the views
     * never read.
     */
    public static class LabelItem<T> {
        private T data;
        private String text;
        private SpannableString spannable;
        private boolean selected = false;
        // 是否可编辑
        private boolean editable = true;
        // 是否可用
        private boolean enabled = true;

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public SpannableString getSpannable() {
            return spannable;
        }

        public void setSpannable(SpannableString spannable) {
            this.spannable = spannable;
        }
    }

    public interface OnTagClickListener {
        /**
         * 标签的点击回调事件
         *
         * @param v    当前视图
         * @param item 被点击的标签数据
         */
        void onTagClick(View v, LabelItem item);
    }
}
