/*
 * Holds everything one setting row needs: labels and texts, switch and option state, its
 * PoiTypeEnum kind, help-dialog details, a background type and a typed extra. Callers build it
 * either with the public no-argument constructor followed by setters, or with the nested Builder.
 * Builder's build passes the builder to the private constructor, which copies each builder field
 * across. Both paths start poiType at SWITCH_TYPE and every other field at null, false or 0, and
 * all fields stay mutable afterwards.
 */
package com.sankuai.ng.business.setting.biz.poi.business.bean;

import java.util.List;

public class PoiItemData {
    private String poiLabel;
    private String poiName;
    private String description;
    private boolean itemSwitch;
    /**
     * Plain List references: setters and the builder store the caller's list, so later changes to
     * it are seen through getOptions and getSelectOptions.
     */
    private List<String> options;
    private List<String> selectOptions;
    private String title;
    /**
     * Defaults to SWITCH_TYPE here and in Builder, so a row whose type is never set is a switch
     * row; setPoiType(null) still stores null.
     */
    private PoiTypeEnum poiType = PoiTypeEnum.SWITCH_TYPE;
    private boolean showHelpIcon;
    private boolean showNewLabel;
    private String helpMessage;
    /**
     * An int code rather than an enum; PoiHelpDialogType defines 0 and 1, and
     * PoiHelpDialogType.isResourceType tells whether a value is 1.
     */
    private int helpDialogType;
    private String helpDialogTitle;
    private int itemBgType;
    private String extra;
    /**
     * Typed as the abstract PoiItemDataExtra, so readers must check for and cast to a subclass
     * such as DepositPoiItemDataExtra or OddmentPoiItemDataExtra to reach its fields; it is null
     * when no extra is set.
     */
    private PoiItemDataExtra poiItemDataExtra;
    /**
     * Raw List with no element type and no builder method; it is set only through setListData and
     * stays null on an instance made by Builder until then.
     */
    private List listData;
    /**
     * A CharSequence rather than a String, so it can hold text carrying styling spans as well as
     * plain strings.
     */
    private CharSequence cautionTips;
    private boolean disableSpinnerPop;

    /**
     * Leaves every field at its default, with poiType at SWITCH_TYPE, for callers that fill the
     * row through setters.
     */
    public PoiItemData() {
    }
    /**
     * Copies each builder field by reference and leaves the builder as it was, so a later build
     * yields a new object sharing the same lists and extra.
     */
    private PoiItemData(Builder builder) {
        this.poiLabel = builder.poiLabel;
        this.poiName = builder.poiName;
        this.description = builder.description;
        this.itemSwitch = builder.itemSwitch;
        this.options = builder.options;
        this.selectOptions = builder.selectOptions;
        this.title = builder.title;
        this.poiType = builder.poiType;
        this.showHelpIcon = builder.showHelpIcon;
        this.showNewLabel = builder.showNewLabel;
        this.helpMessage = builder.helpMessage;
        this.helpDialogType = builder.helpDialogType;
        this.helpDialogTitle = builder.helpDialogTitle;
        this.itemBgType = builder.itemBgType;
        this.extra = builder.extra;
        this.poiItemDataExtra = builder.poiItemDataExtra;
        this.cautionTips = builder.cautionTips;
        this.disableSpinnerPop = builder.disableSpinnerPop;
    }

    public String getPoiLabel() {
        return poiLabel;
    }

