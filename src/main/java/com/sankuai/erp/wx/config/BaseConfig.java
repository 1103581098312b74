/*
 * Supplies the Android Context that Environment2.init collects through ServiceLoader.
 */
package com.sankuai.erp.wx.config;

import android.content.Context;

/**
 * 整个产品的基本配置
 */
public interface BaseConfig {

    Context getContext();
}
