package com.sankuai.sjst.rawa2.crypto;

/**
 * 标记需要进行位移的对象和位移后的对象的关联
 * 
 */
public interface DShiftable<T> {
    /**
     * 如结果不属于需要位移的类型,返回本对象
     */
    T asShift();
}