    public void setPoiLabel(String poiLabel) {
        this.poiLabel = poiLabel;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isItemSwitch() {
        return itemSwitch;
    }

    public void setItemSwitch(boolean itemSwitch) {
        this.itemSwitch = itemSwitch;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<String> getSelectOptions() {
        return selectOptions;
    }

    public void setSelectOptions(List<String> selectOptions) {
        this.selectOptions = selectOptions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PoiTypeEnum getPoiType() {
        return poiType;
    }

    public void setPoiType(PoiTypeEnum poiType) {
        this.poiType = poiType;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getHelpMessage() {
        return helpMessage;
    }

    public void setHelpMessage(String helpMessage) {
        this.helpMessage = helpMessage;
    }

    public boolean isShowHelpIcon() {
        return showHelpIcon;
    }

    public void setShowHelpIcon(boolean showHelpIcon) {
        this.showHelpIcon = showHelpIcon;
    }

    public boolean isShowNewLabel() {
        return showNewLabel;
    }

    public void setShowNewLabel(boolean showNewLabel) {
        this.showNewLabel = showNewLabel;
    }

    public int getItemBgType() {
        return itemBgType;
    }

    public void setItemBgType(int itemBgType) {
        this.itemBgType = itemBgType;
    }

    public PoiItemDataExtra getPoiItemDataExtra() {
        return poiItemDataExtra;
    }

    public void setPoiItemDataExtra(PoiItemDataExtra poiItemDataExtra) {
        this.poiItemDataExtra = poiItemDataExtra;
    }

    public int getHelpDialogType() {
        return helpDialogType;
    }

    public void setHelpDialogType(int helpDialogType) {
        this.helpDialogType = helpDialogType;
    }

    public String getHelpDialogTitle() {
        return helpDialogTitle;
    }

    public void setHelpDialogTitle(String helpDialogTitle) {
        this.helpDialogTitle = helpDialogTitle;
    }

    /**
     * Returns the raw list unchecked, so callers cast its elements themselves.
     */
    public List getListData() {
        return listData;
    }

    public void setListData(List listData) {
        this.listData = listData;
    }

    public CharSequence getCautionTips() {
        return cautionTips;
    }

    public void setCautionTips(CharSequence cautionTips) {
        this.cautionTips = cautionTips;
    }

    public void setDisableSpinnerPop(boolean disableSpinnerPop) {
        this.disableSpinnerPop = disableSpinnerPop;
    }

    public boolean isDisableSpinnerPop() {
        return disableSpinnerPop;
    }

    /**
     * Lists every field except listData. poiItemDataExtra prints through its own toString, and the
     * two subclasses here do not override it, so they print as Object's class-and-hash form.
     */
    @Override
    public String toString() {
        return "PoiItemData{" +
                "poiLabel='" + poiLabel + '\'' +
                ", poiName='" + poiName + '\'' +
                ", description='" + description + '\'' +
                ", itemSwitch=" + itemSwitch +
                ", options=" + options +
                ", selectOptions=" + selectOptions +
                ", title='" + title + '\'' +
                ", poiType=" + poiType +
                ", extra='" + extra + '\'' +
                ", showHelpIcon=" + showHelpIcon +
                ", showNewLabel=" + showNewLabel +
                ", helpDialogType=" + helpDialogType +
                ", helpMessage='" + helpMessage + '\'' +
                ", helpDialogTitle='" + helpDialogTitle + '\'' +
                ", itemBgType=" + itemBgType +
                ", poiItemDataExtra=" + poiItemDataExtra +
                ", cautionTips=" + cautionTips +
                ", disableSpinnerPop=" + disableSpinnerPop +
                '}';
    }

    /**
     * Collects values in its own fields rather than in a PoiItemData, so nothing is created until
     * build; each setter returns this, which allows chained calls.
     */
    public static class Builder {
        private String poiLabel;
        private String poiName;
        private String description;
        private boolean itemSwitch;
        private List<String> options;
        private List<String> selectOptions;
        private String title;
        private PoiTypeEnum poiType = PoiTypeEnum.SWITCH_TYPE;
        private boolean showHelpIcon;
        private boolean showNewLabel;
        private String extra;
        private PoiItemDataExtra poiItemDataExtra;
        private int helpDialogType;
        private String helpMessage;
        private String helpDialogTitle;
        private int itemBgType;
        private CharSequence cautionTips;
        private boolean disableSpinnerPop;

        public Builder setPoiLabel(String poiLabel) {
            this.poiLabel = poiLabel;
            return this;
        }

        public Builder setPoiName(String poiName) {
            this.poiName = poiName;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setItemSwitch(boolean itemSwitch) {
            this.itemSwitch = itemSwitch;
            return this;
        }

        public Builder setOptions(List<String> options) {
            this.options = options;
            return this;
        }

        public Builder setSelectOptions(List<String> selectOptions) {
            this.selectOptions = selectOptions;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPoiType(PoiTypeEnum poiType) {
            this.poiType = poiType;
            return this;
        }

        public Builder setShowHelpIcon(boolean isShow) {
            this.showHelpIcon = isShow;
            return this;
        }

        public Builder setShowNewLabel(boolean isShow) {
            this.showNewLabel = isShow;
            return this;
        }

        public Builder setHelpMessage(String helpMessage) {
            this.helpMessage = helpMessage;
            return this;
        }


        public Builder setItemBgType(int bgType) {
            this.itemBgType = bgType;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setPoiItemDataExtra(PoiItemDataExtra poiItemDataExtra) {
            this.poiItemDataExtra = poiItemDataExtra;
            return this;
        }

        public Builder setHelpDialogType(int helpDialogType) {
            this.helpDialogType = helpDialogType;
            return this;
        }

        public Builder setHelpDialogTitle(String helpDialogTitle) {
            this.helpDialogTitle = helpDialogTitle;
            return this;
        }

        public Builder setCautionTips(CharSequence cautionTipsStr) {
            this.cautionTips = cautionTipsStr;
            return this;
        }

        public Builder setDisableSpinnerPop(boolean disableSpinnerPop) {
            this.disableSpinnerPop = disableSpinnerPop;
            return this;
        }

        /**
         * Creates a new PoiItemData on every call; fields left unset keep their defaults,
         * SWITCH_TYPE for poiType and null, false or 0 otherwise.
         */
        public PoiItemData build() {
            return new PoiItemData(this);
        }
    }
}
