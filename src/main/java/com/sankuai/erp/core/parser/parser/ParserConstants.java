package com.sankuai.erp.core.parser.parser;

/** 解析器常量 */
public class ParserConstants {

    /** div元素 */
    public static final String DIV_TAG = "div";
    /** tr元素 */
    public static final String TR_TAG = "tr";
    /** span元素 */
    public static final String SPAN_TAG = "span";
    /** 画线元素 */
    public static final String LINE_TAG = "line";
    /** 空行元素 */
    public static final String BR_TAG = "br";
    /** logo元素 */
    public static final String LOGO_TAG = "logo";
    /** 加了padding的元素 */
    public static final String PADDED_TAG = "padded";
    /** 二维码元素 */
    public static final String QR_TAG = "qr";
    /** 16进制指令元素 */
    public static final String HEX_TAG = "hex";
    /** 图片元素 */
    public static final String IMG_TAG = "img";
    /** tr-td元素 */
    public static final String TD_TAG = "td";
    /** 条形码元素 */
    public static final String BARCODE_TAG = "barcode";
    /** 矩形元素 */
    public static final String RECT_TAG = "rect";
    /** 文本元素 */
    public static final String TEXT_TAG = "text";
    /** 子元素布局方式 */
    public static final String FLEX_LAYOUT_TAG = "flex-layout";
    /** 灵活布局：子元素定义 */
    public static final String FLEX_ITEM_TAG = "flex-item";

    /** 缩放默认值 */
    public static final float DEFAULT_SCALE = 1.0F;
    /** DPI默认值 */
    public static final float DEFAULT_DPI = 203.0F;
    /** 默认线宽 */
    public static final int DEFAULT_LINE_WIDTH = 2;
    /** 0.5 */
    public static final float HALF_FACTOR = 0.5F;
    /** 无限制 */
    public static final int NO_LIMIT = Integer.MAX_VALUE;
    /** 白色 */
    public static final int WHITE_COLOR = 0xFFFFFF;
    /** 0 */
    public static final int ZERO = 0;

}
