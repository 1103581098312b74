package com.sankuai.ng.commonutils;

import java.util.Objects;

/**
 * 双元组工具类
 * <br/>提供双值对的装箱和比较功能，用于需要同时返回两个值的场景。
 */
public class Pair<F, S> {
    /** 第一个元素 */
    public final F first;
    /** 第二个元素 */
    public final S second;

    /**
     * 构造双元组
     *
     * @param first  第一个元素
     * @param second 第二个元素
     */
    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // Generic types are erased, so pairs with equal elements are equal whatever their declared
        // types.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes (a, b) and (b, a) hash alike, and (x, x) hashes to 0. Equal pairs still hash
        // equally.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

    /**
     * 创建双元组
     *
     * @param first  第一个元素
     * @param second 第二个元素
     * @return 双元组实例
     */
    public static <A, B> Pair<A, B> of(final A first, final B second) {
        return new Pair<>(first, second);
    }

    /**
     * Same as {@link #of(Object, Object)}.
     */
    public static <A, B> Pair<A, B> create(final A first, final B second) {
        return of(first, second);
    }

}
