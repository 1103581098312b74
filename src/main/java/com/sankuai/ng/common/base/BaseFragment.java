package com.sankuai.ng.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类：onCreateView 时填充 {@link #getLayoutId()} 的布局，视图创建后调用 {@link #initView()}，
 * 子类用 {@link #findView(int)} 在根布局中查找控件。
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        rootView = layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 布局id，为0时不填充布局
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * 布局填充后初始化控件
     */
    public void initView() {
    }

    /**
     * 在根布局中查找控件；布局未创建时返回null
     */
    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public View getRootView() {
        return rootView;
    }
}
