/*
 * Holds the whole state of the common-options settings page: the option list and selection, the
 * display mode, button lists for the display and more areas with their hidden records, and three
 * ButtonContentVO snapshots. savedContent is the saved state, editingContent the working copy the
 * user changes, and backupContent a further copy. hasChanges compares the working copy with the
 * saved one, and resetEditingContent discards edits by copying the saved content again. The three
 * key constants name the mode, display-area and more-area entries.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.commonutils.CollectionUtils;

import java.util.List;

/**
 * 常用选项管理页面数据
 */
public final class ButtonConfigData {

    /**
     * 常用选择模式
     */
    public static final String MODE_KEY = "mode";

    /**
     * 显示区
     */
    public static final String GENERAL_OPTION_KEY = "generalOption";

    /**
     * 更多区
     */
    public static final String MORE_OPTION_KEY = "moreOption";

    /**
     * Buttons for the display area; the setters here store the given list reference without
     * copying it.
     */
    private List<ButtonOptionVO> generalOptions;

    /**
     * 隐藏参数记录（显示区）
     */
    private List<ButtonOptionVO> generalHiddenOptions;


    /**
     * 隐藏参数记录（更多区）
     */
    private List<ButtonOptionVO> moreHiddenOptions;

    /**
     * Buttons for the more area, also stored by reference.
     */
    private List<ButtonOptionVO> moreOptions;

    private List<ButtonOptionVO> extraOptions;

    /**
     * Boxed, so null means no value has been set.
     */
    private Integer displayLines;

    /**
     * Boxed like displayLines, so null means no version has been set.
     */
    private Long version;

    public List<ButtonOptionVO> getGeneralOptions() {
        return generalOptions;
    }

    public void setGeneralOptions(List<ButtonOptionVO> generalOptions) {
        this.generalOptions = generalOptions;
    }

    public List<ButtonOptionVO> getGeneralHiddenOptions() {
        return generalHiddenOptions;
    }

    public void setGeneralHiddenOptions(List<ButtonOptionVO> generalHiddenOptions) {
        this.generalHiddenOptions = generalHiddenOptions;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getDisplayLines() {
        return displayLines;
    }

    public void setDisplayLines(Integer displayLines) {
        this.displayLines = displayLines;
    }

    /**
     * 配置项列表
     */
    private List<ButtonConfigEntry> options;

    /**
     * 已选中的配置项
     */
    private ButtonConfigEntry selectedOption;

    /**
     * 常用选项模式
     */
    private OptionModeEnum mode;

    /**
     * 已保存的内容
     */
    private ButtonContentVO savedContent;

    /**
     * 临时内容（编辑中）
     */
    private ButtonContentVO editingContent;

    /**
     * 备份内容
     */
    private ButtonContentVO backupContent;

    public List<ButtonConfigEntry> getOptions() {
        return options;
    }

    public void setOptions(List<ButtonConfigEntry> options) {
        this.options = options;
    }

    public ButtonConfigEntry getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(ButtonConfigEntry selectedOption) {
        this.selectedOption = selectedOption;
    }

    public OptionModeEnum getMode() {
        return mode;
    }

    public void setMode(OptionModeEnum mode) {
        this.mode = mode;
    }

    public ButtonContentVO getSavedContent() {
        return savedContent;
    }

    /**
     * Setting saved content does not update editingContent; call resetEditingContent to start
     * editing from it.
     */
    public void setSavedContent(ButtonContentVO savedContent) {
        this.savedContent = savedContent;
    }

    public ButtonContentVO getEditingContent() {
        return editingContent;
    }

    public void setEditingContent(ButtonContentVO editingContent) {
        this.editingContent = editingContent;
    }

    public ButtonContentVO getBackupContent() {
        return backupContent;
    }

    public void setBackupContent(ButtonContentVO backupContent) {
        this.backupContent = backupContent;
    }

    public List<ButtonOptionVO> getMoreOptions() {
        return moreOptions;
    }

    public void setMoreOptions(List<ButtonOptionVO> moreOptions) {
        this.moreOptions = moreOptions;
    }

    public List<ButtonOptionVO> getMoreHiddenOptions() {
        return moreHiddenOptions;
    }

    public void setMoreHiddenOptions(List<ButtonOptionVO> moreHiddenOptions) {
        this.moreHiddenOptions = moreHiddenOptions;
    }

    public List<ButtonOptionVO> getExtraOptions() {
        return extraOptions;
    }

    public void setExtraOptions(List<ButtonOptionVO> extraOptions) {
        this.extraOptions = extraOptions;
    }

    /**
     * Only customButtons and moreButtons are compared, so a change that only flips showMoreView or
     * moreEnabled reports no changes.
     */
    public boolean hasChanges() {
        // Returns false until both snapshots have been set.
        if (savedContent == null || editingContent == null) {
            return false;
        }
        return !CollectionUtils.listEquals(savedContent.getCustomButtons(), this.editingContent.getCustomButtons()) ||
                !CollectionUtils.listEquals(savedContent.getMoreButtons(), this.editingContent.getMoreButtons());
    }

    public void resetEditingContent() {
        // Deep copy through ButtonContentVO.copy, so later edits to editingContent's buttons leave
        // savedContent untouched; savedContent must be non-null because copy reads its fields.
        this.editingContent = ButtonContentVO.copy(this.savedContent);
    }
}
