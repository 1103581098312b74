/*
 * Renders one selectable label, either a plain tag or a custom label whose text the user types
 * into an EditLabelDialog. bindItemWithType copies an ItemData's text, enabled flag and selected
 * flag into the views. The overridden setSelected writes selection back to that ItemData, so view
 * and data stay in step. Clicks toggle selection or, for an empty custom label, open the dialog.
 * Confirmed text updates both the ItemData and the views, and each toggle or confirm is reported
 * to the OnTagClickListener.
 */
package com.sankuai.ng.mobile.table.open;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.posui.widgets.label.EditLabelDialog;
import com.sankuai.ng.common.utils.ViewUtils2;
import com.sankuai.ng.mobile.table.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 类描述: 标签的布局
 */
public class LabelItemView extends FrameLayout {

    @IntDef({TYPE_NORMAL, TYPE_CUSTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_CUSTOM = 1;

    /**
     * STATE_NONE and STATE_NORMAL share index 0, so both pick the same drawable.
     */
    @IntDef({STATE_NONE, STATE_NORMAL, STATE_PRESSED, STATE_CHECKED, STATE_DISABLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    public static final int STATE_NONE = 0;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PRESSED = 1;
    public static final int STATE_CHECKED = 2;
    public static final int STATE_DISABLED = 3;

    public static final String FULL_WIDTH_COMMA = "，";
    public static final String COMMA = ",";

    private static final String CUSTOM_LABEL_TEXT = "自定义";

    @Type
    private int itemType;

    private ViewGroup tagContainer;
    private TextView editTextView;
    private TextView tagTextView;
    private ImageView checkedIcon;
    private TextView customCommentView;

    /**
     * Set by bindItemWithType; the view must be bound before setSelected, handleClick or the edit
     * dialog are used.
     */
    private ItemData itemData;

    /**
     * 编辑的 Drawable ,渲染 tagTextView 的 LeftDrawable
     */
    private Drawable drawableEditSelected;
    private Drawable drawableEditPressed;
    private Drawable drawableEdit;
    private Drawable drawableEditChecked;

    /**
     * Indexed by the State constants 0 to 3; setLeftDrawableByState picks from it.
     */
    private Drawable[] drawables = new Drawable[4];

    private String tagString;

    private String inputHint;

    private int businessType;

    private LabelItemView.OnTagClickListener onTagClickListener;

    /**
     * 是否显示保存批注
     */
    private boolean showSaveComment = true;

    public LabelItemView(@NonNull Context context) {
        this(context, null);
    }

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // 按客户端类型选择布局
        if (58 == AppInfo.clientId) {
            // A client id of 58 selects the pad layout; both layouts must provide the ids looked
            // up below.
            LayoutInflater.from(context).inflate(R.layout.nw_posui_label_item_pad, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.nw_posui_label_item, this);
        }

        tagContainer = findViewById(R.id.tag_container);
        editTextView = findViewById(R.id.tv_tag_text_edit);
        tagTextView = findViewById(R.id.tv_tag_text);
        checkedIcon = findViewById(R.id.iv_tag_checked_ic);
        customCommentView = findViewById(R.id.tv_custom_comment);
        drawables[STATE_NORMAL] = drawableEditSelected = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        drawables[STATE_PRESSED] = drawableEditPressed = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_pressed);
        drawables[STATE_CHECKED] = drawableEdit = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit);
        drawables[STATE_DISABLED] = drawableEditChecked = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);

        // setCompoundDrawables draws each drawable within its own bounds, which start empty, so
        // all four get a square size from the yn18 dimension.
        int drawableSize = (int) getResources().getDimension(R.dimen.yn18);
        drawableEditSelected.setBounds(0, 0, drawableSize, drawableSize);
        drawableEditPressed.setBounds(0, 0, drawableSize, drawableSize);
        drawableEdit.setBounds(0, 0, drawableSize, drawableSize);
        drawableEditChecked.setBounds(0, 0, drawableSize, drawableSize);
    }

    /**
     * 绑定数据
     *
     * @param itemData item data
     */
    public void bindItem(@NonNull ItemData itemData) {
        bindItemWithType(TYPE_NORMAL, itemData);
    }

