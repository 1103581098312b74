package com.sankuai.ng.common.posui.widgets.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 列表 adapter 基类：按给定的 item 布局展示一组对象（ArrayAdapter 的行为），子类决定如何绑定
 */
public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    public BaseArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
