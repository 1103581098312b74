/*
 * Single-method contract that turns a detail object of type T into a B.
 */
package com.sankuai.ng.business.order.common.data.vo.provider;

public interface DetailConverter<T, B> {
    B convert(T detail);
}
