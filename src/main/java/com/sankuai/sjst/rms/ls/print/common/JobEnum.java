/*
 * Groups three int-coded enums for print jobs: interrupt kinds, reprint kinds and job status. Each
 * has a static valueOf(int) that scans values() in order and returns null for an unknown code, so
 * callers must null-check. The overload sits beside the built-in valueOf(String) and is picked by
 * argument type.
 */
package com.sankuai.sjst.rms.ls.print.common;

public class JobEnum {

    /**
     * 中断
     */
    public enum InterruptType {
        /*
        中断并清除所有菜品码未完成的打印任务
         */
        ITEM_TAG(1, true, "中断并清除所有菜品码未完成的打印任务"),
        /*
        中断并清除传入的打印机下所有未完成的任务
         */
        PRINTERS(2, true, "中断并清除传入的打印机下所有未完成的任务"),
        /*
        中断传入的指定jobId的任务
         */
        JOB_ID(3, false, "中断传入的指定jobId的任务"),
        /*
        中断并清除所有未完成任务
         */
        ALL(4, true, "中断并清除所有未完成任务"),
        /*
        中断并清除服务员自带打印机未完成任务
         */
        WAITER(5, true, "中断并清除服务员自带打印机未完成任务"),
        /*
        中断并清除所有封标签单未完成的打印任务
         */
        SEAL_TAG(6, true, "中断并清除所有封标签单未完成的打印任务"),
        /**
         * The lone semicolon ends the constant list after a trailing comma, so a new constant can
         * be appended above it without editing the previous line.
         */
        ;

        private int value;
        /**
         * True when interrupting also clears unfinished tasks; JOB_ID is the only constant with
         * false.
         */
        private boolean clear;
        private String name;

        InterruptType(int value, boolean clear, String name) {
            this.value = value;
            this.clear = clear;
            this.name = name;
        }

        /**
         * Linear search by code; e.g. 3 returns JOB_ID, while 0 or 7 match nothing and return
         * null.
         */
        public static InterruptType valueOf(int value) {
            for (InterruptType type : InterruptType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public boolean isClear() {
            return clear;
        }
    }

    /**
     * 补打
     */
    public enum ReprintType {
        RETRY(1, "重试"),
        /**
         * ADD has no trailing comma, so a constant added after it needs one here.
         */
        ADD(2, "补打")

        ;

        private int value;
        private String name;

        ReprintType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public static ReprintType valueOf(int value) {
            for (ReprintType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 打印状态
     */
    public enum Status {
        /**
         * UNPRINT and FAIL are the negative codes, so a test such as value < 0 covers exactly
         * those two.
         */
        UNPRINT(-5, "待打印"),
        PRINTING(0, "打印中"),
        PRINTED(5, "成功"),
        FAIL(-1, "失败");

        private int value;
        private String name;

        Status(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /**
         * Any code other than -5, 0, 5 or -1 returns null.
         */
        public static Status valueOf(int value) {
            for (Status status : values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return null;
        }
    }
}
