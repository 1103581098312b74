/*
 * Single-method lookup that maps a String key to a String result.
 */
package com.sankuai.ng.deal.data.sdk.interfaces;

public interface NameResolver {

    String resolve(String key);
}