    /**
     * 绑定数据
     *
     * @param itemType item type
     * @param itemData item data
     */
    public void bindItemWithType(@Type int itemType, @NonNull ItemData itemData) {
        // A null item, or a layout without the text view, leaves the view unbound.
        if (itemData == null || tagTextView == null) {
            return;
        }

        this.itemType = itemType;
        this.itemData = itemData;
        // render tagTextView
        if (itemData.spannableText != null) {
            // Spannable text wins over plain text; with neither, the text view keeps whatever it
            // showed before.
            tagTextView.setText(itemData.spannableText);
        } else if (!TextUtils.isEmpty(itemData.getText())) {
            tagTextView.setText(itemData.getText());
        }

        // 标签不超过 3 个字的居中显示,否则左上对齐
        tagTextView.setGravity(tagTextView.getText().length() <= 3 ? Gravity.CENTER : Gravity.TOP | Gravity.START);

        // setSelected 设置了选中背景 drawable
        setEnabled(itemData.enabled);
        // This goes through the overridden setSelected, which also writes the flag back into
        // itemData.
        setSelected(itemData.selected);

        bindClickListener();
        // Runs after the click listener is set, and for a custom label it may override the
        // selection just applied.
        refreshTagState();
    }

    /**
     * Item是否显示保存批注按钮 true 显示 false 不显示
     *
     * @param showSaveComment
     */
    public void setShowSaveComment(boolean showSaveComment) {
        this.showSaveComment = showSaveComment;
    }

