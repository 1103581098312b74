package com.sankuai.ng.ui.wheel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * WheelAdapter适配器必须实现的接口
 */

public interface WheelAdapter<T> {

    /**
     * 注册数据观察者，用于动态刷新WheelView
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * 注销数据观察者
     */
    public void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * 获取适配到滚轮里的条目数量
     *
     * @return 条目数量
     */
    public int getCount();

    /**
     * 根据position获取对应的数据
     *
     * @param position 列表中的位置
     * @return 对应位置的数据
     */
    public T getItem(int position);

    /**
     * 根据数据获取position。主要用于默认选中数据。
     *
     * @param item 数据
     * @return 选中数据对应的position。
     * 如果根据该数据获取不到position,应该返回0
     */
    public int positionOf(T item);

    /**
     * 创建条目view
     *
     * @param context 上下文
     * @param parent  父布局
     * @return 对应的view
     */
    public View createView(Context context, ViewGroup parent);

    /**
     * 绑定条目数据
     *
     * @param holder   一个循环复用的view
     * @param position 列表中的位置
     * @param item     对应位置的数据
     */
    public void bindView(View holder, int position, T item);

    /**
     * 获取条目展示的文字
     *
     * @param item 对应位置的数据
     * @return 展示文字
     */
    String getItemText(T item);


    /**
     * 获取条目view
     *
     * @param position 当前view在列表中的位置
     * @param view     cacheView 可能为null
     * @param parent   父布局
     */
    public View getView(int position, View view, ViewGroup parent);


    /***
     * 获取一个空白条目
     * @return 空白条目view
     */
    public View getEmptyView(View view, ViewGroup parent);

    /**
     * 获取条目布局资源ID
     *
     * @return 条目布局id
     */
    @LayoutRes
    int getLayoutId();

    /**
     * 更新选中的下标,默认选中下标为0
     *
     */
    void setSelectedPosition(int position);



}
