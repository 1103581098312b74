/*
 * Holds three built-in tag strategies keyed by StrategyEnum, starts with DEFAULT_CHANGED_CALLBACK,
 * and forwards each tag list to whichever strategy is current.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.Tag;
import com.sankuai.erp.hid.callback.TagListCallback;
import com.sankuai.erp.hid.constants.StrategyEnum;
import com.sankuai.erp.hid.exception.HIDException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 策略管理器，用于管理标签策略
 */
class StrategyManager {
    private Map<StrategyEnum, TagCallbackStrategy> strategyMap = new HashMap<>();
    private TagCallbackStrategy currentStrategy;

    StrategyManager() {
        strategyMap.put(StrategyEnum.DEFAULT_CHANGED_CALLBACK, new DefaultChangedCallbackStrategy());
        strategyMap.put(StrategyEnum.INCREMENT_CALLBACK, new IncrementCallbackStrategy());
        strategyMap.put(StrategyEnum.NO_CONDITION_CALLBACK, new FullTagCallbackStrategy());
        currentStrategy = strategyMap.get(StrategyEnum.DEFAULT_CHANGED_CALLBACK);
    }

    void setTagCallback(TagCallbackStrategy callback) {
        currentStrategy = callback;
    }

    void setStrategy(StrategyEnum strategy) {
        // A null enum, or one with no entry, leaves the current strategy null, so the next
        // dispatchTags throws.
        currentStrategy = strategyMap.get(strategy);
    }

    TagCallbackStrategy getTagCallback() {
        return currentStrategy;
    }

    public void dispatchTags(List<Tag> list, TagListCallback tagListCallback) throws HIDException {
        if (currentStrategy == null) {
            throw new HIDException("处理策略为null");
        }
        // After the strategy check, a null callback skips dispatch without an error.
        if (tagListCallback == null) {
            return;
        }

        currentStrategy.onTagsUpdated(list, tagListCallback);

    }
}
