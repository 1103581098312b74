/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.meituan.mars.android.collector.provider;

public class ProviderStub {

}
