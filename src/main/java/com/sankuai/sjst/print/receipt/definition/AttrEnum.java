/*
 * Describes every attribute the receipt template XML may carry. Each constant binds an attribute
 * name to a bit mask of element kinds built from this package's Type flags, a flag for showing it
 * in the designer panel, a value regex, and a modifiable flag. Type here resolves to the
 * same-package flag class, not to the annotation enum with the same simple name. Name lookups go
 * through isAttr, which answers yes or no, and convert, which returns the constant or null. Both
 * scan values() in declaration order.
 */
package com.sankuai.sjst.print.receipt.definition;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Element masks are sums of distinct bits: BASE is SOLID|BLOCK|ROW|COL|TEXT|MEDIA =
 * 2+4+8+16+32+448 = 510, which leaves out ROOT, so ID, TYPE or REVERSE are tagged for every
 * element kind except the root. DRAW_X adds DRAW_ABLE, giving TEXT|MEDIA|DRAW_ABLE = 32+448+512 =
 * 992.
 */
public enum AttrEnum {
    /**
     * schema 内置属性
     */
    XMLNS_XSI("xmlns:xsi", Type.ROOT, false, ValueConst.REGEX_ANY),
    /**
     * 内置属性
     */
    XMLNS("xmlns", Type.ROOT, false, ValueConst.REGEX_ANY),
    /**
     * 内置属性
     */
    SCHEMALOCATION("xsi:schemaLocation", Type.ROOT, false, ValueConst.REGEX_ANY),

    /**
     * 是否启动TSPL
     */
    TSPL("tspl", Type.ROOT, true, ValueConst.REGEX_TRUE),

    /**
     * 页面配置，包括字体大小,宽度,不可变
     */
    CLASS("class", Type.ROOT, true, ValueConst.REGEX_ANY),

    /**
     * 布局方式
     */
    LAYOUT("layout", Type.ROOT, false, ValueConst.REGEX_LAYOUT),

    /**
     * 超出宽度处理方式
     */
    BEYOND_PRINT("beyond-print", Type.ROOT | Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_BEYOND_PRINT, true),
    /**
     * 行间距
     */
    BLINE("bline", Type.ROOT, false, ValueConst.REGEX_INTEGER, true),

    /**
     * 纸窗角度
     */
    DEGREES("degrees", Type.ROOT, false, ValueConst.REGEX_INTEGER, true),


    /**
     * id
     * <p>
     * 所有类型的元素
     */
    ID("id", Type.BASE, true, ValueConst.REGEX_ID),

    /**
     * 所有类型的元素,关联元素
     */
    ASSOCIATE_ID("assId", Type.BASE, false, ValueConst.REGEX_ID),

    /**
     * 模块
     */
    MODULE("module", Type.BASE, true, ValueConst.REGEX_ID),

    /**
     * 所有类型的元素
     */
    TYPE("type", Type.BASE, true, ValueConst.REGEX_TYPE),

    /**
     * 用户自定义分组
     */
    GROUP("group", Type.BASE, true, ValueConst.REGEX_ID),

    /**
     * 单用模式里的隐藏属性
     */
    EXAMPLE_ONLY("exampleOnly", Type.BASE, false, ValueConst.REGEX_TRUE),

    /**
     * 常规模式里的隐藏属性
     */
    TEMPLATE_ONLY("templateOnly", Type.BASE, false, ValueConst.REGEX_TRUE),


    /**
     * 是否反向
     */
    REVERSE("reverse", Type.BASE, true, ValueConst.REGEX_TRUE_OR_FALSE, true),

    /**
     * 反白模式用于反白模式的颜色
     */
    ENUM_COLOR("enum-color", Type.BASE, true, ValueConst.REGEX_HEX_RGB, true),

