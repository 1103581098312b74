/*
 * Base type for SettingStore implementations; adds no behavior of its own.
 */
package com.sankuai.ng.business.common.setting;

public abstract class BaseSettingStore implements SettingStore {
}
