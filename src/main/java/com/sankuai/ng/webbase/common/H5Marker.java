/*
 * Empty marker interface that declares no methods.
 */
package com.sankuai.ng.webbase.common;

public interface H5Marker {
}
