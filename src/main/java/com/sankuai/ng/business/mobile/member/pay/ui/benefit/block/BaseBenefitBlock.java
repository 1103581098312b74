/*
 * Base for the benefit-page blocks, each bound to one content type through the Callback2 onResult
 * callback. A subclass's setFragment looks up its views and must set container, because onResult
 * stores the content and uses container to show or hide the block. onResult calls bindContent only
 * for non-null content whose isShow is true. Presenter access, view lookup and analytics all go
 * through the fragment, so setFragment must be called before onResult, getPresenter or
 * findViewById.
 */
package com.sankuai.ng.business.mobile.member.pay.ui.benefit.block;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sankuai.ng.business.mobile.member.base.Callback2;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.contracts.MemberBenefitContract;
import com.sankuai.ng.business.mobile.member.pay.ui.benefit.MemberBenefitFragment;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.widget.mobile.utils.ToastUtils;

public abstract class BaseBenefitBlock<T extends MemberBenefitContentVO.BaseContentVO> implements Callback2<T> {
    protected MemberBenefitFragment fragment;
    /**
     * One tag is shared by every block subclass, so their log lines cannot be told apart by tag.
     */
    protected final String tag = "ConfirmUIBlock";
    /**
     * The value last passed to onResult; it may be null or a content that is not shown.
     */
    protected T content;
    /**
     * Set by each subclass in setFragment; onResult dereferences it, so it must be set before
     * results arrive.
     */
    protected ViewGroup container;

    public void setFragment(@NonNull MemberBenefitFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The presenter is whatever fragment.getNavigator() returns. With no fragment set, this logs
     * and throws IllegalArgumentException instead of returning null.
     */
    protected MemberBenefitContract.MemberBenefitPresenter getPresenter() {
        if (fragment == null) {
            LogHelper.error(tag, "mFragment 为null");
            throw new IllegalArgumentException("mFragment为null，请先调用initView()");
        }
        return fragment.getNavigator();
    }

    @Override
    public final void onResult(T content) {
        this.content = content;
        boolean isShow = this.content != null && this.content.isShow();
        if (isShow) {
            bindContent(content);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    protected abstract void bindContent(T content);

    protected void showToast(String message) {
        ToastUtils.show(message);
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the result
     * is assigned, not here.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) fragment.findView(id);
    }

    /**
     * Skipped silently when no fragment is set or the bid is null or empty.
     */
    public void logMvEvent(String bid) {
        if (fragment == null || TextUtils.isEmpty(bid)) return;
        fragment.writeMV(bid);
    }

    /**
     * False until a subclass has set container, and false when it is INVISIBLE or GONE.
     */
    public boolean isVisible() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    /**
     * Same guards as logMvEvent, but writes a click event.
     */
    public void logMcEvent(String bid) {
        if (fragment == null || TextUtils.isEmpty(bid)) return;
        fragment.writeMC(bid);
    }

}
