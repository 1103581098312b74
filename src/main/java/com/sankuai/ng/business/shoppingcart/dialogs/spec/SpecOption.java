/*
 * A plain state holder for a spec option: text, tag and four flags, with value equality over all
 * six fields. SpecItem extends it and computes isSelected and isEnabled itself. For items, the
 * stored flags therefore matter only through equals and hashCode.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import java.util.Objects;

/**
 * 规格选项
 *
 */

public class SpecOption {

    //文本
    private CharSequence text;

    //是否选中
    private boolean selected = false;

    //是否可用
    private boolean enabled = true;

    //是否有效
    private boolean active = true;

    /** 是否可选 */
    private boolean checked = true;

    /**
     * Optional; toKey treats null as an empty string.
     */
    private String tag;

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String toKey() {
        // Combines the active flag and the tag. For example, active with tag "a" gives "1-a", and
        // inactive with a null tag gives "0-". Text and the other flags are ignored.
        return (active ? 1 : 0) + "-" + (tag == null ? "" : tag);
    }

    /**
     * Consider standard equality
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SpecOption)) {
            return false;
        }

        SpecOption option = (SpecOption) o;
        // Fields are compared directly rather than through the overridable getters, so a
        // subclass's computed state does not enter here.
        return this.selected == option.selected &&
                this.enabled == option.enabled &&
                this.active == option.active &&
                this.checked == option.checked &&
                Objects.equals(text, option.text) &&
                Objects.equals(tag, option.tag);
    }

    /**
     * Consider `null-safe` hash code calculation
     */
    @Override
    public int hashCode() {
        return Objects.hash(text, selected, enabled, active, checked, tag);
    }
}
