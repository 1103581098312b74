/*
 * Single-method generic contract whose asMask yields a value of type T.
 */
package com.sankuai.sjst.rawa2.crypto;

/**
 * 标记需要进行脱敏的字段和脱敏操作后字段的关联
 *
 */
public interface DMaskable<T> {
    T asMask();
}
