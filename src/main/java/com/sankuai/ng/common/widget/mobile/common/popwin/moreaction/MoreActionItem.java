package com.sankuai.ng.common.widget.mobile.common.popwin.moreaction;

/**
 * 更多操作中的一项
 */
public class MoreActionItem {

    /**
     * action的label
     */
    public String label;

    /**
     * 提示
     */
    public String hint;

    /**
     * 标记位，用来区分不同的item
     */
    int index;

    /**
     * item的优先级
     */
    public int priority;

    /**
     * MoreActionItem构造函数
     *
     * @param label    item名称
     * @param index    索引
     */
    public MoreActionItem(String label, int index) {
        // Priority stays 0 and hint stays null unless set later.
        this.label = label;
        this.index = index;
    }

    /**
     * MoreActionItem构造函数
     *
     * @param label    item名称
     * @param index    索引
     * @param priority 优先级
     */
    public MoreActionItem(String label, int index, int priority) {
        this(label, index);
        this.priority = priority;
    }

    /**
     * MoreActionItem构造函数
     *
     * @param label    item名称
     * @param index    index
     * @param priority priority
     * @param hint     提示语
     */
    public MoreActionItem(String label, int index, int priority, String hint) {
        // Sets every field directly instead of chaining to the two-argument constructor, so all
        // four values come from the arguments.
        this.label = label;
        this.index = index;
        this.priority = priority;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * ActionSheetDialogFragment shows an item's toString(), so an item placed there is displayed
     * by its label.
     */
    @Override
    public String toString() {
        return this.label;
    }
}
