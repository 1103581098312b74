/*
 * Supplies the union and poi ids from which DefaultBindTokenHandler builds temporary tokens.
 */
package com.sankuai.ng.common.push.config;

public interface TempTokenConfig {
    String getUnionId();

    long getPoiId();
}
