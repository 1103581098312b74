/*
 * Groups printer enumerations that pair an integer code with, in most cases, a label. All but
 * WristbandText offer a static valueOf lookup that scans values() and returns null when no
 * constant has the code. Width ties each paper size to a command language in Instruct. Comm and
 * Status carry flags that static helpers read from a raw stored code, so callers need not resolve
 * the constant first.
 */
package com.sankuai.sjst.rms.ls.print.common;

import com.google.common.collect.Sets;

import java.util.Objects;
import java.util.Set;

public class PrinterEnum {

    public enum Source {

        LS(1, "LocalServer"),
        PRINT_CLOUD(2, "PRINT_CLOUD"),
        ;

        private int value;

        private String name;

        Source(int value, String name) {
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
         * Takes an Integer so a null code can be passed; Objects.equals boxes the int before
         * comparing, so null or an unknown code such as 3 returns null. Like the other lookups
         * here, this overloads the built-in valueOf(String), which matches constant names instead.
         */
        public static Source valueOf(Integer value) {
            for (Source code : Source.values()) {
                if (Objects.equals(code.getValue(), value)) {
                    return code;
                }
            }
            return null;
        }

        /**
         * The double negative reads as source != null && source == 2. It is true only for
         * PRINT_CLOUD's code and false for null, 1 or any other number.
         */
        public static boolean isCloud(Integer source) {
            return !(source == null || !source.equals(PRINT_CLOUD.getValue()));

        }
    }

    public enum Type {

        DEFAULT(-1, "默认值，用于识别升级的用户"),
        /**
         * 热敏打印机
         */
        THERMAL(1, "热敏打印机"),
        /**
         * 针式打印机
         */
        DOT_MATRIX(2, "针式打印机"),
        /**
         * 标签打印机
         */
        LABEL(3, "标签打印机"),
        ;

        private int value;

        private String name;

