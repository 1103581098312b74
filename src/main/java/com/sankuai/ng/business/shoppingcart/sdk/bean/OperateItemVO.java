/*
 * Describes one operation button in the cart UI: the OperationEnum it triggers, its label, enabled
 * and selected state, a UI-only disable flag, text size, hint text and type, a bidConstantsPoint
 * string, a big-plus label and an arbitrary data object. Instances come from the builder, the copy
 * constructor or the two factory shortcuts that preset label, type 1 and enabled. build fills an
 * empty label from the operation, and only the full constructor reads the big-plus label from the
 * enum.
 */
package com.sankuai.ng.business.shoppingcart.sdk.bean;

import com.sankuai.ng.business.shoppingcart.sdk.enums.OperationEnum;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.TextConfig;

public class OperateItemVO {
    /**
     * 默认的类型--代表着不会有弹窗
     */
    public static final int SHOW_TOAST = 0;
    /**
     * 打开数字键盘的type
     */
    public static final int SHOW_DIALOG = 1;

    private OperationEnum operationEnum;
    /**
     * 0默认行为，会有toast提示 ，1.打开数字键盘
     */
    private int type;

    private String name;
    private boolean enable;
    private boolean select;

    /**
     * 仅仅给 ui使用
     */
    private boolean disableUI;

    /**
     * 按钮的文案是否使用较小字号
     */
    private boolean smallerTextSize;

    /**
     * 提示语
     */
    private String hintMsg;

    /**
     * Defaults to the empty string in both constructors and in the builder, so it is null only
     * when a caller passes null.
     */
    private String bidConstantsPoint;

    /**
     * 提示类型
     */
    private int hintType;

    /**
     * 大加的展示文案
     */
    private String bigPlusDisplayName;

    /**
     * 关联的额外数据
     */
    private Object data;


    /**
     * Sets the hint fields and bidConstantsPoint to 0 and empty strings rather than null, and
     * never reads key, so key may be null here; bigPlusDisplayName stays null on this path.
     */
    OperateItemVO(OperationEnum key, int type, String name,boolean disableUI, boolean enable,
                  boolean select,boolean smallerTextSize) {
        this.operationEnum = key;
        this.type = type;
        this.name = name;
        this.disableUI = disableUI;
        this.enable = enable;
        this.select = select;
        this.smallerTextSize = smallerTextSize;
        this.hintType = 0;
        this.hintMsg = "";
        this.bidConstantsPoint="";
    }

    /**
     * Reads key.getBigPlusDisplayName(), so key must be non-null or this throws
     * NullPointerException.
     */
    OperateItemVO(OperationEnum key, int type, String name, boolean disableUI,
                  boolean enable, boolean select, boolean smallerTextSize,
                  String hintMsg, int hintType,String bidConstantsPoint) {
        this.operationEnum = key;
        this.type = type;
        this.name = name;
        this.disableUI = disableUI;
        this.enable = enable;
        this.select = select;
        this.smallerTextSize = smallerTextSize;
        this.hintMsg = hintMsg;
        this.hintType = hintType;
        this.bidConstantsPoint = bidConstantsPoint;
        this.bigPlusDisplayName = key.getBigPlusDisplayName();
    }

    /**
     * Goes through the full constructor, so bigPlusDisplayName is read again from the enum rather
     * than copied from vo, and data is not carried over but stays null.
     */
    public OperateItemVO(OperateItemVO vo) {
        this(vo.operationEnum, vo.type, vo.name, vo.isDisableUI(),
                vo.enable, vo.select, vo.smallerTextSize,
                vo.hintMsg, vo.hintType,vo.bidConstantsPoint);
    }

    public static OperateItemVOBuilder builder() {
        return new OperateItemVOBuilder();
    }

    /**
     * Presets the label from the enum name, type 1 (the SHOW_DIALOG value), disableUI false and
     * enabled true; select and smallerTextSize stay false unless set on the returned builder.
     */
    public static OperateItemVOBuilder builderFrom(final OperationEnum oe) {
        return new OperateItemVOBuilder().operation(oe).name(oe.getName()).disableUI(false).type(1).enable(true);
    }


    /**
     * Resolves the operation by matching the config's header text through optionOf and takes the
     * label from its body text; if the body text is empty, build later substitutes the operation's
     * own name.
     */
    public static OperateItemVOBuilder buildFrom(TextConfig textConfig) {
        return new OperateItemVOBuilder().operation(optionOf(textConfig)).name(textConfig.getBodyText()).type(1).disableUI(false).enable(true);
    }

