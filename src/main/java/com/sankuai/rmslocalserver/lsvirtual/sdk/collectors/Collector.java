package com.sankuai.rmslocalserver.lsvirtual.sdk.collectors;

/**
 * 各类collector的公共标记接口
 */
public interface Collector {
}
