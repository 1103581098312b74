/*
 * Shows one selectable tag: a text view plus a check icon, driven by a TagItem data object.
 * bindItem copies the item's text, enabled flag and checked flag into the views. It then wires a
 * click on the text that either toggles selection (normal type) or opens TagEditDialog (edit
 * type). Both click paths write the new state back into the same TagItem before notifying the
 * OnTagClickListener, so item and view stay paired until the next bind. For edit-type tags,
 * whether custom text exists decides the left icon, colour and selection, overriding the item's
 * checked flag.
 */
package com.sankuai.erp.waiter.ng.widget.label;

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

import com.sankuai.erp.ng.waiter.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description: 单个 Tag 视图
 */
public class LabelItemView extends FrameLayout {
    /** TAG tag类型 */
    public static final int TYPE_NORMAL = 0;
    /**
     * Edit type shows a placeholder or user-entered text and opens an edit dialog on click instead
     * of toggling.
     */
    public static final int TYPE_EDIT = 1;
    @IntDef({TYPE_NORMAL, TYPE_EDIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
    /** TAG tag状态 */
    public static final int STATE_DEFAULT = 0; //默认选中图标状态
    /**
     * Shares value 0 with STATE_DEFAULT, so either constant selects the same stateDrawables slot.
     */
    public static final int STATE_UNSELECTED = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_PRESSED = 2;
    public static final int STATE_DISABLED = 3;
    @IntDef({STATE_DEFAULT, STATE_UNSELECTED, STATE_SELECTED, STATE_PRESSED, STATE_DISABLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }


    /**
     * Both comma forms are replaced with spaces in user-entered tag text.
     */
    public static final String SEPARATOR_FULL_WIDTH_COMMA = "，";
    public static final String SEPARATOR_COMMA = ",";
    /**
     * Placeholder shown while an edit tag has no text; entering exactly this string counts as
     * clearing the tag.
     */
    private static final String DEFAULT_TAG_TEXT = "自定义";

    private TextView tagText;
    private ImageView checkIcon;
    private OnTagClickListener onTagClickListener;
    private Drawable editDrawable;
    private Drawable editSelectedDrawable;
    private Drawable editPressedDrawable;
    private Drawable checkedEditDrawable;
    /**
     * Indexed by the STATE_* values 0..3 through setLeftDrawableByState; filled in initViews.
     */
    private Drawable[] stateDrawables;

    public LabelItemView(@NonNull Context context) {
        this(context, null);
    }

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Allocated before initViews, which fills all four slots.
        stateDrawables = new Drawable[4];
        initViews(context);
    }

    /**
     * 布局初始化
     */
    private void initViews(Context context) {
        // Inflating with this as root attaches the layout directly under the FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.nw_label_item, this);
        tagText = findViewById(R.id.tv_tag_text);
        checkIcon = findViewById(R.id.iv_tag_checked_ic);
        // Slots 0 and 3 load the same drawable resource, so STATE_DEFAULT/UNSELECTED and
        // STATE_DISABLED show the same icon image.
        stateDrawables[0] = editSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        stateDrawables[1] = editPressedDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_pressed);
        stateDrawables[2] = editDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit);
        stateDrawables[3] = checkedEditDrawable = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        // Only the slot 2 and slot 3 drawables get bounds; these are the two slots that
        // updateEditTagState and the dialog callback pass to setCompoundDrawables, which needs
        // bounds set to draw.
        int wh = (int) getResources().getDimension(R.dimen.yn18);
        editDrawable.setBounds(0, 0, wh, wh);
        checkedEditDrawable.setBounds(0, 0, wh, wh);
    }

    /**
     * 根据数据绑定视图
     *
     * @param tagItem 绑定的数据项
     */
    public void bindItem(@NonNull TagItem tagItem) {
        // Type 0 is TYPE_NORMAL, so this overload always binds a plain toggle tag.
        bindItem(0, tagItem);
    }

    /**
     * 根据数据绑定视图
     *
     * @param type    绑定类型
     * @param tagItem 绑定的数据项
     */
    public void bindItem(@Type int type, @NonNull TagItem tagItem) {
        // tagText is null only if initViews found no such view; binding then does nothing.
        if (null == tagItem || null == tagText) {
            return;
        }
        // Spannable text takes precedence over plain text; if both are null or empty the view
        // keeps whatever text it showed before.
        if (TagItem.getSpannableTextOf(tagItem) != null) {
            tagText.setText(TagItem.getSpannableTextOf(tagItem));
        } else {
            if (!TextUtils.isEmpty(TagItem.getTextOf(tagItem))) {
                tagText.setText(TagItem.getTextOf(tagItem));
            }
        }
        tagText.setGravity(Gravity.CENTER);
        // Enabled and checked state are applied before the listener and edit handling, so
        // updateEditTagState can still override selection for edit tags.
        setEnabled(TagItem.isEnabledOf(tagItem));
        setChecked(TagItem.isCheckedOf(tagItem));
        bindClickListener(type, tagItem);
        updateEditTagState(type, tagItem);
    }

