/*
 * Holds one shared integer constant, DEFAULT_VALUE, fixed at 1.
 */
package com.sankuai.ng.constant;

public class DefaultValues {
    public static final int DEFAULT_VALUE = 1;

}
