/*
 * Shows a group of selectable comment label buttons and reports the chosen comments as one joined
 * string. When enabled, it adds one full-width custom-comment button at the end. setComments
 * builds ButtonItems from the label list, marks those named in the comma-separated selection, and
 * hands them to adapter2, which styles the full-span custom button. Taps go through clickListener:
 * an empty custom button, or its inner view, opens an EditLabelDialog whose confirmed text goes to
 * updateCustomComment. Every other tap reaches the optional OnButtonClickListener. Each change
 * ends in notifyListeners, and the options field is shared by styling, the dialog and selection
 * reading.
 */
package com.sankuai.ng.common.posui.widgets.label;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.ui.component.pos.R;
import com.sankuai.ng.ui.selectbtn.ButtonAdapter;
import com.sankuai.ng.ui.selectbtn.ButtonItem;
import com.sankuai.ng.ui.selectbtn.ItemClickListener;
import com.sankuai.ng.ui.selectbtn.RMSSelectButton;
import com.sankuai.ng.ui.selectbtn.RMSSelectButtonGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择组件（自定义Button布局）
 *
 */
public class CommentLayout extends RMSSelectButtonGroup {

    /**
     * Both comma kinds are turned into spaces in custom text by updateCustomComment. COMMA is also
     * the default separator for reading and building selections.
     */
    public static final String CHINESE_COMMA = "，";
    public static final String COMMA = ",";


    /** 自定义按钮单击监听器 */
    private OnButtonClickListener itemClickListener2;
    /** 备注变化监听器列表 */
    private final List<CommentAddedListener> commentListeners = new ArrayList<>();
    /** 内置选项配置 */
    private CommentOptions options = CommentOptions.options();
    /** 编辑对话框是否显示保存按钮 */
    private boolean saveOften = true;
    /** 控制是否开启了实体键盘 */
    private boolean openDeviceInput = false;

