package com.sankuai.erp.core.registry;

import com.sankuai.erp.core.parser.instruction.CommonEscInstrutionSet;
import com.sankuai.erp.core.parser.instruction.TsplInstructionSet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 打印机指令集合配置
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InstructionSet {

    /**
     * tspl指令集合
     */
    Class tsplInstruction() default TsplInstructionSet.class;

    /**
     * esc指令集合
     */
    Class escInstruction() default CommonEscInstrutionSet.class;

    /**
     * 支持彩色
     */
    boolean supportColor() default false;

    /**
     * 加粗显示
     */
    boolean boldStroke() default false;

    /**
     * 打印机横向分辨率
     */
    int horizontalResolution() default 203;

    /**
     * 阈值
     */
    int threshold() default 0;

    /**
     * 竖向分辨率
     */
    int verticalResolution() default 203;

    /**
     * 传输图片单位
     */
    int imageMode() default 1;

    /**
     * 图片最大高度
     */
    int maxHeightForBitmap() default 1984;

    /**
     * 结束走纸行数
     */
    int setEndLines() default 4;

    /**
     * 速度控制流
     */
    boolean supportSpeedControlFlow() default false;

    /**
     * 打印机速度
     */
    float speed() default 1.0F;

    /**
     * 最小速度控制流
     */
    int speedControlFlowLines() default 5;

    /**
     * 切纸命令后的距离
     */
    boolean closeAbs() default false;

    /**
     * 圆切刀
     */
    boolean supportCutPaper() default true;

    /**
     * 钱箱
     */
    boolean supportCashBox() default true;

    /**
     * 蜂鸣器
     */
    boolean supportBeep() default true;

    // 图片过长时，对原始的打印指令进行按比例拆分时，拆分后的每部分打印图像的高度
    int gratingSplitHeight() default Integer.MAX_VALUE;
}
