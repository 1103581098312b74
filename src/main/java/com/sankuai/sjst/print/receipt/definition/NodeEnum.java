package com.sankuai.sjst.print.receipt.definition;

/**
 * 票据模板的标签. Each tag carries the Type bits of its kind: an attribute (AttrEnum,
 * NonAttributesEnum) applies to a tag when their masks share a bit, and Validator looks tags up by
 * name.
 */
public enum NodeEnum {
    /**
     * 根标签
     */
    PRINT("print", Type.ROOT),
    /**
     * 循环块 (expression: $item in $items)
     */
    BLOCK("block", Type.BLOCK),
    /**
     * 区域, 只能在根标签下
     */
    BOX("box", Type.SOLID | Type.BLOCK),
    /**
     * 行
     */
    DIV("div", Type.SOLID | Type.ROW | Type.TEXT),
    /**
     * 表格行
     */
    TR("tr", Type.SOLID | Type.ROW),
    /**
     * 表格列
     */
    TD("td", Type.COL | Type.TEXT),
    /**
     * 文本
     */
    TEXT("text", Type.TEXT),
    /**
     * 分隔线
     */
    LINE("line", Type.SOLID | Type.DRAW_ABLE),
    /**
     * 空行
     */
    BR("br", Type.SOLID),
    /**
     * 矩形
     */
    RECT("rect", Type.SOLID | Type.DRAW_ABLE),
    /**
     * 图片
     */
    IMG("img", Type.MEDIA_IMG),
    /**
     * 二维码
     */
    QR("qr", Type.MEDIA_QR),
    /**
     * 条形码
     */
    BARCODE("barcode", Type.MEDIA_BARCODE);

    private final String name;
    /**
     * 标签类型 (Type bits)
     */
    private final int type;

    NodeEnum(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
