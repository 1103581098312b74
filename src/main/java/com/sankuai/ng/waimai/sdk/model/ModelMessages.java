/*
 * Marker type for every model that ModelRegistry builds, plus three shared unsupported-feature tip
 * texts.
 */
package com.sankuai.ng.waimai.sdk.model;

public interface ModelMessages {

    String unsupportedTipOne = "暂不支持平台外卖";
    String unsupportedTipTwo = "暂不支持自营外卖";
    String unsupportedTipThree = "暂不支持自提";
}
