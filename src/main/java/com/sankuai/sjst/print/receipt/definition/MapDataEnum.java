/*
 * Keys for button map data, each pairing a key name with a human-readable description. The nested
 * TypeEnum lists the two button types, normal and cols, and its convert method turns a type name
 * back into its constant by exact match or returns null. The outer enum has no lookup method, so
 * callers reach its keys through getName.
 */
package com.sankuai.sjst.print.receipt.definition;

public enum MapDataEnum {
    IDS("ids", "按钮对应的票据id列表"),
    NAME("name", "按钮名称"),
    DISABLED("disabled", "标识按钮无法关闭（老版本生效）"),
    CHILDREN("children", "按钮的嵌套信息"),
    MODULE("module", "模块信息，标识一个可拖动的行或者列"),
    TYPE("type", "按钮类型，见TypeEnum"),
    RECEIPT("receipt", "按钮对应的票据xml信息，加载时自动设置，无需手动填写"),
    RECEIPT_JSON("receiptJson",
            "按钮对应的票据xml转成json的信息，加载时自动设置，无需手动填写"),
    HIDE("hide", "按钮是否隐藏，不在前端展示"),
    FOLD_CHILDREN("foldChildren", "展示大按钮时，折叠子按钮不展示，"
            + "并把子按钮可控制的样式id转由大按钮控制(目前只适用于营业概览的自定义打印)");


    MapDataEnum(String name, String description) {
        this.name = name;
        this.description = description;
    }


    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    private String name;
    private String description;


    public enum TypeEnum {
        /**
         * 默认类型，标明为一个可拖拽的行元素; 也标明普通的不能进行列交换的tr td
         */
        NORMAL("normal", "默认类型，标明为一个可拖拽的行元素; 也标明普通的不能进行列交换的tr td"),
        /**
         * 标明为可进行列位置拖拽交换的列元素
         */
        COLS("cols", "标明为可进行列位置拖拽交换的列元素");

        TypeEnum(String name, String description) {
            this.name = name;
            this.description = description;
        }

        public String getName() {
            return name;
        }

        /**
         * Setters change a constant shared by every user of the enum. After setName, convert
         * matches the new name, and the old one returns null.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public static TypeEnum convert(String name) {
            for (TypeEnum atr : TypeEnum.values()) {
                if (atr.getName().equals(name)) {
                    return atr;
                }
            }
            return null;
        }

        private String name;
        private String description;
    }
}
