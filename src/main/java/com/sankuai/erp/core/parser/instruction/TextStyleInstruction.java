package com.sankuai.erp.core.parser.instruction;

/**
 * 文字样式指令
 */
public class TextStyleInstruction extends CommonEscInstrutionSet {

    /**
     * Each flag adds a distinct bit, so the sums never carry. For example, double width plus
     * double height gives 0x30 for ESC !, 0x0C for FS ! and 0x11 for GS !.
     */
    @Override
    public byte[] setTextStyle(boolean isDoubleWidth, boolean isDoubleHeight, boolean unserLine) {
        return new byte[] {
                0x1B, 0x21, (byte) ((isDoubleHeight ? 0x10 : 0) + (isDoubleWidth ? 0x20 : 0) + (unserLine ? 0x08 : 0)),// Set font to 12x24
                0x1C, 0x21, (byte) ((isDoubleHeight ? 0x08 : 0) + (isDoubleWidth ? 0x04 : 0)),                            // Set FS font double width, double height
                0x1D, 0x21, (byte) ((isDoubleHeight ? 0x01 : 0) + (isDoubleWidth ? 0x10 : 0))                             // Set GS font double width, double height
        };
    }

    /**
     * A width or height of 0 or less counts as 1. The size byte holds width-1 in the high nibble
     * and height-1 in the low nibble, so 2 by 3 gives 0x12.
     */
    @Override
    public byte[] setFontSize(int width, int height, boolean bold) {
        return new byte[]{
                0X1D, 0X21, (byte) (((width > 0 ? width : 1) - 1) * 16 + ((height > 0 ? height : 1) - 1)),         // 设置字符大小
                0x1B, 0x45, (byte) (bold ? 0x01 : 0x00)                                                             // 字体加粗
        };
    }

}
