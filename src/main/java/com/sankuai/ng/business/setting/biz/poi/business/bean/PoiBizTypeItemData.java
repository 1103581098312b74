/*
 * Describes one business-type choice: its BusinessType, display name and selected flag. Instances
 * come only from Builder, since both constructors are private, but the setters still allow changes
 * after build.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

import com.sankuai.ng.config.sdk.business.BusinessType;

public final class PoiBizTypeItemData {
    private BusinessType type;
    private boolean selected;
    private String name;

    /**
     * Private, so outside code must go through Builder; the builder uses it to hold its working
     * copy.
     */
    private PoiBizTypeItemData() {
    }

    /**
     * Copies the three fields one by one, with type and name copied as references, so the result
     * shares those objects with the source.
     */
    private PoiBizTypeItemData(PoiBizTypeItemData poiBizTypeItemData) {
        this.type = poiBizTypeItemData.type;
        this.selected = poiBizTypeItemData.selected;
        this.name = poiBizTypeItemData.name;
    }

    public void setType(BusinessType type) {
        this.type = type;
    }

    public BusinessType getType() {
        return type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static class Builder {
        private final PoiBizTypeItemData poiBizTypeItemData = new PoiBizTypeItemData();

        public Builder type(BusinessType type) {
            poiBizTypeItemData.type = type;
            return this;
        }

        public Builder selected(boolean isSelected) {
            poiBizTypeItemData.selected = isSelected;
            return this;
        }

        public Builder name(String typeName) {
            poiBizTypeItemData.name = typeName;
            return this;
        }

        /**
         * Returns a fresh copy of the working instance, so calling build twice gives two separate
         * objects and later builder calls do not alter ones already built.
         */
        public PoiBizTypeItemData build() {
            return new PoiBizTypeItemData(poiBizTypeItemData);
        }
    }
}
