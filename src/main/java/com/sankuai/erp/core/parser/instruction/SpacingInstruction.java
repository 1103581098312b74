/*
 * Instruction set that overrides the text style, character size with bold, and buzzer commands.
 * The buzzer method derives a repeat count and 50 ms length units. It then emits one four-byte
 * command followed by two three-byte commands, whose bytes depend on whether the count is 1.
 */
package com.sankuai.erp.core.parser.instruction;

/**
 * 文字样式及蜂鸣器指令
 */
public class SpacingInstruction extends CommonEscInstrutionSet {

    protected static final int UNIT_DIVISOR = 50;
    protected static final int MAX_BARCODE_WIDTH = 9;
    protected static final int MAX_ROW_COUNT = 9;
    private static final int MAX_HRI_SIZE = 20;
    private static final int MIN_BAR_WIDTH = 10;

    @Override
    public byte[] setTextStyle(boolean isDoubleWidth, boolean isDoubleHeight, boolean unserLine) {
        return new byte[] {
                0x1B, 0x21, (byte) ((isDoubleHeight ? 0x10 : 0) + (isDoubleWidth ? 0x20 : 0) + (unserLine ? 0x08 : 0)),// Set font to 12x24
                0x1C, 0x21, (byte) ((isDoubleHeight ? 0x08 : 0) + (isDoubleWidth ? 0x04 : 0)),                            // Set FS font double width, double height
                0x1D, 0x21, (byte) ((isDoubleHeight ? 0x01 : 0) + (isDoubleWidth ? 0x10 : 0))                             // Set GS font double width, double height
        };
    }

    /**
     * A non-positive width or height counts as 1. The size byte is (width-1)*16 + (height-1), so
     * width 2 and height 3 give 0x12.
     */
    @Override
    public byte[] setFontSize(int width, int height, boolean bold) {
        return new byte[]{
                0X1D, 0X21, (byte) (((width > 0 ? width : 1) - 1) * 16 + ((height > 0 ? height : 1) - 1)),         // 设置字符大小
                0x1B, 0x45, (byte) (bold ? 0x01 : 0x00)                                                             // 字体加粗
        };
    }

    /**
     * 设置蜂鸣器, 蜂鸣器长度单位为50ms
     *
     * @param time 蜂鸣器重复次数
     * @param eachBuzzLengthMs 单次蜂鸣时长
     */
    @Override
    public byte[] setBuzzer(int time, int eachBuzzLengthMs) {
        eachBuzzLengthMs = eachBuzzLengthMs < 0 ? 0 : eachBuzzLengthMs;
        time = time < 0 ? 0 : time;
        // The count is clamped to 0..9, so barcodeLen below always equals time because
        // MIN_BAR_WIDTH is 10.
        time = Math.min(time, MAX_ROW_COUNT);

        // The same rounded unit value feeds two caps: 9 for the first command and 20 for the
        // following one.
        float rs = eachBuzzLengthMs / (float) UNIT_DIVISOR;
        int buzzerLength = Math.round(rs);
        buzzerLength = Math.min(buzzerLength, MAX_BARCODE_WIDTH);

        int realTime = 1 == time ? 1 : time;

        int hriBarcodeLen = Math.round(rs);
        hriBarcodeLen = Math.min(hriBarcodeLen, MAX_HRI_SIZE);
        int barcodeLen = Math.min(MIN_BAR_WIDTH, time);

        // For example, time 3 with 230 ms gives 4.6, rounded to 5, so the bytes are 3 and 5, then
        // 6 and 32. Time 1 would write 5 and 0 in the later commands instead. Time 0 is written as
        // 1 in the first command but takes the else branch with 0.
        if (1 == barcodeLen) {
            return new byte[]{
                    0x1B, 0X42, (byte) (realTime == 0 ? 1 : realTime), (byte) (buzzerLength == 0 ? 3 : buzzerLength), // 蜂鸣
                    0x1B, 0x08, (byte) (hriBarcodeLen), 0x1B, 0x08, (byte) (32 * 0)                   //蜂鸣器时蜂鸣长度
            };
        } else {
            return new byte[]{
                    0x1B, 0X42, (byte) (realTime == 0 ? 1 : realTime), (byte) (buzzerLength == 0 ? 3 : buzzerLength), // 蜂鸣
                    0x1B, 0x08, (byte) (2 * barcodeLen), 0x1B, 0x08, (byte) 32                   //蜂鸣器时蜂鸣长度
            };
        }
    }

}
