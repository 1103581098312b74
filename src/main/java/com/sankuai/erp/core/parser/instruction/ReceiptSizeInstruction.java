/*
 * Receipt instruction set that overrides the text style and buzzer commands. Both compute their
 * variable bytes from flags or clamped numbers.
 */
package com.sankuai.erp.core.parser.instruction;

/**
 * 小票相应的指令集逻辑
 */
public class ReceiptSizeInstruction extends CommonEscInstrutionSet {

    private static final int MAX_LINE_SPACING = 20;
    /** 蜂鸣次数及时长最大值 */
    private static final int MAX_FEED_LINES = 20;


    /**
     * The flag values occupy distinct bits, so the sums equal a bitwise OR. With all three flags
     * true the bytes are 0x38, 0x0C and 0x11.
     */
    @Override
    public byte[] setTextStyle(boolean isDoubleWidth, boolean isDoubleHeight, boolean unserLine) {
        return new byte[] {
                0x1B, 0x21, (byte) ((isDoubleHeight ? 0x10 : 0) + (isDoubleWidth ? 0x20 : 0) + (unserLine ? 0x08 : 0)),// Set font to 12x24
                0x1C, 0x21, (byte) ((isDoubleHeight ? 0x08 : 0) + (isDoubleWidth ? 0x04 : 0)),                            // Set FS font double width, double height
                0x1D, 0x21, (byte) ((isDoubleHeight ? 0x01 : 0) + (isDoubleWidth ? 0x10 : 0))                             // Set GS font double width, double height
        };
    }

    @Override
    public byte[] setBuzzer(int time, int eachBuzzLength) {
        // 每个单位50ms
        eachBuzzLength = eachBuzzLength < 0 ? 0 : eachBuzzLength;
        time = time < 0 ? 0 : time;

        // Count and length are both capped at 20, and zero is replaced on output by 1 and 3. For
        // example, time 2 with 120 ms gives 2 and round(2.4)=2.
        time = Math.min(time, MAX_FEED_LINES);
        eachBuzzLength = Math.round(eachBuzzLength / 50.0F);
        eachBuzzLength = Math.min(eachBuzzLength, MAX_FEED_LINES);
        return new byte[] {
                0x1B, 0x43, (byte) (time == 0 ? 1 : time), (byte) (eachBuzzLength == 0 ? 3 : eachBuzzLength), 0x01 // 蜂鸣 执行次数,每次蜂鸣持续时间
        };
    }


}
