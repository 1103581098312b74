/*
 * Represents one configurable button by key and label, with selected and needHide flags. Identity
 * is the key alone: equals and hashCode use only fieldKey, so two options with the same key but
 * different labels or flags are equal. copy and copyList make field-by-field copies so edited
 * lists stay separate from their sources.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 常用选项vo
 */
public class ButtonOptionVO {

    /**
     * 选项key
     */
    private String fieldKey;

    /**
     * 选项标签
     */
    private String fieldLabel;

    /**
     * 选项是否被选中
     */
    private boolean selected;

    /**
     * 是否需要隐藏
     */
    private boolean needHide;

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isNeedHide() {
        return needHide;
    }

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }

    /**
     * Clears only needHide; selected stays as it is.
     */
    public void resetNeedHide() {
        this.needHide = false;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so null is never equal.
        if (!(object instanceof  ButtonOptionVO)) {
            return false;
        }
        ButtonOptionVO option = (ButtonOptionVO) object;
        // Label, selected and needHide are ignored; only the key contents are compared.
        return StringUtils.contentEquals(option.getFieldKey(), this.getFieldKey());
    }

    @Override
    public int hashCode() {
        // Hashes only fieldKey to stay consistent with equals; fieldKey must be non-null when this
        // is called.
        return this.fieldKey.hashCode();
    }

    @Override
    public String toString() {
        return "ButtonOptionVO{" +
                "fieldKey='" + fieldKey + '\'' +
                ", fieldLabel='" + fieldLabel + '\'' +
                ", needHide=" + needHide +
                '}';
    }

    /**
     * Copies all four fields into a new object; the argument must be non-null.
     */
    public static ButtonOptionVO copy(ButtonOptionVO buttonOptionVO) {
        ButtonOptionVO copyButtonOptionVO = new ButtonOptionVO();
        copyButtonOptionVO.fieldKey = buttonOptionVO.getFieldKey();
        copyButtonOptionVO.fieldLabel = buttonOptionVO.getFieldLabel();
        copyButtonOptionVO.selected = buttonOptionVO.isSelected();
        copyButtonOptionVO.needHide = buttonOptionVO.isNeedHide();
        return copyButtonOptionVO;
    }

    /**
     * Always returns a new ArrayList, never null: a null or empty input gives an empty list, and a
     * list of 3 options gives 3 new copies in the same order.
     */
    public static List<ButtonOptionVO> copyList(List<ButtonOptionVO> buttonOptionList) {
        List<ButtonOptionVO> copy = new ArrayList<>();
        if (CollectionUtils.isEmpty((Collection) buttonOptionList)) {
            return copy;
        }
        for (ButtonOptionVO option : buttonOptionList) {
            copy.add(copy(option));
        }
        return copy;
    }
}
