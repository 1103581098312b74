/*
 * Serial-port settings expressed as enums for data bits, stop bits, parity, baud rate and flow
 * control. Each constant carries the numeric code it stands for and, in some enums, a display
 * description.
 */
package com.sankuai.erp.core.bean;

public class CommConfig {
    //设置数据位
    public enum DATA_BITS {
        /**
         * value equals the number of data bits in the constant's name.
         */
        FIVE(5), // 5
        SIX(6), // 6
        SEVEN(7), // 7
        EIGHT(8); // 8
        public final int value;

        DATA_BITS(int value) {
            this.value = value;
        }
    }


    /**
     * index is a code from 0 to 2, and desc holds the human-readable bit count, since 1.5 cannot
     * be stored as an int.
     */
    public enum STOP_BITS {
        ONE(0, "1"), // 1位
        ONE5(1, "1.5"), // 1.5位
        TWO(2, "2");    // 2位
        public final String desc;
        public final int index;

        STOP_BITS(int index, String desc) {
            this.desc = desc;
            this.index = index;
        }
    }

    /**
     * value runs from 0 to 4 in declaration order, so it matches the constant's ordinal.
     */
    public enum PARITY {
        NO(0, "无校验"),
        ODD(1, "奇校验"),
        EVEN(2, "偶校验"),
        MARK(3, "标记校验"),
        SPACE(4, "空间校验");
        public final int value;
        public final String desc;

        PARITY(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }
    }
    //设置波特率
    public enum BAUD_RATE {
        /**
         * value is the bits-per-second figure also shown in the constant's name, for example
         * BR_9600 has value 9600.
         */
        BR_1200(1200), // 1200
        BR_2400(2400), // 2400
        BR_4800(4800), // 4800
        BR_9600(9600), // 9600
        BR_14400(14400), // 14400
        BR_19200(19200), // 19200
        BR_38400(38400); // 38400
        public final int value;

        BAUD_RATE(int value) {
            this.value = value;
        }
    }

    //设置流控
    public enum FLOW_CONTROL {
        /**
         * 硬件流控
         */
        HARDWARE(1,"硬件流控"),
        /**
         * Flow-control codes start at 1, unlike PARITY and STOP_BITS, so value is always ordinal +
         * 1.
         */
        SOFTWARE(2,"软流控"),
        NONE(3,"无流控");
        public final int value;
        public final String desc;

        FLOW_CONTROL(int value , String desc){
            this.value = value;
            this.desc = desc;
        }
    }
}
