/*
 * Supplies a single string value on demand.
 */
package com.sankuai.meituan.skyeye.library.core;

interface ValueProvider {

    String getValue();
}
