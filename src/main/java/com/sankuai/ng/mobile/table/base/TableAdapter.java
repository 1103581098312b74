/*
 * Abstract RecyclerView adapter that also reports which positions are section headers or footers
 * and returns the section indexes, so a grid layout can give those rows full width.
 */
package com.sankuai.ng.mobile.table.base;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class TableAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {


    /**
     * 是否位 header 索引
     *
     */
    public abstract boolean isHeaderPosition(int sectionIndex);


    /**
     * 是否为 footer 索引
     *
     */
    public abstract boolean isFooterPosition(int position);




    /**
     * 返回一个节的索引集合
     */
    public abstract List<Integer> getSectionIndexes();

}