    /**
     * Scans every OperationEnum value and compares its key with the header text; the first match
     * wins, and no match returns OP_UNKNOWN rather than null.
     */
    public static OperationEnum optionOf(TextConfig textConfig) {
        for (OperationEnum oe : OperationEnum.values()) {
            if (StringUtils.contentEquals(oe.getKey(), textConfig.getHeaderText())) return oe;
        }
        return OperationEnum.OP_UNKNOWN;
    }

    public OperationEnum getOpration() {
        return operationEnum;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isDisableUI() {
        return disableUI;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public String getHintMsg() {
        return hintMsg;
    }

    public int getHintType() {
        return hintType;
    }

    public void setHintType(int hintType) {
        this.hintType = hintType;
    }

    public void setDisableUI(boolean disableUI) {
        this.disableUI = disableUI;
    }

    public boolean isSmallerTextSize() {
        return smallerTextSize;
    }

    public void setSmallerTextSize(boolean smallerTextSize) {
        this.smallerTextSize = smallerTextSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(OperationEnum key) {
        this.operationEnum = key;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setBidConstantsPoint(String bidConstantsPoint) {
        this.bidConstantsPoint = bidConstantsPoint;
    }

    public String getBidConstantsPoint() {
        return bidConstantsPoint;
    }

    /**
     * There is no setter, so this value is fixed by whichever constructor ran.
     */
    public String getBigPlusDisplayName() {
        return bigPlusDisplayName;
    }

    @Override
    public String toString() {
        // Leaves out disableUI, bidConstantsPoint, bigPlusDisplayName and data.
        return "OperateItemVO(key=" + this.getOpration() + ", type=" + this.getType() + ", name=" + this.getName() + ", enable=" + this.isEnable() + ", select=" + this.isSelect() + ", smallerTextSize=" + this.isSmallerTextSize() + ", hintMsg=" + this.getHintMsg() + ", hintType=" + this.hintType + ")";
    }

    /**
     * Builder defaults: key and name null, type 0 (SHOW_TOAST), every boolean false, hint message
     * and bidConstantsPoint empty, hint type 0.
     */
    public static class OperateItemVOBuilder {
        private OperationEnum key;
        private int type;
        private String name;
        private boolean enable;
        private boolean disableUI;
        private boolean select;
        private boolean smallerTextSize;
        private String hintMsg = "";
        private int hintType = 0;
        private String bidConstantsPoint = "";

        /**
         * Package-private, so code outside this package gets a builder only through builder,
         * builderFrom or buildFrom.
         */
        OperateItemVOBuilder() {
        }


        public OperateItemVOBuilder operation(OperationEnum key) {
            this.key = key;
            return this;
        }


        public OperateItemVOBuilder type(int type) {
            this.type = type;
            return this;
        }


        public OperateItemVOBuilder name(String name) {
            this.name = name;
            return this;
        }


        public OperateItemVOBuilder enable(boolean enable) {
            this.enable = enable;
            return this;
        }

        public OperateItemVOBuilder disableUI(boolean disableUI) {
            this.disableUI = disableUI;
            return this;
        }


        public OperateItemVOBuilder select(boolean select) {
            this.select = select;
            return this;
        }

        public OperateItemVOBuilder smallerTextSize(boolean smallerTextSize) {
            this.smallerTextSize = smallerTextSize;
            return this;
        }


        public OperateItemVOBuilder hintMsg(String hintMsg) {
            this.hintMsg = hintMsg;
            return this;
        }

        public OperateItemVOBuilder hintType(int hintType) {
            this.hintType = hintType;
            return this;
        }

        public OperateItemVOBuilder bidConstantsPoint(String bidConstantsPoint) {
            this.bidConstantsPoint = bidConstantsPoint;
            return this;
        }

        public OperateItemVO build() {
            // Falls back to the operation's name only when the given name is empty, e.g.
            // operation(X) with no name yields X.getName(); the fallback is written into the
            // builder, so a later build reuses it.
            if (StringUtils.isEmpty(name) && null != key) {
                name = key.getName();
            }
            // Always uses the full constructor, so a builder whose operation was never set throws
            // NullPointerException here.
            return new OperateItemVO(key, type, name, disableUI, enable, select,smallerTextSize,hintMsg,hintType,bidConstantsPoint);
        }


        @Override
        public String toString() {
            // Leaves out disableUI and bidConstantsPoint.
            return "OperateItemVO.OperateItemVOBuilder(key=" + this.key + ", type=" + this.type + ", name=" + this.name + ", enable=" + this.enable + ", select=" + this.select + ", smallerTextSize=" + this.smallerTextSize + ", hintMsg=" + this.hintMsg + ", hintType=" + this.hintType + ")";
        }
    }

    public Object getData() {
        return data;
    }

    /**
     * Only this setter writes data: no constructor, builder method or the copy constructor sets
     * it.
     */
    public void setData(Object data) {
        this.data = data;
    }
}