        Type(int value, String name) {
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
         * Code -1 resolves to DEFAULT, and an unknown code such as 0 gives null rather than an
         * exception.
         */
        public static Type valueOf(int value) {
            for (Type i : Type.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }
    }

    /**
     * Stopped is 1 and started is 2, so 0 is not a valid state and valueOf(0) returns null.
     */
    public enum Started {

        /**
         * 停用
         */
        STOP(1, "打印机停用"),
        /**
         * 启用
         */
        START(2, "打印机启用"),
        ;

        private int value;

        private String name;

        Started(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static Started valueOf(int value) {
            for (Started i : Started.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }
    }

    public enum PrintMethod {
        /**
         * 文字打印
         */
        TEXT(1, "文字打印"),
        /**
         * 图片打印
         */
        IMAGE(2, "图片打印"),
        ;

        private int value;

        private String name;

        PrintMethod(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static PrintMethod valueOf(int value) {
            for (PrintMethod i : PrintMethod.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }

    }

    /**
     * Like Started, off is 1 and on is 2, not 0 and 1.
     */
    public enum Buzz {

        /**
         * 不蜂鸣
         */
        BUZZ_OFF(1, "不蜂鸣"),

        /**
         * 蜂鸣
         */
        BUZZ_ON(2, "蜂鸣"),
        ;

        private int value;

        private String name;

        Buzz(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static Buzz valueOf(int value) {
            for (Buzz i : Buzz.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }

    }

    /**
     * The code is the resolution itself, so valueOf(203) gives DPI_203 and any other resolution
     * gives null.
     */
    public enum Dpi {
        /**
         * 180分辨率
         */
        DPI_180(180),
        /**
         * 203分辨率
         */
        DPI_203(203),
        ;

        private int value;

        Dpi(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Dpi valueOf(int value) {
            for (Dpi i : Dpi.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }
    }

    /**
     * Codes 58, 76 and 80 are receipt widths in millimetres and use ESC. Label sizes use codes 101
     * to 107, which are not dimensions, and all of them use TSPL. For example, valueOf(102) gives
     * WIDTH50_30, whose getInstruct() is TSPL.
     */
    public enum Width {

        WIDTH58(58, "58mm", Instruct.ESC),
        WIDTH76(76, "76mm", Instruct.ESC),
        WIDTH80(80, "80mm", Instruct.ESC),

        /**
         * 标签机相关
         */
        WIDTH40_30(101, "40*30mm", Instruct.TSPL),
        WIDTH50_30(102, "50*30mm", Instruct.TSPL),
        WIDTH50_40(103, "50*40mm", Instruct.TSPL),
        WIDTH40_50(104, "40*50mm", Instruct.TSPL),
        WIDTH40_60(105, "40*60mm", Instruct.TSPL),
        WIDTH30_50(106, "30*50mm", Instruct.TSPL),
        WIDTH40_40(107, "40*40mm", Instruct.TSPL);


        private int value;

        private String name;

        private Instruct instruct;

        Width(int value, String name, Instruct instruct) {
            this.value = value;
            this.name = name;
            this.instruct = instruct;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public Instruct getInstruct() {
            return instruct;
        }

        public static Width valueOf(int value) {
            for (Width i : Width.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }
    }

    public enum Instruct {

        /**
         * 非标签
         */
        ESC(1, "非标签"),

        /**
         * 标签
         */
        TSPL(2, "标签"),
        ;

        private int value;

        private String name;

        Instruct(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static Instruct valueOf(int value) {
            for (Instruct i : Instruct.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }

    }

    /**
     * The third argument marks network links and is true only for NET and NSD.
     */
    public enum Comm {

        NET(1, "网口", true),
        USB(2, "USB", false),
        BUILT_IN(3, "内置", false),
        DRIVE(4, "驱动", false),
        NSD(5, "智能网口", true),
        SERIAL(6, "串口", false),
        PARALLEL(7, "并口", false),
        BLUE_TOOTH(8, "蓝牙", false);
        ;

        private int value;

        private String name;

        private boolean net;

        Comm(int value, String name, boolean net) {
            this.value = value;
            this.name = name;
            this.net = net;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public boolean isNet() {
            return net;
        }

        public static Comm valueOf(int value) {
            for (Comm i : Comm.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }

        /**
         * Expects a non-null value, because it is unboxed to call valueOf(int). Reads as comm ==
         * SERIAL, so it is true for 6 and false for any other or unknown code.
         */
        public static boolean isSerial(Integer value) {
            Comm comm = Comm.valueOf(value);
            return !(comm == null || !comm.equals(SERIAL));

        }

        /**
         * Resolves the code and reads its net flag, with unknown codes giving false. isNetComm(5)
         * is true, while isNetComm(2) and isNetComm(99) are false.
         */
        public static boolean isNetComm(int value) {
            Comm comm = Comm.valueOf(value);
            return comm != null && comm.net;
        }

    }

    /**
     * Unlike the other enums it has no code lookup. Its three constants share their names with
     * Status.PRINTER_ABNORMAL, Status.PRINTER_DISCONNECTED and Status.MISS_PAPER.
     */
    public enum WristbandText {

        PRINTER_ABNORMAL(1, "打印机工作异常"),
        PRINTER_DISCONNECTED(2, "打印机断开连接"),
        MISS_PAPER(3, "打印机缺纸"),
        ;

        private int value;

        private String name;

        WristbandText(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * States run from -1 to 13. A constant built with a third argument of true is unavailable, and
     * those built with two arguments are available.
     */
    public enum Status {
        INIT(-1, "初始状态"),
        DISCONNECT(0, "断开连接", true),
        CONNECTING(1, "正在连接"),
        CONNECTED(2, "连接成功"),
        MISS_PAPER(3, "缺纸状态", true),
        CUT_ERROR(4, "切刀故障", true),
        BOX_ERROR(5, "钱箱故障"),
        RECOVERABLE_ERROR(6, "可恢复错误"),
        FATAL_ERROR(7, "不可恢复错误", true),
        OK(8, "已连接"),
        PERMISSION(9, "没有权限", true),
        OFFLINE(10, "脱机状态", true),
        OPEN_BOX(11, "开盖状态", true),
        NOT_EXIST(12, "打印机不存在", true),
        BLUETOOTH_OFF(13, "蓝牙设备关闭", true),
        ;
        /**
         * An enum's static fields are initialized after its constants, which lets these sets name
         * them. The groups do not follow the unavailable flag: RECOVERABLE_ERROR is in
         * PRINTER_ABNORMAL yet available, and MISS_PAPER and OPEN_BOX are unavailable yet in
         * neither set.
         */
        public static final Set<Status> PRINTER_ABNORMAL = Sets.newHashSet(CUT_ERROR, RECOVERABLE_ERROR, FATAL_ERROR);
        public static final Set<Status> PRINTER_DISCONNECTED =
                Sets.newHashSet(DISCONNECT, PERMISSION, OFFLINE, NOT_EXIST, BLUETOOTH_OFF);


        private final int value;
        private final String name;
        /**
         * 是否不可用状态
         */
        private final boolean unavailable;

        Status(int value, String name) {
            this.value = value;
            this.name = name;
            this.unavailable = false;
        }

        Status(int value, String name, boolean unavailable) {
            this.value = value;
            this.name = name;
            this.unavailable = unavailable;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public boolean isUnavailable() {
            return unavailable;
        }

        /**
         * Scans all fifteen constants; -1 yields INIT and unused codes return null.
         */
        public static Status valueOf(int value) {
            for (Status i : Status.values()) {
                if (i.getValue() == value) {
                    return i;
                }
            }
            return null;
        }

        /**
         * Works from a raw stored code. Code 3 gives MISS_PAPER, so true; 5 gives BOX_ERROR, so
         * false; an unknown code such as 20 gives null, so false.
         */
        public static boolean isUnavailable(int status) {
            Status value = valueOf(status);
            return value != null && value.isUnavailable();
        }

    }
}
