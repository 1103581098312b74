package com.sankuai.ng.print.common.interfaces;

/**
 * 打印配置类
 */
public class PrintConfig {
    /** 打印份数 */
    public int printCount;
    //false: 不切单; true：切单
    public boolean cutEnabled;

    /**
     * Both values are stored as given, with no range check on printCount.
     */
    public PrintConfig(int printCount, boolean cutEnabled) {
        this.printCount = printCount;
        this.cutEnabled = cutEnabled;
    }

    /**
     * 数据更新
     * @param printCount 打印份数
     * @param cutEnabled 是否切单
     */
    public void update(int printCount, boolean cutEnabled) {
        // Overwrites both fields on this instance, so every holder of the same object sees the new
        // values.
        this.printCount = printCount;
        this.cutEnabled = cutEnabled;
    }
}
