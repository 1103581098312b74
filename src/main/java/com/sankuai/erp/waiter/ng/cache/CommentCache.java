package com.sankuai.erp.waiter.ng.cache;

import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Preset remarks by comment type (the operation comment codes of CommentDialog, e.g. 1103 cancel
 * order): the options of that type in the business config's custom options.
 */
public final class CommentCache {
    private static final CommentCache INSTANCE = new CommentCache();

    private CommentCache() {
    }

    public static CommentCache getInstance() {
        return INSTANCE;
    }

    /**
     * A copy of the configured remarks of this type; empty, never null, when the config is not
     * loaded or has none for the type.
     */
    public List<String> getComments(int type) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getBusinessConfig() == null) {
            return Collections.emptyList();
        }
        BusinessConfig2 config = configService.getBusinessConfig().getDefaultConfig();
        Map<Integer, DiyOptionConfig> options = config != null ? config.getDiyOptions() : null;
        DiyOptionConfig option = options != null ? options.get(type) : null;
        if (option == null || option.getOptions() == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(option.getOptions());
    }
}
