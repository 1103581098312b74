/*
 * Contract for an object tied to a view: it gets the Surface and its size changes, forwarded
 * touches, visibility changes, an opaque data object and destruction.
 */
package com.meituan.msi.view;

import android.view.MotionEvent;
import android.view.Surface;

/**
 * 与View视图进行关联的对象，渲染对象，触摸事件，生命周期管理的操作对象
 */
public interface RenderSurface {

    /**
     * 当view销毁时，会调用此方法，里面的必须是当前线程的
     */
    void onDestroy();

    void setSurface(Surface surface);

    void onSurfaceChanged(Surface surface, int width, int height);

    /**
     * 设置承载的数据，用于视图通信，由使用方和视图loader进行约定
     */
    void setData(Object data);

    /**
     * 设置显示状态
     */
    void setVisible(boolean visible);

    /**
     * 接收对应视图的透传触摸事件
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * 获取保存的数据
     */
    Object getData();
}