    /**
     * Only the full-span custom item gets the rich styling in applyButtonData; ordinary label
     * buttons just get title alignment 2.
     */
    private final ButtonAdapter adapter2 = new ButtonAdapter() {

        @Override
        protected void bindButton(RMSSelectButton button, int i, ButtonItem item) {
            super.bindButton(button, i, item);
            if (!item.isFullSpan()) {
                button.setTitleAlignment(2);
            } else {
                applyButtonData(button, item);
            }
        }

        @Override
        protected RMSSelectButton createButton(@NonNull ViewGroup parent, int i, ButtonItem item) {
            RMSSelectButton button = super.createButton(parent, i, item);
            // Every button, label or custom, gets the xn40 minimum height.
            button.setMinHeight(getResources().getDimensionPixelSize(R.dimen.xn40));
            return button;
        }

        private void applyButtonData(final RMSSelectButton button, ButtonItem item) {
            if (item == null) {
                return;
            }
            button.setTitleHint(item.getSubtitle());
            if (!EmptyUtils.isEmptyObject(item.getTitle())) {
                // Alignment depends on title length: "spicy" has 5 characters, more than 3, so it
                // gets alignment 1; "hot" gets 2.
                button.setTitleAlignment(
                        item.getTitle().length() > 3 ? 1 : 2);
                // A SpannableString title is shown as given, so its own spans survive. Any other
                // CharSequence is rewrapped and coloured with RMSTitleColor over its full length.
                if(item.getTitle() instanceof SpannableString){
                    button.setTitle(item.getTitle());
                }else{
                    SpannableString spannableString = new SpannableString(item.getTitle().toString());
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.RMSTitleColor)), 0, item.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    button.setTitle(spannableString);
                }
                // A filled custom button is activated and shows the options' customButtonText as
                // its action text, or empty text when that is null.
                button.setActivated(true);
                button.setCustomButtonText(options.getCustomButtonText() != null ? options.getCustomButtonText().toString() : "");
                button.setCustomButtonTextColor(getResources().getColor(R.color.Orange40));
            } else {
                // An empty custom button gets a cleared title, is deactivated and shows no action
                // text, so only the subtitle hint set above remains.
                button.setTitleAlignment(1);
                button.setTitle("");
                button.setActivated(false);
                button.setCustomButtonText("");
            }
        }
    };

    private final ItemClickListener clickListener = new ItemClickListener() {

        @Override
        public void onClick(RMSSelectButton button, ButtonItem item) {
            // Tapping an empty custom item opens the editor instead of selecting it. Every other
            // tap goes to the external listener first; then the comment listeners hear the new
            // selection.
            if (EmptyUtils.isEmptyObject(item.getTitle()) && item.isFullSpan()) {
                showEditDialog(button, item);
            } else {
                if (itemClickListener2 != null) {
                    itemClickListener2.onClick(button, item);
                }
                notifyListeners();
            }
        }

        @Override
        public void onItemViewClick(RMSSelectButton button, ButtonItem item, View view) {
            // The inner view always opens the editor, also for a filled custom item, so its text
            // can be changed.
            showEditDialog(button, item);
        }

    };

    public CommentLayout(Context context) {
        super(context);
        initView(context);
    }

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Reports saveOften, which showEditDialog hands to the dialog's setShowSaveButton.
     */
    public boolean attachInterceptors() {
        return saveOften;
    }

    public void setSaveOften(boolean saveOften) {
        this.saveOften = saveOften;
    }

    /**
     * Reports openDeviceInput, which showEditDialog hands to setHidInputEnabled.
     */
    public boolean attachClickListeners() {
        return openDeviceInput;
    }

    /***
     * 方法说明：是否支持实体键盘
     */
    public void setIsOpenDeviceInput(boolean openDeviceInput2) {
        this.openDeviceInput = openDeviceInput2;
    }

    /***
     * 方法说明：设置自定义备注内容
     */
    public void setCustomCommentTitle(String customName) {
        if (adapter2 == null) {
            return;
        }
        List<ButtonItem> items = adapter2.getItems();
        if (items == null || items.size() == 0) {
            return;
        }
        // Treats the last item as the custom one, because buildButtons appends it last when
        // showCustom is on; with showCustom off this renames an ordinary label. Only the item data
        // changes here: refreshItem and notifyListeners, which updateCustomComment calls, are not
        // called.
        ButtonItem lastItemDO = items.get(items.size() - 1);
        lastItemDO.setTitle(customName);
        lastItemDO.setSelected(true);
    }


    private void initView(Context context) {
        // Runs from every constructor, so each instance has adapter2 and clickListener installed
        // before any items arrive.
        setAdapter(adapter2);
        setItemClickListener(clickListener);
        setHorizontalItemGap(getResources().getDimensionPixelSize(R.dimen.xn10));
        setVerticalItemGap(getResources().getDimensionPixelSize(R.dimen.yn10));
    }

    /**
     * 配置选项，使用默认选项：见{@link CommentOptions#options()}
     *
     * @param labels 标签列表
     * @param selectedLabels 已选择的标签列表
     */
    public void setComments(List<String> labels, String selectedLabels) {
        setComments(labels, selectedLabels, CommentOptions.options());
    }

    /**
     *
     * @param labels 标签列表
     * @param selectedLabels 已选择的标签列表
     * @param commentOptions 选项信息
     */
    public void setComments(List<String> labels, String selectedLabels, CommentOptions commentOptions) {
        // The options are kept for later, since adapter2 styling, showEditDialog and
        // getSelectedComments2 all read this field. commentOptions must not be null, because
        // getSelectType is called on it below.
        this.options = commentOptions;
        //需要认为是维护一下全部按钮
        List<ButtonItem> items = buildButtons(labels, selectedLabels, this.options);

        //自定义类型
        if (commentOptions.getSelectType() != null) {
            // Without a select type, the group keeps whatever type it already had.
            setSelectButtonGroupType(commentOptions.getSelectType());
        }
        adapter2.setItems(items);
        refresh();
    }

    public String getSelectedComments() {
        return getSelectedCommentsJoined(COMMA);
    }

    public String getSelectedCommentsJoined(String splitter) {
        return getSelectedComments2(splitter, true);
    }

    /**
     * Takes the titles of selected items in list order, splits each on splitter, keeps each piece
     * once, and joins the pieces with the same splitter. The custom item is recognised by its
     * value matching customButtonText and is dropped when includeCustom is false. For example, a
     * selected "A" plus a custom "A,B" with "," give "A,B". splitter is a regular expression for
     * String.split, so characters such as "|" or "." need escaping.
     */
    public String getSelectedComments2(String splitter, boolean includeCustom) {
        List<ButtonItem> items = adapter2.getItems();
        if (EmptyUtils.isEmptyObject(items)) {
            return "";
        }
        List<String> result = new ArrayList<>();
        for (ButtonItem item : items) {
            if (item == null || !item.isSelected()) {
                continue;
            }
            CharSequence title = item.getTitle();
            if (title == null) {
                continue;
            }
            //避免将自定义的也怕放进去了
            if (StringUtils.contentEquals(item.getValue(), options.getCustomButtonText()) && !includeCustom) {
                continue;
            }
            String[] split = title.toString().split(splitter);
            // split returns an empty array only when the title consists solely of separators, for
            // example ",".
            if (split.length <= 0) {
                continue;
            }
            for (String str : split) {
                if (result.contains(str)) {
                    continue;
                }
                result.add(str);
            }
        }
        return joinComments(result, splitter);

    }

    /**
     * Does the same collection as getSelectedComments2, but with a fixed comma and with the custom
     * item always included. It returns a list rather than a string and never returns null.
     */
    public List<String> getSelectedCommentList() {
        List<ButtonItem> items = adapter2.getItems();
        if (EmptyUtils.isEmptyObject(items)) {
            return new ArrayList<>();
        }
        List<String> result = new ArrayList<>();
        for (ButtonItem item : items) {
            if (item == null || !item.isSelected()) {
                continue;
            }
            CharSequence title = item.getTitle();
            if (title == null) {
                continue;
            }

            String[] split = title.toString().split(COMMA);
            if (split.length <= 0) {
                continue;
            }
            for (String str : split) {
                if (result.contains(str)) {
                    continue;
                }
                result.add(str);
            }
        }
        return result;
    }
    /**
     * selectedLabels is split on commas and de-duplicated. Each label found is removed from that
     * list and its button is selected, so what remains are selections no label matched. Example:
     * labels [A, B] with selection "A,C,C" give the list [A, C]; A is selected and removed, B is
     * not, leaving [C]. With showCustom on and no customTitle, the custom button is titled "C" and
     * starts selected. An empty selection leaves every label button at its default selection
     * state.
     */
    private List<ButtonItem> buildButtons(List<String> labels, String selectedLabels, CommentOptions options) {

        List<String> selectedLabelArray = null;

        if (!EmptyUtils.isEmptyObject(selectedLabels)) {
            selectedLabelArray = toDistinctList(selectedLabels.split(CommentLayout.COMMA));
        }

        List<ButtonItem> buttonDOList = new ArrayList<ButtonItem>();

        if (!EmptyUtils.isEmptyObject(labels)) {
            for (String label : labels) {
                ButtonItem button = new ButtonItem();
                button.setTitle(label);
                button.setTag(label);
                if (selectedLabelArray != null) {
                    // remove returns true only if the label was still present. That both selects
                    // the button and lets a label match only once: with labels [A, A] and
                    // selection "A", only the first button is selected.
                    button.setSelected(selectedLabelArray.remove(label));
                }
                buttonDOList.add(button);
            }
        }

        if (options != null && options.isShowCustom()) {
            ButtonItem button = new ButtonItem();
            button.setTitle(options.getCustomTitle() == null ? joinComments(selectedLabelArray, CommentLayout.COMMA) : options.getCustomTitle());
            // The value stores customButtonText so that getSelectedComments2 can tell the custom
            // item apart from ordinary labels.
            button.setValue(options.getCustomButtonText() != null ? options.getCustomButtonText().toString() : "");
            button.setSubtitle(options.getCustomHint());
            button.setFullSpan(true);
            button.setSelected(!EmptyUtils.isEmptyObject(button.getTitle()));
            buttonDOList.add(button);
        }

        return buttonDOList;

    }

    /**
     *
     * @param btn 按钮
     * @param item 按钮信息
     */
    private void showEditDialog(final RMSSelectButton btn, final ButtonItem item) {

        // The hint falls back from editDialogHint to customHint to a built-in text. editDialogHint
        // already defaults to non-null text in CommentOptions, so the fallbacks apply only after
        // it has been set to null.
        final String hintText = options.getEditDialogHint() != null ? options.getEditDialogHint().toString() : ( options.getCustomHint() != null ? options.getCustomHint().toString() : "请输入自定义备注");
        // The max length comes from options, where it defaults to -1. The values 10 and
        // OPERATION_COMMENT_ORDER apply only if options is null.
        EditLabelDialog editLabelDialog = EditLabelDialog.create(getContext())
                .setHintText(hintText)
                .setOperationType(this.options != null ? this.options.getCommentType() : CommentEnum.OPERATION_COMMENT_ORDER.getType())
                .setInitialText(EmptyUtils.isEmptyObject(item.getTitle()) ? "" : item.getTitle().toString())
                .setMaxInputLength(this.options != null ? this.options.getMaxLength() : 10)
                .setHidInputEnabled(openDeviceInput);

        editLabelDialog.setShowSaveButton(saveOften);

        editLabelDialog.setResultListener(new EditLabelDialog.TextResultListener() {
            @Override
            public void onTextConfirmed(String inputText) {
                // The confirmed text is written to the same item the dialog was opened for.
                updateCustomComment(item, inputText);
            }
        });

        editLabelDialog.show();
    }

    /***
     * 方法说明：获取自定义的备注内容
     */
    public ButtonItem getCustomItemDO() {
        // Returns the last item, which is the custom one only when showCustom was on. Returns null
        // when there are no items.
        int size = ListUtils.size(adapter2.getItems());
        if (size > 0) {
            return adapter2.getItems().get(size - 1);
        }
        return null;
    }

    public void updateCustomComment(ButtonItem item, String text) {
        // Empty input clears and deselects the custom item, so a later tap on it opens the editor
        // again.
        if (TextUtils.isEmpty(text)) {
            //标签为空
            item.setTitle("");
            item.setSelected(false);
            item.setClickable(true);
        } else {
            //标签非空
            item.setTitle(text.replace(CHINESE_COMMA, " ").replace(COMMA, " "));
            item.setClickable(true);
            item.setSelected(true);
        }
        // Only this item's view is redrawn; then the listeners receive the recomputed selection.
        refreshItem(adapter2.indexOf(item));
        notifyListeners();
    }
    /**
     * Joins the labels in order with splitter between them: [A, B, C] with "," gives "A,B,C". A
     * single label is returned alone, and an empty or null list gives "".
     */
    public String joinComments(List<String> labels, String splitter) {
        if (EmptyUtils.isEmptyObject(labels)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(labels.get(0));
        if (labels.size() <= 1) {
            return builder.toString();
        }

        for (int i = 1; i < labels.size(); i++) {
            builder.append(splitter).append(labels.get(i));
        }
        return builder.toString();

    }
    /**
     * Keeps the first occurrence of each label, in order. The result is a new mutable ArrayList,
     * because buildButtons removes matched labels from it.
     */
    public List<String> toDistinctList(String[] labelArray) {
        ArrayList<String> result = new ArrayList<String>();
        if (labelArray == null || labelArray.length == 0) {
            return result;
        }
        for (String label : labelArray) {
            if (result.contains(label)) {
                continue;
            }
            result.add(label);
        }
        return result;
    }
    /**
     * getSelectedComments is recomputed for each listener, giving the comma-joined selection with
     * the custom item included.
     */
    public void notifyListeners() {
        if (EmptyUtils.isEmptyObject(commentListeners)) {
            return;
        }
        for (CommentAddedListener listener : commentListeners) {
            if (listener == null) {
                continue;
            }
            listener.onCommentChanged(getSelectedComments());
        }

    }

    public void setOnItemClickListener(OnButtonClickListener onButtonClickListener) {
        this.itemClickListener2 = onButtonClickListener;
    }

    /**
     *  增加监听器
     */
    public void addListener(CommentAddedListener listener) {
        // Null and already-registered listeners are ignored, so each listener is called at most
        // once per change.
        if (listener == null) {
            return;
        }
        if (commentListeners.contains(listener)) {
            return;
        }
        commentListeners.add(listener);
    }

    /**
     * 自定义按钮的监听器
     */
    public interface OnButtonClickListener {

        /**
         * 单击事件，可根据实际情况给按钮应用
         *
         * @param btn  创建出的按钮
         * @param item 数据
         */
        void onClick(RMSSelectButton btn, ButtonItem item);

    }

    /**
     * 备注发生变化监听器
     */
    public interface CommentAddedListener {

        /**
         *
         * @param comments 最新的全部标签列表字符串，多个标签用默认方式进行分割（由标签框内部维护）
         */
        void onCommentChanged(String comments);

    }
}
