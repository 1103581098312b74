/*
 * Declares a single no-argument setUp callback for implementers to provide.
 */
package com.sankuai.ng.business.setting.biz.poi.business.model;

public interface SettingInitializer {
    void setUp();
}
