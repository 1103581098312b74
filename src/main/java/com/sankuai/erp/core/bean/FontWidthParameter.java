/*
 * Stores three character widths: font A, font B and a Chinese character.
 */
package com.sankuai.erp.core.bean;

/**
 * 字体宽度定义
 */
public class FontWidthParameter {
    private int fontA;
    private int fontB;
    /* 汉字一个汉字占两个英文字符的长度 */
    private int chinese;

    public FontWidthParameter(int fontA, int fontB, int chinese) {
        /* 字体A 宽度 */
        this.fontA = fontA;
        /* 字体B 宽度 */
        this.fontB = fontB;
        /* 一个汉字占两个英文字符的长度 */
        this.chinese = chinese;
    }

    /**
     * 创建默认的字体参数
     *
     * @return
     */
    public static FontWidthParameter createDefault() {
        // Defaults are 12 for font A, 9 for font B and 24 for Chinese, so one Chinese character is
        // as wide as two font-A characters.
        return new FontWidthParameter(12, 9, 24);
    }

    public int getFontA() {
        return fontA;
    }

    public int getFontB() {
        return fontB;
    }

    public int getChinese() {
        return chinese;
    }
}
