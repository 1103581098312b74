/*
 * Merges every ViewCreator registered with the router into one: all preload counts are combined at
 * construction, and each creation request tries the creators in turn.
 */
package com.sankuai.ng.view_preload.core;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 合成ViewCreator
 */
class CompositeViewCreator implements ViewCreator {
    private final Map<String, Integer> counts = new LinkedHashMap<>();

    private final List<ViewCreator> creators = new ArrayList<>();

    CompositeViewCreator() {
        // 获取所有ViewCreator实例
        creators.addAll(com.sankuai.waimai.router.Router.getAllServices(ViewCreator.class));
        for (ViewCreator creator : creators) {
            // An id counted by several creators keeps the count from the creator iterated last.
            counts.putAll(creator.getCounts());
        }
    }

    @Override
    public Map<String, Integer> getCounts() {
        return counts;
    }

    @Override
    public View createView(String id, Context context) {
        // The first non-null view wins; null means no creator supports the id.
        for (ViewCreator creator : creators) {
            View view = creator.createView(id, context);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
