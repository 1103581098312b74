/*
 * Adds a title, fixed at construction, to a BaseArrayAdapter. Context, resource and objects go
 * straight to the parent, and subclasses read the title through getTitle.
 */
package com.sankuai.ng.common.posui.adapter;

import android.content.Context;

import com.sankuai.ng.common.posui.widgets.view.BaseArrayAdapter;

import java.util.List;

/**
 * 带有标题label的adapter基类
 */
public abstract class LabeledListAdapter<T> extends BaseArrayAdapter<T> {
    /**
     * LabelList的标题
     */
    private String title;

    public LabeledListAdapter(String title, Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        this.title = title;
    }

    protected String getTitle() {
        return title;
    }
}
