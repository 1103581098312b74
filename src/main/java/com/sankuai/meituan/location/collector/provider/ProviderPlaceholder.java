/*
 * Declares an empty class in the provider package, with no members.
 */
package com.sankuai.meituan.location.collector.provider;

public class ProviderPlaceholder {
}
