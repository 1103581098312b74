package com.sankuai.sjst.rawa2.crypto;

/**
 * 标记需要截取的对象和截取后对象的关联
 * 
 */
public interface DTruncate<T> {
    /**
     * 如结果不属于需要截取的类型,返回本对象
     */
    T asTrunc();
}
