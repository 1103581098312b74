package com.sankuai.erp.platform.ui.recyclerview.listener;

import android.view.View;

/** Click and long click on a list item. */
public interface ItemClickListener<T> extends OnItemClickListener<T> {
    void onLongItemClick(View view, int position, T data);
}
