package com.sankuai.erp.platform.ui.recyclerview.listener;

import android.view.View;

/** Click on a list item: the clicked view, its adapter position and its data. */
public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
