/*
 * Declares the style and printer-capability contract that instruction sets expose. Setters return
 * PrintStyleConfig so calls can be chained, and getters report layout, paper and capability
 * values. Several methods return byte arrays. The interface extends Cloneable so implementations
 * can duplicate a configuration.
 */
package com.sankuai.erp.core.parser.instruction;

/**
 * 打印样式配置
 */
public interface PrintStyleConfig extends Cloneable {

    //行间距
    PrintStyleConfig setLineSpacing(int lineSpacing);

    //是否斜体
    PrintStyleConfig setItalic(boolean italic);

    //字体大小
    PrintStyleConfig setFontSize(int fontSize);

    //是否反显
    PrintStyleConfig setReverse(boolean reverse);

    //左边距
    PrintStyleConfig setLeftMargin(int margin);

    //是否删除线
    PrintStyleConfig setStrikethrough(boolean strikethrough);

    //右边界
    PrintStyleConfig setRightMargin(int margin);

    //上边距
    PrintStyleConfig setTopMargin(int margin);

    byte[] buildBytes();

    // 下边距
    PrintStyleConfig setBottomMargin(int margin);

    byte[] buildResetBytes();

    byte[] buildEndBytes();

    float getScale();

    PrintStyleConfig setScale(float scale);

    boolean isBold();

    PrintStyleConfig setBold(boolean bold);

    boolean isUnderline();

    PrintStyleConfig setUnderline(boolean underline);

    boolean isInverse();

    PrintStyleConfig setInverse(boolean inverse);

    int getAlignment();

    PrintStyleConfig setAlignment(int alignment);

    /**
     * Declares CloneNotSupportedException, so every caller must catch or rethrow it even though
     * the type extends Cloneable.
     */
    PrintStyleConfig copy() throws CloneNotSupportedException;

    PrintStyleConfig setDoubleHeight(boolean doubleHeight);

    PrintStyleConfig setCharSpacingValue(int spacingValue);

    int getCharSpacing();

    PrintStyleConfig setDoubleWidth(boolean doubleWidth);

    byte[] toBytes();

    int getWidth();

    int getHeight();

    int getLineCount();

    int getPaperWidth();

    int getPaperHeight();

    int getCopies();

    boolean isAutoCut();

    boolean isEnabled();

    boolean isCompressed();

    boolean isBlackMark();

    boolean isPrintable();

    // 打印机能力
    boolean supportsColor();

    boolean isSupportColor();

    boolean supportsCut();

    boolean supportsBuzzer();

    boolean isRotated();

    boolean isColorFromLast();

    // 默认走纸行数
    int getDefaultFeedLine();

    // 位图指令模式
    int getImageMode();

    // 光栅位图分条高度
    int getStripHeight();

    // 单张位图最大高度
    int getMaxHeight();

    /**
     * Unlike the setters above, this one and the next return void, so they end a chain of calls.
     */
    void setSpacingMode(int spacingMode);

    void setSpacingValue(int spacingValue);

    /**
     * Returns a PrintStyleConfig without a checked exception, unlike copy.
     */
    PrintStyleConfig copyInstructionSet();
}
