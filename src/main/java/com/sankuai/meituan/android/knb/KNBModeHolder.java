package com.sankuai.meituan.android.knb;

/**
 * 用于标识KNB在运行时的模式
 */
public interface KNBModeHolder {

    /**
     * 默认模式
     */
    int DEFAULT_MODE = 1;

    /**
     *
     * @return 返回当前模式值
     */
    int getMode();

    /**
     * 设置模式值
     * @param mode KNB调用类型
     */
    void setMode(int mode);
}
