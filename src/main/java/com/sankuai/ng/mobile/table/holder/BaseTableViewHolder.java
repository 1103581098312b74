/*
 * Common parent of the table-screen RecyclerView holders; each subclass caches its views and
 * implements bind. The package-private constructor keeps subclasses in this package.
 */
package com.sankuai.ng.mobile.table.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sankuai.ng.business.table.common.bean.BaseTableObject;

/**
 * 通用holder基类
 */
public abstract class BaseTableViewHolder extends RecyclerView.ViewHolder {

    BaseTableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 绑定数据的方法
     *
     * @param object 实体
     */
    public abstract void bind(BaseTableObject object);
}
