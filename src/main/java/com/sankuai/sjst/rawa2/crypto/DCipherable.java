package com.sankuai.sjst.rawa2.crypto;

/**
 * 标记需要进行加密的对象和加密后对象的关联
 *
 */
public interface DCipherable<T> {
    /**
     * 如结果不属于加密类型,返回本对象
     */
    T asCipher();
}
