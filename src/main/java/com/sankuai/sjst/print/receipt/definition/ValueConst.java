/*
 * Holds the keyword values and regular expressions that receipt-template attributes are checked
 * against. Plain constants name accepted keywords such as alignments, layouts, overflow handling,
 * line styles and escape scopes, and the compiled patterns describe which attribute values are
 * well-formed. Several pattern alternations list exactly the keywords of the matching constants,
 * so adding a keyword means changing both.
 */
package com.sankuai.sjst.print.receipt.definition;

import java.util.regex.Pattern;

/**
 * 图文模板-属性值常量
 *
 */
public class ValueConst {
    public final static String VALUE_BR = "br";
    public final static String CHILDREN = "children";
    public final static String VALUE_LINE = "line";
    public final static String BOX = "box";
    public final static String TSPL_MODULE = "tspl";

    /**
     * REGEX_FONT does not list this value among its alternatives.
     */
    public final static String VALUE_FONT_DEFAULT = "D";
    public final static String BREAK_NOWRAP = "nowrap";
    public final static String MODE_INSTRUCTION = "instruction";

    public final static String ESCAPE_SCOPE_ALL = "all";
    public final static String ESCAPE_SCOPE_PART = "part";
    public final static String ESCAPE_SCOPE_NON = "non";

    public final static String FIELD_SETTINGS = "fieldSettings";
    public final static String FIELD_MERGE = "field-merge";

    public final static String FIELD_MERGE_OLD = "field-merge-old";

    public final static String VALUE_BOOLEAN_TRUE = "true";

    public final static String LAYOUT_CUSTOM = "custom";
    public final static String LAYOUT_ABSOLUTE = "absolute";
    public final static String BEYOND_PRINT_ELLIPSIS = "ellipsis";
    public final static String BEYOND_PRINT_ZOOM = "zoom";
    public final static String BEYOND_PRINT_CUT = "cut";
    public final static String STYLE_DASHED = "dashed";
    public final static String STYLE_SOLID = "solid";
    public final static String VALUE_ORIENTATION_HORIZONTAL = "horizontal";
    public final static String VALUE_ORIENTATION_VERTICAL = "vertical";

    public final static String VALUE_GRAY_SUM = "sum";
    public final static String VALUE_GRAY_DOUBLE_PEAK = "double-peak";
    public final static String VALUE_GRAY_AVE = "ave";
    public final static String COLS = "cols";


    /**
     * The default alignment is "left", the first of the three keywords REGEX_ALIGN accepts
     * alongside center and right.
     */
    public final static String VALUE_ALIGN_DEFAULT = "left";
    public final static String VALUE_ALIGN_CENTER = "center";
    public final static String VALUE_ALIGN_RIGHT = "right";
    public final static String COMMON_MODULE = "common";

    
    /**
     * The class is starred, so any run of these date letters, hyphens, colons and whitespace fits,
     * for example "yyyy-MM-dd HH:mm".
     */
    public static final Pattern TIME_EXPRESSION = Pattern.compile("[yMdHms\\-:\\s]*");
    public static final Pattern REGEX_ALIGN = Pattern.compile("left|center|right");
    /**
     * DOTALL lets the dot cross line breaks, so any non-empty value matches, multi-line text
     * included.
     */
    public static final Pattern REGEX_ANY = Pattern.compile(".+", Pattern.DOTALL);
    public static final Pattern REGEX_ID = Pattern.compile("[0-9A-Za-z\\-_]+");
    public static final Pattern REGEX_TRUE = Pattern.compile("true");
    public static final Pattern REGEX_INTEGER = Pattern.compile("-?\\d+");
    /**
     * The first digit must be 1 to 9, so "10" passes while "0" and "007" fail.
     */
    public static final Pattern REGEX_INTEGER_POSITIVE = Pattern.compile("[1-9]\\d*");
    public static final Pattern REGEX_INTEGER_NON_NEGATIVE = Pattern.compile("\\d+");
    /**
     * An optional '!' comes before '$' and at least one more character, for example "$total" or
     * "!$total".
     */
    public static final Pattern REGEX_VARIABLE = Pattern.compile("!?\\$.+");
    public static final Pattern REGEX_FONT = Pattern.compile("B|W|H|M|WH|WHP|WB|HB|MB|WHB|WHPB");
    public static final Pattern REGEX_GRAY = Pattern.compile("sum|double-peak|ave");
    /**
     * Takes literal true or false, or a value starting with '$' and an optional '!' after it, such
     * as "$!flag"; "!$flag" does not fit this form.
     */
    public static final Pattern REGEX_TRUE_OR_FALSE = Pattern.compile("^\\$!?.+|true|false");
    public static final Pattern REGEX_TYPE = Pattern.compile("cols");
    /**
     * "12", "12.5" and "12.25" fit, while "12.125" and ".5" do not.
     */
    public static final Pattern REGEX_ROW_HEIGHT = Pattern.compile("\\d+(\\.\\d{1,2})?");
    public static final Pattern REGEX_LAYOUT = Pattern.compile("absolute|custom");
    public static final Pattern REGEX_BEYOND_PRINT = Pattern.compile("cut|zoom|ellipsis");
    public static final Pattern REGEX_STYLE = Pattern.compile("solid|dashed");
    public static final Pattern REGEX_ORIENTATION = Pattern.compile("horizontal|vertical");
    /**
     * Group 1 captures a whole directive of the form "#name(arguments)".
     */
    public static final Pattern DIRECTIVE_FORMAT = Pattern.compile("(#\\S+\\(.+\\))");
    /**
     * Group 1 captures the quoted format, so #time($orderTime, "HH:mm") yields HH:mm.
     */
    public static final Pattern TIME_DIRECTIVE_FORMAT = Pattern.compile("#time\\(\\$.+,\\s*\"(.*)\"\\)");
    /**
     * Exactly six hex digits, with no leading '#'.
     */
    public static final Pattern REGEX_HEX_RGB = Pattern.compile("[A-Fa-f0-9]{6}");
    public static final Pattern REGEX_BREAK = Pattern.compile("nowrap");
    public static final Pattern REGEX_MODE = Pattern.compile("instruction");
    public static final Pattern REGEX_ESCAPE_SCOPE = Pattern.compile("all|part|non");
}
