/*
 * Dish tag kinds, each with a bit code, a color, the short label text, a background flag, a mark
 * string, a size ratio and two drawing flags read through plain getters. The eight constructor
 * arguments are stored unchanged, so each constant's row is the whole definition of that tag.
 */
package com.sankuai.ng.business.common.service.tag;

/**
 * 菜品标签
 */
public enum TagInfo {
    /**
     * 标签信息
     */
    PACKAGE(1, 0xff1c9945, "包", true, "${P}", 0.85f, false, false),
    /**
     * Codes are distinct powers of two from 1 up to 1<<13 (8192), so any set of tags can be held
     * in one int with bitwise OR without two tags clashing.
     */
    MUST(1<<1, 0xffc33b3d, "必", false, "${M}", 0.85f, false, false),
    WEIGHT(1<<2, 0xff8d8d98, "称", false, "${W}", 0.85f, false, false),
    COMBO(1<<3, 0xff8d8d98, "套", false, "${C}", 0.85f, false, false),
    WAIT(1<<4, 0xff7d3cbd, "等", true, "${WAIT}", 0.85f, false, false),
    LINE(1<<5, 0xff555666, "划", true, "${L}", 0.85f, false, false),
    CHANGE_PRICE(1<<6, 0xff8d8d98, "时", false, "${CP}", 0.85f, false, false),
    REFUND(1<<7 ,0xff3a74c2, "退", true, "${REFUND}", 0.85f, false, false),
    NOT_PRINT_KITCHEN(1<<8, 0xff3a74c2, "不打单", true, "${PRINT}", 0.85f, false, false),
    MEMBER(1<<9, 0xff5c4018, "会员", true, "${MEMBER}", 0.85f, false, false),
    COMMISSION(1<<10, 0xff8d8d98, "可提成", false, "${COMMISSION}", 0.85f, false, false),
    /**
     * DOT is the only tag with ratio 1f and both ignoreSetRelativeSize and noStrike true; every
     * other tag uses 0.85f with both flags false.
     */
    DOT(1<<11, 0xfffe8c00, "•", false, "${DOT}", 1f, true, true),
    URGE_PLUS(1<<12, 0xffc13c42, "急", true, "${U}", 0.85f, false, false),
    DEFER(1<<13, 0xff7d3cbd, "缓", true, "${DEFER}", 0.85f, false, false);

    private int code;
    private int color;
    private String tag;
    private boolean hasBg;
    private String mark;

    /**
     * 相对于默认大小的比例
     */
    private float relativeSize;

    /**
     * 不设置相对大小，用于 "•" 这种符号
     */
    private boolean ignoreSetRelativeSize;

    /**
     * 不设置中划线
     */
    private boolean noStrike;


    /**
     * Colors are 32-bit ints whose top byte is 0xff in every constant; a new tag should keep its
     * code a power of two not yet used.
     */
    TagInfo(int code, int color, String tag, boolean hasBg, String mark, float relativeSize, boolean ignoreSetRelativeSize, boolean noStrike) {
        this.code = code;
        this.color = color;
        this.tag = tag;
        this.hasBg = hasBg;
        this.mark = mark;
        this.relativeSize = relativeSize;
        this.ignoreSetRelativeSize = ignoreSetRelativeSize;
        this.noStrike = noStrike;
    }

    public int getCode() {
        return code;
    }

    public boolean isHasBg() {
        return hasBg;
    }

    public int getColor() {
        return color;
    }

    public String getTag() {
        return tag;
    }

    public String getMark() {
        return mark;
    }

    public float getRelativeSize() {
        return relativeSize;
    }

    public boolean isIgnoreSetRelativeSize() {
        return ignoreSetRelativeSize;
    }

    public boolean isNoStrike() {
        return noStrike;
    }
}