    /**
     * 字体高度
     */
    FONT_Y("fontY", Type.BASE, true, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * 字体宽度
     */
    FONT_X("fontX", Type.BASE, true, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * 隐藏
     */
    HIDE("hide", Type.SOLID, true, ValueConst.REGEX_TRUE, true),

    /**
     * 永远非隐藏，用于隐藏新增规则的向后兼容
     */
    HIDE_DISABLE("hideDisable", Type.SOLID, true, ValueConst.REGEX_TRUE),

    /**
     * 如果有这个属性就对本行进行空格清洗
     * 与预览相关，最终输出后这个属性会被删除。
     */
    SKIP_DETECT_HIDE("sdh", Type.SOLID, false, ValueConst.REGEX_TRUE),

    /**
     * 隐藏
     */
    IF("if", Type.ROW, false, ValueConst.REGEX_VARIABLE),

    /**
     * 前置空行
     */
    PREV("prev", Type.ROW, true, Pattern.compile("br(,br)*"), true),

    /**
     * 后置空行
     */
    NEXT("next", Type.ROW, true, Pattern.compile("line(,line)*"), true),

    /**
     * 行互斥
     */
    NEXT_MUTEX("next-mutex", Type.ROW, true, ValueConst.REGEX_ID),

    /**
     * 行中是否包含IMG属性
     */
    IMG_ROW("imgRow", Type.ROW, true, ValueConst.REGEX_TRUE),

    /**
     * 有此属性则该行只显示rowTarget相同的指定col
     */
    ROW_TARGET("rowTarget", Type.ROW, true, ValueConst.REGEX_ID),

    /**
     * 单据行是否启用颜色,对单据行生效
     * 有此属性才可能操作color属性
     * true 开启
     */
    COLOR("color", Type.ROW, false, ValueConst.REGEX_TRUE_OR_FALSE),

    /**
     * 合并行中列
     */
    MERGE("merge", Type.ROW, false, ValueConst.REGEX_ID),

    /**
     * 自定义行高(单位mm)
     * 支持枚举和自定义输入
     * 枚举正常(1.5 大 3.0 小 center center 0 0 2 40 custom)
     * 自定义(2.2 custom)
     */
    ROW_HEIGHT("rowHeight", Type.ROW, true, ValueConst.REGEX_ROW_HEIGHT),

    /**
     * x mm
     */
    X("x", Type.ROOT | Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 首尾固定长度
     */
    X_102("x102", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 对称固定长度
     */
    X_103("x103", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * y
     */
    Y("y", Type.ROOT | Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 首尾固定长度
     */
    Y_102("y102", Type.ROOT | Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 首尾固定长度
     */
    Y_103("y103", Type.ROOT | Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * drawX
     */
    DRAW_X("drawX", Type.TEXT | Type.MEDIA | Type.DRAW_ABLE, true, ValueConst.REGEX_INTEGER, true),

    /**
     * 首尾固定长度
     */
    DRAW_X_102("drawX102", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 对称固定长度
     */
    DRAW_X_103("drawX103", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 内部定长
     */
    DRAW_X_104("drawX104", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 均等分布
     */
    DRAW_X_105("drawX105", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * 中间固定长度
     */
    DRAW_X_106("drawX106", Type.MEDIA, false, ValueConst.REGEX_INTEGER),

    /**
     * drawY
     */
    DRAW_Y("drawY", Type.TEXT | Type.MEDIA | Type.DRAW_ABLE, true, ValueConst.REGEX_INTEGER, true),

    /**
     * 自定义宽度
     */
    CUSTOM_WIDTH("customWidth", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * width width
     */
    WIDTH("width", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER_POSITIVE),

    /**
     * width width
     */
    WIDTH_PX("width-px", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER_POSITIVE),

    /**
     * width width
     */
    WIDTH_58("width58", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),
    /**
     * width width
     */
    WIDTH_76("width76", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),
    /**
     * width width
     */
    WIDTH_80("width80", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 首尾定比例-宽度
     */
    WIDTH_101("width101", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 首尾定宽-宽度
     */
    WIDTH_102("width102", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 对称固定宽度-宽度
     */
    WIDTH_103("width103", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 内部定宽模式-宽度
     */
    WIDTH_104("width104", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 均等分布-宽度
     */
    WIDTH_105("width105", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 居中定宽-宽度
     */
    WIDTH_106("width106", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * 均等分布-参考宽度，其它模式不用此值
     */
    WIDTH_107("width107", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER),

    /**
     * drawWidth
     */
    DRAW_WIDTH("drawWidth", Type.TEXT | Type.MEDIA | Type.DRAW_ABLE, true, ValueConst.REGEX_INTEGER, true),

    /**
     * drawHeight
     */
    DRAW_HEIGHT("drawHeight", Type.TEXT | Type.MEDIA | Type.DRAW_ABLE, true, ValueConst.REGEX_INTEGER, true),

    /**
     * height height
     */
    HEIGHT("height", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER_POSITIVE),

    /**
     * height-px
     */
    HEIGHT_PX("height-px", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_INTEGER_POSITIVE),

    /**
     * height height
     */
    HEIGHT_58("height58", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),
    /**
     * height height
     */
    HEIGHT_76("height76", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),
    /**
     * height height
     */
    HEIGHT_80("height80", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),

    /**
     * 首尾定比例-高度
     */
    HEIGHT_101("height101", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),

    /**
     * 首尾定宽-高度
     */
    HEIGHT_102("height102", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),

    /**
     * 对称固定宽度-高度
     */
    HEIGHT_103("height103", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),

    /**
     * 内部定宽模式-高度
     */
    HEIGHT_104("height104", Type.MEDIA_BARCODE, true, ValueConst.REGEX_INTEGER),

    /**
     * 字体size
     */
    SIZE("size", Type.TEXT, true, ValueConst.REGEX_INTEGER, true),

    /**
     * 字体
     */
    FONT("font", Type.TEXT, true, ValueConst.REGEX_FONT, true),

    /**
     * 字体是否禁用
     */
    FONT_DISABLE("fontDisable", Type.TEXT, true, ValueConst.REGEX_TRUE),

    /**
     * 对齐方式
     */
    ALIGN("align", Type.TEXT | Type.MEDIA_BARCODE, true, ValueConst.REGEX_ALIGN, true),

    /**
     * 列缩进
     */
    INDENT("indent", Type.TEXT, true, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * 是否允许文本添加
     */
    TEXT_ABLE("textAble", Type.TEXT, true, ValueConst.REGEX_TRUE),

    /**
     * 是否只绘制文本第一行
     */
    TEXT_LINE("textLine", Type.TEXT, true, ValueConst.REGEX_TRUE),

    /**
     * 文字
     */
    TEXT("text", Type.TEXT, true, ValueConst.REGEX_ANY, true),

    /**
     * 文本示例
     */
    EXAMPLE("example", Type.TEXT | Type.MEDIA, true, ValueConst.REGEX_ANY),

    /**
     * 配置时转义开关
     */
    NO_ESCAPE("no-escape", Type.TEXT, false, ValueConst.REGEX_TRUE),


    /**
     * 值
     */
    VALUE("value", Type.TEXT, true, ValueConst.REGEX_ANY),

    /**
     * 列内部的对齐方式
     */
    INTERNAL_ALIGN("internal-align", Type.TEXT, true, ValueConst.REGEX_ALIGN),

    /**
     * 字体
     */
    TYPEFACE("typeface", Type.ROOT | Type.TEXT, true, ValueConst.REGEX_ANY, true),

    /**
     * 边框模式-width
     */
    BORDER_WIDTH("border-width", Type.TEXT | Type.DRAW_ABLE, true, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * 边框模式-style
     */
    BORDER_STYLE("border-style", Type.TEXT | Type.DRAW_ABLE, true, ValueConst.REGEX_STYLE, true),

    /**
     * 虚实线模式-width
     */
    LINE_WIDTH("line-width", Type.TEXT | Type.DRAW_ABLE, true, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * 虚实线模式-style
     */
    LINE_STYLE("line-style", Type.TEXT | Type.DRAW_ABLE, true, ValueConst.REGEX_STYLE, true),


    /**
     * 脱敏开关
     */
    DESENSITIZATION("desensitization", Type.TEXT, true, ValueConst.REGEX_TRUE_OR_FALSE, true),

    /**
     * 换行模式
     */
    BREAK("break", Type.TEXT, false, ValueConst.REGEX_BREAK, true),

    /**
     * 图片
     */
    SRC("src", Type.MEDIA, true, ValueConst.REGEX_ANY, true),

    /**
     * 图片相对边缘边距margin
     */
    MARGIN_PX("margin-px", Type.MEDIA, false, ValueConst.REGEX_INTEGER_POSITIVE),

    /**
     * 资源的缩放策略,默认为fill
     */
    ORIENTATION("orientation", Type.MEDIA, true, ValueConst.REGEX_ORIENTATION),


    /**
     * 灰度
     */
    GRAY("gray", Type.ROOT | Type.MEDIA_IMG, false, ValueConst.REGEX_GRAY),
    // 阈值
    THRESHOLD("threshold", Type.ROOT | Type.MEDIA_IMG, false, ValueConst.REGEX_INTEGER_NON_NEGATIVE),
    // 是否要一定刷新
    DISPLAY("display", Type.MEDIA_BARCODE, false, ValueConst.REGEX_TRUE),
    /**
     * CODE_MARGIN is tagged for QR and barcode media only (128|256 = 384), is kept off the
     * designer panel and takes a non-negative integer. It is not modifiable because it uses the
     * four-argument constructor.
     */
    CODE_MARGIN("code-margin", Type.MEDIA_QR | Type.MEDIA_BARCODE, false, ValueConst.REGEX_INTEGER_NON_NEGATIVE),

    /**
     * 自定义图片
     */
    THIRD_PARTY("third-party", Type.MEDIA, true, ValueConst.REGEX_ANY),


    /**
     * 自动填充
     */
    FIll_RECEIPT("fill-receipt", Type.MEDIA_IMG, true, ValueConst.REGEX_TRUE_OR_FALSE, true),
    /**
     * 模型
     */
    MODE("mode", Type.MEDIA_QR | Type.MEDIA_BARCODE, false, ValueConst.REGEX_MODE, true),
    /**
     * 缓存ID
     */
    CACHE_ID("cache-id", Type.MEDIA_IMG, false, ValueConst.REGEX_ID, true),
    /**
     * 最大宽度
     */
    MAX_WIDTH("maxWidth", Type.MEDIA_IMG, false, ValueConst.REGEX_INTEGER_POSITIVE, true),
    /**
     * 精确到0.5mm的宽度
     */
    MODULE_WIDTH("moduleWidth", Type.MEDIA_IMG, false, ValueConst.REGEX_INTEGER_POSITIVE, true),

    /**
     * 循环表达式
     */
    EXPRESSION("expression", Type.BLOCK, false, Pattern.compile("\\$\\S+ in \\$\\S+")),
    /**
     * The semicolon closes the constants, and their order is the order values() yields. The
     * lookups below stop at the first constant whose name matches, and every name listed here is
     * distinct.
     */
    ;
    /**
     * Attribute name exactly as written in the XML, including any prefix or hyphen such as
     * "xsi:schemaLocation" or "beyond-print"; both lookups compare it case-sensitively.
     */
    private String name;
    /**
     * 属性应该使用的元素类型
     */
    private int type;
    /**
     * 是否可以在设计器面板出现
     */
    private boolean face;
    /**
     * 正则
     */
    private Pattern pattern;

    /**
     * True only where the constant passes true as the fifth constructor argument, for instance
     * BEYOND_PRINT, SIZE, FONT or MODE. Every constant built with four arguments, such as CLASS or
     * WIDTH, reports false.
     */
    public boolean isModifiable() {
        return modifiable;
    }

    /**
     * Assigned once in a constructor and never written again, since no method here changes it.
     */
    private boolean modifiable;

    /**
     * Four-argument form for attributes without an explicit modifiable flag, which it sets to
     * false. For example, TSPL("tspl", Type.ROOT, true, REGEX_TRUE) shows in the designer yet is
     * not modifiable.
     */
    AttrEnum(String name, int type, boolean face, Pattern pattern) {
        this.name = name;
        this.type = type;
        this.face = face;
        this.pattern = pattern;
        this.modifiable = false;
    }

    /**
     * Five-argument form; its last argument is the only way a constant becomes modifiable.
     */
    AttrEnum(String name, int type, boolean face, Pattern pattern, boolean modifiable) {
        this.name = name;
        this.type = type;
        this.face = face;
        this.pattern = pattern;
        this.modifiable = modifiable;
    }

    /**
     * Answers whether a string is a known attribute name by scanning every constant.
     * Objects.equals makes a null name compare unequal to each constant, so the method returns
     * false rather than throwing. Matching is exact and case-sensitive: "drawX" is found but
     * "drawx" is not, and names listed in NonAttributesEnum, such as "dataProvider", also return
     * false here.
     */
    public static boolean isAttr(String name) {
        // values() hands back a new copy of the constant array on each call, so every lookup
        // allocates an array as long as this enum.
        AttrEnum[] attrEnums = values();
        for (AttrEnum attrEnum : attrEnums) {
            if (Objects.equals(name, attrEnum.getName())) {
                return true;
            }
        }
        return false;
    }


    public String getName() {
        return name;
    }

    /**
     * Bit mask of the element kinds the attribute belongs to. For example, BEYOND_PRINT holds
     * ROOT|TEXT|MEDIA = 1+32+448 = 481, so (481 & Type.TEXT) != 0 is true while (481 & Type.ROW)
     * is 0.
     */
    public int getType() {
        return type;
    }

    /**
     * True for attributes the designer panel can show; the three schema attributes XMLNS_XSI,
     * XMLNS and SCHEMALOCATION report false.
     */
    public boolean isFace() {
        return face;
    }

    /**
     * Compiled once per constant when the enum initializes and shared by every caller; Pattern
     * instances are immutable, so they can be used from many threads at once. Under a full match,
     * NEXT's line(,line)* accepts "line" or "line,line", and EXPRESSION needs a form like "$item
     * in $list".
     */
    public Pattern getPattern() {
        return pattern;
    }

    /**
     * Returns the constant whose name equals the argument, or null when none does. It calls equals
     * on the constant's name, never on the argument, so a null argument does not throw and simply
     * yields null. Callers must check for null before using the result: convert("hide") gives
     * HIDE, while convert("Hide") gives null.
     */
    public static AttrEnum convert(String name) {
        for (AttrEnum atr : AttrEnum.values()) {
            if (atr.getName().equals(name)) {
                return atr;
            }
        }
        return null;
    }
}
