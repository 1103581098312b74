package com.sankuai.ng.common.base;

/**
 * 弹窗基类：内容布局由 {@link #show2()} 给出（0为不设置），显示时默认保持交互标志还原
 */
public abstract class BaseDialogFragment extends AbsBaseDialogFragment {

    /**
     * 内容布局id，默认没有
     */
    public int show2() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return show2();
    }

    @Override
    public boolean shouldSetShowFlags() {
        return true;
    }
}
