package com.sankuai.erp.core.registry.v2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指令集构造器。
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InstructionSet {

    // The only required member; every other value falls back to the defaults below. It is a raw
    // Class, so the compiler accepts any type here. The default bitmapHeight 1984 is 62 times the
    // default gratingSplitHeight of 32; the COMM and parallel entries set both to 32.
    Class instructionSet();

    /**
     * 是否关闭ASB，默认为true
     *
     * @return true/false
     */
    boolean closeAsb() default true;

    /**
     * 图片模式，默认为1
     *
     * @return 图片模式
     */
    int imageMode() default 1;

    /**
     * 是否支持彩色打印
     *
     * @return true/false
     */
    boolean supportColor() default false;

    /**
     * 打印速度,默认为：1.0
     *
     * @return 打印速度
     */
    float speed() default 1.0F;

    /**
     * 走纸控制,默认为5
     *
     * @return 走纸行数
     */
    int speedControlFlowLines() default 5;

    /**
     * 是否开启走纸控制
     *
     * @return true/false
     */
    boolean supportSpeedControlFlow() default false;

    /**
     * 默认重置线数为4
     *
     * @return 重置线数
     */
    int setEndLines() default 4;

    /**
     * 光栅黑点阈值，默认为0
     *
     * @return 阈值
     */
    int threshold() default 0;

    /**
     * 横向分辨率 默认 203
     *
     * @return 横向分辨率
     */
    int horizontalResolution() default 203;

    /**
     * 纵向分辨率 默认 203
     *
     * @return 纵向分辨率
     */
    int verticalResolution() default 203;

    /**
     * 是否支持钱箱
     *
     * @return true/false
     */
    boolean supportCashBox() default true;

    /**
     * 是否支持蜂鸣
     *
     * @return true/false
     */
    boolean supportBeep() default true;

    /**
     * 是否加粗描边
     *
     * @return true/false
     */
    boolean boldStroke() default false;

    /**
     * 切图高度
     *
     * @return 高
     */
    int bitmapHeight() default 1984;

    /**
     * 光栅图切图线数
     *
     * @return 线数
     */
    int gratingSplitHeight() default 32;
}
