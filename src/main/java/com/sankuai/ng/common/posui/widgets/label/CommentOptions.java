/*
 * Holds the configuration for CommentLayout and its edit dialog: custom-button text and hints, the
 * comment operation type, the input length limit, whether a custom button is added, its initial
 * text, and the group select type. Instances come only from the static options factories. Each
 * setter returns this so calls can be chained, for example
 * CommentOptions.options().showCustom(true).maxLength(20).
 */
package com.sankuai.ng.common.posui.widgets.label;

import com.sankuai.ng.ui.selectbtn.RMSSelectButtonGroupType;

import java.io.Serializable;

/**
 * 标签选择框配置项
 *
 */
public class CommentOptions implements Serializable {

    private static final long serialVersionUID = -8670217180998073277L;
    /**
     * 默认的标题
     */
    public static final String DEFAULT_CUSTOM_TITLE = "请输入自定义备注";
    /**
     * 自定义按钮的显示文字，默认为“编辑”
     */
    private CharSequence customButtonText = "编辑";
    /**
     * 自定义按钮的提示文字
     */
    private CharSequence customHint = DEFAULT_CUSTOM_TITLE;
    /**
     * 备注操作类型，默认是整单操作
     */
    private int commentType = CommentEnum.OPERATION_COMMENT_ORDER.getType();
    /**
     * 输入框提示文本
     */
    private CharSequence editDialogHint = CommentOptions.DEFAULT_CUSTOM_TITLE;
    /**
     * 长度限制
     */
    private int maxLength = -1;
    /**
     * 是否支持自定义备注，默认不支持
     */
    private boolean showCustom;
    /**
     * 自定义文本（如果不设置则取未匹配到标签按钮的已选标签拼接成的字符串）
     */
    private CharSequence customTitle;

    private Object extObj;

    /**
     * 默认的按钮类型
     */
    private RMSSelectButtonGroupType selectType;

    /**
     * 标签选择框类型
     */
    public RMSSelectButtonGroupType getSelectType() {
        // Null by default, in which case setComments leaves the group's current type unchanged.
        return selectType;
    }

    public CommentOptions selectType(RMSSelectButtonGroupType selectType) {
        this.selectType = selectType;
        return this;
    }
    /**
     * Private, so instances can only be created through the options factories.
     */
    private CommentOptions() {

    }

    public static CommentOptions options() {
        return new CommentOptions();
    }

    /**
     * Sets commentType directly; every other field keeps its default, for example showCustom false
     * and maxLength -1.
     */
    public static CommentOptions options(int commentType) {
        CommentOptions option = CommentOptions.options();
        option.commentType = commentType;
        return option;
    }

    /**
     * Off by default, so buildButtons adds no custom button unless showCustom(true) is called.
     */
    public boolean isShowCustom() {
        return showCustom;
    }

    public CommentOptions showCustom(boolean showCustom) {
        this.showCustom = showCustom;
        return this;
    }

    /**
     * Null by default. buildButtons then titles the custom button with the selected labels that
     * matched no label button.
     */
    public CharSequence getCustomTitle() {
        return customTitle;
    }

    /**
     * 自定义标签显示的文字
     */
    public CommentOptions customTitle(CharSequence customTitle) {
        this.customTitle = customTitle;
        return this;
    }

    public int getCommentType() {
        return commentType;
    }

    /**
     * 备注操作类型
     */
    public CommentOptions commentType(int commentType) {
        this.commentType = commentType;
        return this;
    }

    public CharSequence getCustomHint() {
        return customHint;
    }

    /**
     * 自定义按钮提示文字
     */
    public CommentOptions customHint(CharSequence customHint) {
        this.customHint = customHint;
        return this;
    }

    /**
     * 设置输入对话框的提示文字
     */
    public CommentOptions editDialogHint(CharSequence editDialogHint) {
        this.editDialogHint = editDialogHint;
        return this;
    }

    public CharSequence getCustomButtonText() {
        return customButtonText;
    }

    /**
     * 自定义按钮显示文字
     */
    public CommentOptions customButtonText(CharSequence customButtonText) {
        this.customButtonText = customButtonText;
        return this;
    }

    /**
     * -1 by default. CommentLayout passes this value to the edit dialog unchanged.
     */
    public int getMaxLength() {
        return maxLength;
    }

    /**
     * 长度限制
     */
    public CommentOptions maxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    /**
     * Defaults to DEFAULT_CUSTOM_TITLE, so showEditDialog uses it ahead of customHint unless it is
     * set to null.
     */
    public CharSequence getEditDialogHint() {
        return editDialogHint;
    }

    public Object getExtObj() {
        return extObj;
    }

    /**
     * 设置自定义值
     */
    public void setExtObj(Object extObj) {
        this.extObj = extObj;
    }

}
