package com.sankuai.ng.kmp.mrn.bridge.common.config

/**
 * 配置类标记接口，
 * 无实际逻辑，仅用于标记目的。
 */
interface ConfigMarker
