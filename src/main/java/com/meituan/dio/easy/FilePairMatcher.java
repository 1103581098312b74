/*
 * Tests whether two DioFile values belong together as a pair.
 */
package com.meituan.dio.easy;

public interface FilePairMatcher {
    boolean matches(final DioFile left, final DioFile right);
}
