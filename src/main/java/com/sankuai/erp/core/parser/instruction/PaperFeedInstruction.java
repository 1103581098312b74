/*
 * Turns a buzzer repeat count and a per-beep length in milliseconds into two three-byte commands,
 * after clamping both inputs.
 */
package com.sankuai.erp.core.parser.instruction;

public class PaperFeedInstruction extends CommonEscInstrutionSet {

    /** 蜂鸣时长最大值 */
    private static final int MAX_FEED_UNITS = 20;
    /** 蜂鸣器重复次数最大值 */
    private static final int MAX_MULTIPLIER = 10;

    @Override
    public byte[] setBuzzer(int time, int eachBuzzLength) {
        eachBuzzLength = eachBuzzLength < 0 ? 0 : eachBuzzLength;
        time = time < 0 ? 0 : time;

        // The length becomes rounded 50 ms units capped at 20, so 300 ms gives 6 and 2,000 ms
        // gives 20.
        float rs = eachBuzzLength / 50.0F;
        int buzzerLength = Math.round(rs);
        buzzerLength = Math.round(buzzerLength);
        buzzerLength = Math.min(buzzerLength, MAX_FEED_UNITS);


        int realTime = 1 == time ? 1 : time;
        realTime = Math.min(MAX_MULTIPLIER, realTime);



        // One repeat puts the length units in the first command. Other counts, including 0, put
        // twice the count (capped at 10) there and 32 in the second, so time 4 gives 8 and 32.
        if (1 == realTime) {
            return new byte[]{
                    0x1B, 0x08, (byte) (buzzerLength),// 蜂鸣 执行次数,每次蜂鸣持续时间
                    0x1B, 0x08, (byte) (32 * 0)       // 蜂鸣 执行次数,每次蜂鸣持续时间
            };
        } else {
           return new byte[]{
                    0x1B, 0x08, (byte) (2 * realTime),// 蜂鸣 执行次数,每次蜂鸣持续时间
                    0x1B, 0x08, (byte) 32             // 蜂鸣 执行次数,每次蜂鸣持续时间
            };
        }
    }

}
