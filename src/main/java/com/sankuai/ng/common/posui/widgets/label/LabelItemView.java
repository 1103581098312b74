/*
 * Renders one label tag bound to an ItemData and mirrors the view's selected and enabled states
 * into that data. A normal tag toggles on click and reports to the OnTagClickListener. An editable
 * tag shows a prompt while its text is empty and opens an EditLabelDialog on click; confirmed text
 * updates the data, the visible state and the listener. setData must run first, because clicks,
 * state updates and setSelected all read the bound item.
 */
package com.sankuai.ng.common.posui.widgets.label;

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

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.utils.ViewUtils2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标签子项视图，默认为常规标签，提供可点击编辑的自定义标签。
 */

public class LabelItemView extends FrameLayout {

    @IntDef({STATE_NONE, STATE_SELECTED, STATE_PRESSED, STATE_DISABLED, STATE_CHECKED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * 状态为：无
     */
    public static final int STATE_NONE = 0;
    /**
     * 状态为：选中
     */
    public static final int STATE_SELECTED = STATE_NONE;
    /**
     * 状态为：按压
     */
    public static final int STATE_PRESSED = 1;
    /**
     * 状态为：禁用
     */
    public static final int STATE_DISABLED = 2;
    /**
     * 状态为：已编辑（自定义）
     */
    public static final int STATE_CHECKED = 3;

    @IntDef({TYPE_NORMAL, TYPE_EDITABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * 类型：常规标签
     */
    public static final int TYPE_NORMAL = LabelContainerAdapter.TYPE_NORMAL;
    /**
     * 类型：自定义标签
     */
    public static final int TYPE_EDITABLE = LabelContainerAdapter.TYPE_CUSTOM;

    private static final String DEFAULT_TAG_TEXT = "自定义";
    /**
     * Both comma forms are replaced with spaces in confirmed custom text.
     */
    public static final String CHINESE_COMMA = "，";
    public static final String COMMA = ",";

    /**
     * 标签类型{@link Type}
     */
    private
    @LabelItemView.Type
    int type;

    /**
     * 选中态标记图标
     */
    private ImageView checkIcon;
    /**
     * 点击状态，允许切换选中和未选中状态
     */
    private ViewGroup tagContainer;
    /**
     * 文本组件
     */
    private TextView tagText;

    /**
     * 编辑按钮文本组件
     */
    private TextView tagTextEdit;

    /**
     * 用户自定义内容
     */
    private TextView customCommentView;

    /**
     * TextView左侧小图片，针对不同按压状态使用不同图片
     */
    private Drawable[] stateDrawables;
    private Drawable drawableSelected;
    private Drawable drawablePressed;
    private Drawable drawableNormal;
    private Drawable drawableChecked;

    private OnTagClickListener onTagClickListener;
    /**
     * 该视图绑定的数据
     */
    private ItemData itemData;

    /**
     * 自定义标签样式
     */
    private String tagString;
    private String inputHint;
    private String customComment;
    private int businessType;

    /**
     * Decides whether the edit dialog shows its save button. The container sets it to the opposite
     * of its own checkbox setting.
     */
    private boolean showSaveComment = true;

    private int maxLength = -1;

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Four slots, indexed by the state values 0 to 3.
        stateDrawables = new Drawable[4];
        initViews(context);
    }

    public LabelItemView(@NonNull Context context) {
        this(context, null);
    }

    public LabelItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化基本视图
     */
    private void initViews(Context context) {
        // Inflating into this view lets the ids below be found. The checked and selected icons use
        // the same resource.
        LayoutInflater.from(context).inflate(R.layout.posui_label_item, this);

        tagContainer = (ViewGroup) findViewById(R.id.tag_container);
        tagTextEdit = (TextView) findViewById(R.id.tv_tag_text_edit);
        tagText = (TextView) findViewById(R.id.tv_tag_text);
        checkIcon = (ImageView) findViewById(R.id.iv_tag_checked_ic);
        customCommentView = (TextView) findViewById(R.id.tv_custom_comment);

        drawableSelected = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        drawablePressed = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_pressed);
        drawableNormal = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit);
        drawableChecked = ContextCompat.getDrawable(context, R.drawable.widget_ic_edit_selected);
        // STATE_SELECTED and STATE_NONE are both 0, so slot 0 holds the selected drawable for
        // either state.
        stateDrawables[STATE_SELECTED] = drawableSelected;
        stateDrawables[STATE_PRESSED] = drawablePressed;
        stateDrawables[STATE_DISABLED] = drawableNormal;
        stateDrawables[STATE_CHECKED] = drawableChecked;
        // All four drawables get the same square bounds from one dimension, because
        // setCompoundDrawables draws only drawables whose bounds are set.
        int drawableWidth = (int) getResources().getDimension(R.dimen.yn18);
        drawableSelected.setBounds(0, 0, drawableWidth, drawableWidth);
        drawablePressed.setBounds(0, 0, drawableWidth, drawableWidth);
        drawableNormal.setBounds(0, 0, drawableWidth, drawableWidth);
        drawableChecked.setBounds(0, 0, drawableWidth, drawableWidth);
    }

    /**
     * 标签视图绑定点击事件，用于通知父视图条目内容
     *
     * @param itemData 数据条目
     */
    public void setData(@NonNull ItemData itemData) {
        setData(TYPE_NORMAL, itemData);
    }

    public void setData(@Type int type, @NonNull ItemData itemData) {
        // A null item leaves the view unchanged.
        if (itemData == null || tagText == null) {
            return;
        }
        this.type = type;
        this.itemData = itemData;
        // 设置标签显示内容
        if (itemData.spannableText != null) {
            // Spannable text takes priority over plain text. When both are empty, the text from an
            // earlier binding stays.
            tagText.setText(itemData.spannableText);
        } else if (!TextUtils.isEmpty(itemData.text)) {
            tagText.setText(itemData.text);
        }

        // Text of up to three characters is centered, and longer text starts at the top left: "加辣"
        // is centered, "不要香菜" is not.
        boolean isNeedCentre = tagText.getText().length() <= 3;
        tagText.setGravity(isNeedCentre ? Gravity.CENTER : Gravity.TOP | Gravity.START);
        // 设置对应状态，others推荐直接调用该类方法，别直接调用对应id对应view方法
        setEnabled(itemData.isEnabled());
        // For editable tags this is overridden right after by updateTagState, which sets the
        // selection from whether the item has text.
        setSelected(itemData.selected);
        // 绑定点击事件
        bindClickListener();
        //更新自定义样式
        updateTagState();
    }

    public void setShowSaveComment(boolean showSaveComment) {
        this.showSaveComment = showSaveComment;
    }

    /**
     * 更新自定义标签样式
     */
    private void updateTagState() {
        if (type == TYPE_NORMAL) {
            tagTextEdit.setVisibility(GONE);
            customCommentView.setVisibility(GONE);
            return;
        }

        // Empty custom text hides the tag and its edit button and shows the prompt, using the
        // custom comment when one is set. Non-empty text shows the tag as selected, with no left
        // drawable.
        if (TextUtils.isEmpty(itemData.getText())) {
            //没有自定义内容,提示用户自定义
            customCommentView.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(customComment)) {
                customCommentView.setText(customComment);
            }
            tagContainer.setVisibility(GONE);
            tagTextEdit.setVisibility(GONE);
            setSelected(false);
        } else {
            customCommentView.setVisibility(GONE);
            tagContainer.setVisibility(VISIBLE);
            tagTextEdit.setVisibility(VISIBLE);
            tagText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
            tagText.setCompoundDrawables(null, null, null, null);

            setSelected(true);
        }

        // The edit button is wired on every call and opens the same dialog once text exists.
        ViewUtils2.setOnClickListener(tagTextEdit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomInputDialog();
            }
        });
    }

    /**
     * 绑定点击
     */
    private void bindClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
    }

    /**
     * Normal tags and filled custom tags toggle their selection and notify the listener. An empty
     * custom tag opens the dialog instead and notifies only after a result is confirmed.
     */
    public void onItemClick() {
        if (type == TYPE_NORMAL) {
            // 选中相反状态并通知接口
            setSelected(!itemData.isSelected());
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(this, itemData);
            }
            return;
        }

        // Whether the item's text is empty, not its edited flag, decides if a custom tag opens the
        // dialog.
        if (TextUtils.isEmpty(itemData.getText())) {
            //自定义模式点击自定义，弹出输入框
            showCustomInputDialog();
        } else {
            // 选中相反状态并通知接口
            setSelected(!itemData.isSelected());
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(this, itemData);
            }
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 弹出输入框
     */
    private void showCustomInputDialog() {
        // The dialog is given the item's current text and the length limit, and showSaveComment
        // decides whether it offers its save button.
        EditLabelDialog dialog = EditLabelDialog.create(getContext())
                .setHintText(inputHint)
                .setInitialText(tagString)
                .setOperationType(businessType)
                .setInitialText(itemData.getText()).setMaxInputLength(maxLength);
        dialog.setShowSaveButton(showSaveComment);
        dialog.setResultListener(new EditLabelDialog.TextResultListener() {
            @Override
            public void onTextConfirmed(String inputText) {
                // Confirming empty text empties the item, unselects it and marks it edited, which
                // returns the view to its prompt state.
                if (TextUtils.isEmpty(inputText)) {
                    itemData.setText("");
                    itemData.setSelected2(false);
                    itemData.setEdited(true);
                    setSelected(false);
                    customCommentView.setVisibility(VISIBLE);
                    tagContainer.setVisibility(GONE);
                    tagTextEdit.setVisibility(GONE);
                } else {
                    // 内容中逗号替换为空格
                    String inputString = inputText.replace(COMMA, " ").replace(CHINESE_COMMA, " ");

                    // For example, "少盐,少辣" is stored and shown as "少盐 少辣".
                    itemData.setText(inputString);
                    itemData.setSelected2(true);
                    itemData.setEdited(true);
                    setSelected(true);

                    // Only the plain text is updated here, so any spannable text in the data no
                    // longer shows.
                    tagText.setText(inputString);
                    tagText.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.widgetTitleColor));
                    tagText.setCompoundDrawables(null, null, null, null);
                    customCommentView.setVisibility(GONE);
                    tagContainer.setVisibility(VISIBLE);
                    tagTextEdit.setVisibility(VISIBLE);
                }

                // The listener fires for both outcomes, so callers see a clearing as well as an
                // entry.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(LabelItemView.this, itemData);
                }
                // Gravity is recomputed with the same three-character rule that setData uses.
                tagText.setGravity(tagText.getText().toString().length() <= 3 ? Gravity.CENTER : Gravity.TOP | Gravity.START);
            }
        });
        dialog.show();
    }

    @Override
    public void setSelected(boolean selected) {
        // Every selection change, whether from a click, setData or the dialog, is written into
        // itemData, and the container reads that data for its selection lists. itemData must
        // already be bound.
        super.setSelected(selected);
        itemData.setSelected2(selected);
        // 更新视图勾选标识
        checkIcon.setSelected(selected);
        checkIcon.setVisibility(selected ? VISIBLE : GONE);
        tagContainer.setSelected(selected);
    }

    public void setTagTextEnabled(boolean enabled) {
        tagText.setEnabled(enabled);
    }

    public void setTagTextGravity(int gravity) {
        tagText.setGravity(gravity);
    }

    public CharSequence getTagText() {
        return tagText.getText();
    }

    /**
     * 根据状态更换TextView的左侧图片
     */
    public void setLeftDrawableByState(@State int state) {
        // The state value indexes the drawable array directly and replaces any left drawable on
        // the text. A value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        Drawable trueDrawable = stateDrawables[state];
        tagText.setCompoundDrawables(trueDrawable, null, null, null);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the state on to the text and the check icon so their state-based styling follows.
        // The item data's enabled flag is not changed here.
        super.setEnabled(enabled);
        tagText.setEnabled(enabled);
        checkIcon.setEnabled(enabled);
    }

    /**
     * 点击监听器
     */
    public interface OnTagClickListener {
        /**
         * 点击回调
         *
         * @param view 当前点击的视图
         * @param data 绑定数据
         */
        void onTagClick(View view, ItemData data);
    }

    /**
     * 数据实体类,{@link LabelItemView}绑定的数据实体
     *
     * @param <T> 类型T
     */
    public static class ItemData<T> {
        /**
         * text drives both the display and whether an editable tag counts as empty or filled.
         * spannableText, when set, only overrides what is displayed.
         */
        private String text;
        private SpannableString spannableText;
        private T value;
        /**
         * selected defaults to false and enabled to true, and setData applies both to the view.
         */
        private boolean selected = false;
        /**
         * Set to true only by the edit dialog, whether text was entered or cleared.
         */
        private boolean edited = false;
        private boolean enabled = true;

        public T getValue() {
            return value;
        }

        public void setValue(T value) {
            this.value = value;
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

        public void setSelected2(boolean selected) {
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

        public void setEnabled2(boolean enabled) {
            this.enabled = enabled;
        }

        public SpannableString getSpannableText() {
            return spannableText;
        }

        public void setSpannableText(SpannableString spannableText) {
            this.spannableText = spannableText;
        }

    }

    /**
     * These values are read only when the edit dialog is built.
     */
    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
    }

    public void setCustomComment(String customComment) {
        this.customComment = customComment;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }
}