    /**
     *  根据类型和文本刷新标签显示
     */
    private void refreshTagState() {

        // Plain labels hide the edit button and the placeholder, and get no edit listener.
        if (itemType == TYPE_NORMAL) {
            editTextView.setVisibility(View.GONE);
            customCommentView.setVisibility(View.GONE);
            return;
        } else if (TextUtils.isEmpty(itemData.getText())) {
            //尚无自定义文本
            customCommentView.setVisibility(View.VISIBLE);
            // An empty custom label hides the tag, shows only the placeholder and is deselected.
            tagContainer.setVisibility(View.GONE);
            editTextView.setVisibility(View.GONE);
            setSelected(false);
        } else {
            //已有自定义文本
            customCommentView.setVisibility(View.GONE);
            // A custom label with text is always selected after binding, whatever its stored flag,
            // and loses any left drawable.
            tagContainer.setVisibility(View.VISIBLE);
            editTextView.setVisibility(View.VISIBLE);
            tagTextView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
            tagTextView.setCompoundDrawables(null, null, null, null);
            setSelected(true);
        }


        // For a custom label that already has text, the edit button reopens the dialog.
        ViewUtils2.setClickListener(editTextView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });

    }

    private void bindClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick();
            }
        });
    }

    public void handleClick() {
        if (itemType == TYPE_NORMAL) {//选择标签直接选中
            // Toggles from the data's flag, and the overridden setSelected stores the new value
            // before the listener sees it.
            setSelected(!itemData.isSelected());
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(this, itemData);
            }
        } else {//判断文本是否为空,为空显示输入框

            // An empty custom label opens the dialog instead of toggling; the listener hears
            // nothing until text is confirmed.
            if (TextUtils.isEmpty(itemData.getText())) {//标签是自定义,按钮是初始值时
                showEditDialog();
            } else {
                setSelected(!itemData.isSelected());
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(this, itemData);
                }
            }
        }

    }

    /**
     * 展示自定义标签编辑框
     */
    private void showEditDialog() {
        // Built with the hint, business type and initial text. Its save button follows
        // showSaveComment, which the container turns off when it shows its own save-comment row.
        EditLabelDialog dialog = EditLabelDialog.create(getContext()).setHintText(inputHint)
                .setInitialText(tagString).setOperationType(businessType).setInitialText(itemData.getText());
        dialog.setShowSaveButton(showSaveComment);
        dialog.setResultListener(new EditLabelDialog.TextResultListener() {
            @Override
            public void onTextConfirmed(String text) {

                // Clearing the text returns the custom label to its placeholder, unselected, and
                // still marks it as edited.
                if (TextUtils.isEmpty(text)) {//输入标签为空,界面还原成自定义
                    itemData.setText("");
                    itemData.setSelected3(false);
                    itemData.setEdited(true);
                    setSelected(false);
                    customCommentView.setVisibility(View.VISIBLE);
                    tagContainer.setVisibility(View.GONE);
                    editTextView.setVisibility(View.GONE);
                } else {
                    // Example: 少盐,少油 becomes 少盐 少油; commas of both widths are replaced before the
                    // text is stored.
                    text = text.replace(COMMA, " ").replace(FULL_WIDTH_COMMA, " ");
                    itemData.setText(text);
                    itemData.setSelected3(true);
                    itemData.setEdited(true);
                    setSelected(true);
                    tagTextView.setText(text);
                    tagTextView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
                    tagTextView.setCompoundDrawables(null, null, null, null);
                    customCommentView.setVisibility(View.GONE);
                    tagContainer.setVisibility(View.VISIBLE);
                    editTextView.setVisibility(View.VISIBLE);
                }

                // Called whether the text was set or cleared, so the listener also learns of a
                // cleared label.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(LabelItemView.this, itemData);
                }
                // Example: a two-character label such as 加辣 is centred, while a five-character one
                // is aligned top-start.
                int gravity = tagTextView.getText().toString().length() <= 3 ? Gravity.CENTER : Gravity.TOP | Gravity.START;
                tagTextView.setGravity(gravity);
            }
        });
        dialog.show();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The checked icon is shown only while selected, and the tag container takes the same
        // selected state for its background.
        itemData.setSelected3(selected);

        checkedIcon.setSelected(selected);
        checkedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        tagContainer.setSelected(selected);
    }

    /**
     * 设置标签文本内容相关属性 常用于业务层，更新禁用/不可用状态
     *
     * @param enabled
     */
    public void setTagTextEnabled(boolean enabled) {
        tagTextView.setEnabled(enabled);
    }

    /**
     * 设置标签文本内容相关属性 常用于业务层，更新 gravity
     *
     * @param gravity
     */
    public void setTagTextGravity(int gravity) {
        tagTextView.setGravity(gravity);
    }

    /**
     * 获取当前TextView显示的text值
     *
     * @return
     */
    public CharSequence getTagText() {
        return tagTextView.getText();
    }


    /**
     * 为 TagTextView 设置 LeftDrawable
     */
    public void setLeftDrawableByState(@State int state) {
        // state must be 0 to 3; any other value falls outside the array.
        Drawable d = drawables[state];
        tagTextView.setCompoundDrawables(d, null, null, null);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Also enables or disables the text and the checked icon, so their enabled state matches
        // the label's.
        tagTextView.setEnabled(enabled);
        checkedIcon.setEnabled(enabled);
    }

    /**
     * Plain data for one label, where T is any payload the caller attaches. setSelected3 and
     * setEnabled3 change only the data, not any view showing it.
     */
    public static class ItemData<T> {
        private String text;
        private SpannableString spannableText;
        private T tag;
        private boolean selected = false;
        /**
         * Set whenever text is confirmed or cleared in the edit dialog.
         */
        private boolean edited = false;
        private boolean enabled = true;

        public T getTag() {
            return tag;
        }

        public void setTag(T tag) {
            this.tag = tag;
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

        public void setSelected3(boolean selected) {
            this.selected = selected;
        }

        public boolean isEdited() {
            return edited;
        }

        public void setEdited(boolean edited) {
            this.edited = edited;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled3(boolean enabled) {
            this.enabled = enabled;
        }

        public SpannableString getSpannableText() {
            return spannableText;
        }

        public void setSpannableText(SpannableString spannableText) {
            this.spannableText = spannableText;
        }
    }


    public interface OnTagClickListener {
        /**
         * Called after a toggle or a confirmed edit, with itemData already updated.
         */
        void onTagClick(View view, ItemData itemData);
    }

    /**
     * Passed on to the edit dialog; the adapter sets these only for the custom label.
     */
    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
