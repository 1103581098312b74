/*
 * Package-private single-method conversion from an F payload to a T.
 */
package com.sankuai.ng.common.websocket;

interface Converter2<F, T> {
    T convert(F payload);
}
