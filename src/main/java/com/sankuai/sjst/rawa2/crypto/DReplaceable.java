package com.sankuai.sjst.rawa2.crypto;

/**
 * 标记需要进行替换的对象和替换后的对象的关联
 */
public interface DReplaceable<T> {
    /**
     * 如结果不属于需要替换的类型,返回本对象
     */
    T asReplace();
}
