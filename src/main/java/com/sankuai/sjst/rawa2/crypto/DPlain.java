package com.sankuai.sjst.rawa2.crypto;

/**
 * 标记需要转明文的对象
 *
 */
public interface DPlain<T> {
    /**
     * 如结果不属于加密类型,返回本对象
     */
    T asPlain();
}
