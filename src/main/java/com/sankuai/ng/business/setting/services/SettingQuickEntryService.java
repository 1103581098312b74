/*
 * Exposes the list of quick-entry types that QuickEntryVisibility reports as visible.
 */
package com.sankuai.ng.business.setting.services;

import com.sankuai.ng.business.setting.common.interfaces.quickentry.ISettingQuickEntryService;
import com.sankuai.ng.business.setting.common.interfaces.quickentry.QuickEntryType;
import com.sankuai.ng.business.setting.util.QuickEntryVisibility;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

import java.util.List;

/**
 * 暴露服务
 * ISettingQuickEntryService
 */
@ServiceInterface(interfaceClass = ISettingQuickEntryService.class, key = "KEY_SETTING_QUICK_ENTRY_SERVICE")
public class SettingQuickEntryService implements ISettingQuickEntryService {
    
    @Override
    public List<QuickEntryType> getQuickEntryTypes() {
        // Visibility filtering happens entirely in QuickEntryVisibility; this service adds no
        // rules or caching of its own.
        return QuickEntryVisibility.getVisibleQuickEntryTypes();
    }
}
