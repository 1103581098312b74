/*
 * Contract returning the list of quick entry types to offer, alongside a string key constant.
 */
package com.sankuai.ng.business.setting.common.interfaces.quickentry;

import java.util.List;

public interface ISettingQuickEntryService {
    String QUICK_ENTRY_SERVICE_KEY = "KEY_SETTING_QUICK_ENTRY_SERVICE";

    List<QuickEntryType> getQuickEntryTypes();
}
