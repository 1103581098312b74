/*
 * Base for one login-area block. A caller sets the root view first and then feeds data through
 * onResult. onResult asks the subclass's shouldHide to pick a branch and passes the matching
 * boolean to setBlockVisible.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.component.login.block;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;

import com.sankuai.ng.business.mobile.member.base.Callback2;
import com.sankuai.ng.common.log.LogHelper;

/**
 * 描述：登录区域的一个 UI 块。
 *       比如：未登录页、已登录页等。
 *
 *       通过重写 {@link #shouldHide(Object)} 方法来控制显示和隐藏。
 *       并在 {@link #onHidden(Object)} 中实现根据数据渲染内容，显示或隐藏子视图。
 *
 */
public abstract class BaseLoginUIBlock<T> implements Callback2<T> {

    private static final String TAG = "BaseLoginUIBlock";
    protected View rootView;

    public void setRootView(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) rootView.findViewById(id);
    }

    protected abstract boolean shouldHide(T blockData);

    protected void onHidden(T blockData) {
        // default do nothing.
    }

    public abstract void setBlockVisible(boolean visible);

    /**
     * 根据业务数据切换区块的显示状态。
     * @param blockData 业务数据
     */
    @Override
    public final void onResult(T blockData) {
        // blockData must be non-null, since its class name and toString are logged before any
        // subclass check runs.
        LogHelper.info(TAG, "渲染数据：" + blockData.getClass().getSimpleName() + " " + blockData.toString());

        // A true result calls setBlockVisible(true) and then onHidden to render the data; a false
        // result only calls setBlockVisible(false), so no rendering hook runs.
        if (shouldHide(blockData)) {
            LogHelper.info(TAG, "隐藏 block " + this.getClass().getName());
            setBlockVisible(true);
            onHidden(blockData);

        } else {
            LogHelper.info(TAG, "显示 block " + this.getClass().getName());
            setBlockVisible(false);
        }
    }
}
