package com.sankuai.ng.view_preload.core;

import android.content.Context;
import android.view.View;

import java.util.Map;

/**
 * View创建者
 * 用于创建预加载的View
 */
public interface ViewCreator {

    /**
     * 获取需要预加载的View数量
     *
     * @return key为ViewId，value为需要预加载的数量
     */
    public Map<String, Integer> getCounts();

    /**
     * 创建对应ID的View
     *
     * @return 创建的View，如果未支持对应ID的创建，需要返回null
     */
    public View createView(String id, Context context);
}
