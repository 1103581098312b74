package com.sankuai.erp.waiter.service.core.utils;

import android.widget.BaseAdapter;

/**
 * 供 FlowLayout、AttrLayout 等非列表容器使用的适配器基类：容器只按位置取视图，
 * 不按条目或 id 取，所以默认条目为 null、id 即位置；子类实现 getCount 与 getView，
 * 按位置取条目的子类覆盖 getItem。
 */
public abstract class ItemAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