    /**
     * 更新自定义标签的状态
     *
     * @param type    标签类型
     * @param tagItem 标签的数据对象
     */
    private void updateEditTagState(@Type int type, @NonNull TagItem tagItem) {
        // Normal tags keep the checked state set from the item in bindItem.
        if (type == TYPE_NORMAL) {
            return;
        }
        // No custom text: show the placeholder in the title colour with the slot 2 icon, and force
        // the item to unchecked.
        if (TextUtils.isEmpty(tagItem.getText2())) {
            tagText.setText(DEFAULT_TAG_TEXT);
            tagText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
            setLeftDrawableByState(STATE_PRESSED);
            tagItem.setChecked2(false);
            setSelected(false);
        } else {
            tagText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetLinkColor));
            setLeftDrawableByState(STATE_DISABLED);
            tagItem.setChecked2(true);
            setSelected(true);
        }
        // Padding is applied in both branches because both set a left compound drawable.
        tagText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.yn5));
    }

    /**
     * 绑定点击事件
     *
     * @param type    绑定类型
     * @param tagItem 绑定的数据项
     */
    private void bindClickListener(@Type final int type, @NonNull final TagItem tagItem) {
        // The listener sits on the text view, not on this container, so clicks outside the text do
        // not react.
        tagText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is captured at bind time; rebinding with another type replaces this
                // listener.
                if (type == TYPE_NORMAL) {
                    dispatchTagSelect(LabelItemView.this, tagItem);
                } else {
                    dispatchEditTagClick(LabelItemView.this, tagItem);
                }
            }
        });
    }

    /**
     * 设置tag选中事件
     *
     * @param tagItem 标签数据
     */
    private void setTagSelect(TagItem tagItem) {
        // Reads the old state, then inverts it. For example, checked=true hides the icon,
        // deselects the text and stores false in the item before the listener runs.
        boolean checked = tagItem.isChecked();
        tagItem.setChecked2(!checked);
        checkIcon.setVisibility(checked ? GONE : VISIBLE);
        tagText.setSelected(!checked);
        // The listener receives the already-updated item, so isChecked() reports the new state.
        if (null != onTagClickListener) {
            onTagClickListener.onTagClick(this, tagItem);
        }
    }

    /**
     * 编辑标签选中事件
     */
    private void setEditTagClick(@NonNull final TagItem tagItem) {
        // The dialog is prefilled with the current custom text, which may be null for a fresh
        // item.
        TagEditDialog dialog = TagEditDialog.create(getContext()).setDefaultText(tagItem.getText2());
        dialog.setOnConfirmListener(new TagEditDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String tagText) {
                // Non-empty text that differs from the placeholder is accepted as a custom tag;
                // anything else resets the tag to its empty state.
                if (!TextUtils.isEmpty(tagText) && !tagText.equals(DEFAULT_TAG_TEXT)) {
                    // Commas of both widths become spaces, for example "a,b，c" becomes "a b c".
                    tagText = tagText.replace(SEPARATOR_COMMA, " ").replace(SEPARATOR_FULL_WIDTH_COMMA, " ");
                    tagItem.setText2(tagText);
                    tagItem.setChecked2(true);
                    tagItem.setEditable(true);
                    getTagTextView(LabelItemView.this).setText(tagItem.getText2());
                    getTagTextView(LabelItemView.this).setSelected(true);
                    getTagTextView(LabelItemView.this).setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetLinkColor));
                    setLeftDrawableByState(STATE_DISABLED);
                    // setSelected also calls setChecked, so the check icon becomes visible.
                    setSelected(true);
                    if (getOnTagClickListener(LabelItemView.this) != null) {
                        getOnTagClickListener(LabelItemView.this).onTagClick(LabelItemView.this, tagItem);
                    }
                } else {
                    // The item's text is cleared to an empty string rather than null, and it stays
                    // editable.
                    tagItem.setText2("");
                    tagItem.setChecked2(false);
                    tagItem.setEditable(true);
                    getTagTextView(LabelItemView.this).setText(DEFAULT_TAG_TEXT);
                    getTagTextView(LabelItemView.this).setSelected(false);
                    getTagTextView(LabelItemView.this).setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
                    setLeftDrawableByState(STATE_PRESSED);
                    // Deselecting through setSelected also hides the check icon.
                    setSelected(false);
                    if (getOnTagClickListener(LabelItemView.this) != null) {
                        getOnTagClickListener(LabelItemView.this).onTagClick(LabelItemView.this, tagItem);
                    }
                }
                // Texts of at most 3 characters are centred; longer ones, for example 5
                // characters, align to start and top. The placeholder text is also checked here.
                getTagTextView(LabelItemView.this).setGravity(getTagTextView(LabelItemView.this).getText().toString().length() <= 3 ? Gravity.CENTER : Gravity.START | Gravity.TOP);
            }
        });
        dialog.show();
    }

    /**
     * 设置 tag 点击选中事件
     *
     * @param selected 是否选中
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection is mirrored onto the text and icon, so any external setSelected call also
        // shows or hides the check icon.
        setChecked(selected);
    }

    /**
     * 设置是否可点击
     */
    public void setTagTextEnabled(boolean touchEnabled) {
        // Affects only the text view's own state, not this container or the icon.
        tagText.setEnabled(touchEnabled);
    }

    /**
     * 设置标签文本对齐方式
     */
    public void setTagTextGravity(int gravity) {
        tagText.setGravity(gravity);
    }

    /**
     * 得到标签文本信息
     */
    public CharSequence getTagText() {
        // Returns the displayed text, which for edit tags may be the placeholder rather than the
        // item's text.
        return tagText.getText();
    }

    public void setLeftDrawableByState(int state) {
        // state must be 0..3; any other value throws ArrayIndexOutOfBoundsException. Mapping: 0
        // selected icon, 1 pressed icon, 2 plain edit icon, 3 selected icon.
        Drawable drawable = stateDrawables[state];
        tagText.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 获取原始的标签文本TextView
     *
     * @param itemView LabelItemView 对象
     * @return 返回标签的 TextView 对象
     */
    public static TextView getTagTextView(LabelItemView itemView) {
        // Static access to private views lets the dialog callback and outside code reach the text
        // view of a given instance.
        return itemView.tagText;
    }

    /**
     * 分发 tag 选中消息
     *
     * @param itemView tag 子 view
     * @param tagItem  选中的数据
     */
    public static void dispatchTagSelect(LabelItemView itemView, TagItem tagItem) {
        // Runs the same toggle as a click on a normal tag, including the listener callback.
        itemView.setTagSelect(tagItem);
    }

    /**
     * 获取监听
     */
    public static OnTagClickListener getOnTagClickListener(LabelItemView itemView) {
        return itemView.onTagClickListener;
    }

    /**
     * 分发 tag 的点击监听
     *
     * @param itemView tag子 View
     * @param tagItem  点击的 item 数据
     */
    public static void dispatchEditTagClick(LabelItemView itemView, TagItem tagItem) {
        // Opens the edit dialog for the given item, exactly as an edit-tag click does.
        itemView.setEditTagClick(tagItem);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        // A single listener; setting a new one replaces the previous one, and null disables
        // callbacks.
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Propagates to both children so their state-based drawables and colours follow the
        // container.
        super.setEnabled(enabled);
        tagText.setEnabled(enabled);
        checkIcon.setEnabled(enabled);
    }

    private void setChecked(boolean checked) {
        tagText.setSelected(checked);
        checkIcon.setSelected(checked);
        // The icon is removed from layout with GONE rather than INVISIBLE, so unchecked tags take
        // no space for it.
        checkIcon.setVisibility(checked ? VISIBLE : GONE);
    }

    /**
     * 标签点击回调
     */
    public interface OnTagClickListener {
        /**
         * tagContainer is the LabelItemView itself, not the inner text view.
         */
        void onTagClick(View tagContainer, TagItem tagItem);
    }

    /**
     * 标签数据类型
     */
    public static class TagItem<T> {
        /** TAG 标签数据 T */
        private T data;
        /** TAG 标签文本 */
        private String text;
        /** 标签文本装饰 */
        private SpannableString spannableText;
        /** 标签是否可点击，默认可点击 */
        private boolean enabled;
        /** 标签是否被选中，默认未选中 */
        private boolean checked;
        /** 标签是否可编辑，默认可编辑 */
        private boolean editable;

        /**
         * Defaults: enabled, editable and unchecked; text, spannable text and data start null.
         */
        public TagItem() {
            checked = false;
            editable = true;
            enabled = true;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        /**
         * Same field that getTextOf reads statically.
         */
        public String getText2() {
            return text;
        }

        public void setText2(String text) {
            this.text = text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked2(boolean checked) {
            this.checked = checked;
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

        public void setEnabled2(boolean enabled) {
            this.enabled = enabled;
        }

        public SpannableString getSpannableText() {
            return spannableText;
        }

        public void setSpannableText(SpannableString spannableText) {
            this.spannableText = spannableText;
        }

        /**
         * Static accessors read the fields directly, matching the instance getters; a null item
         * throws NullPointerException.
         */
        public static SpannableString getSpannableTextOf(TagItem tagItem) {
            return tagItem.spannableText;
        }

        public static String getTextOf(TagItem tagItem) {
            return tagItem.text;
        }

        public static boolean isEnabledOf(TagItem tagItem) {
            return tagItem.enabled;
        }

        public static boolean isCheckedOf(TagItem tagItem) {
            return tagItem.checked;
        }
    }
}
