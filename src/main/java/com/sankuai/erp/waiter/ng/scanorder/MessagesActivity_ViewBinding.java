package com.sankuai.erp.waiter.ng.scanorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.scanorder.tablayout.SlidingTabLayout;

public class MessagesActivity_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private MessagesActivity activity;
    private View noticeLayout;
    @UiThread
    public MessagesActivity_ViewBinding(MessagesActivity activity) {
        this(activity, activity.getWindow().getDecorView());
        if (PatchProxy.isSupport(new Object[]{activity}, this, changeQuickRedirect, false,
                "", 4611686018427387904L, new Class[]{MessagesActivity.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, changeQuickRedirect, false,
                    "", new Class[]{MessagesActivity.class}, void.class);
        }
    }

    @UiThread
    public MessagesActivity_ViewBinding(final MessagesActivity activity, View view) {
        if (PatchProxy.isSupport(new Object[]{activity, view}, this, changeQuickRedirect, false,
                "", 4611686018427387904L, new Class[]{MessagesActivity.class,
                        View.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{activity, view}, this, changeQuickRedirect, false,
                    "", new Class[]{MessagesActivity.class, View.class}, void.class);
            return;
        }
        this.activity = activity;
        activity.mNoticeDot = Utils.findRequiredView(view, R.id.v_notice_dot,
                "field 'mNoticeDot'");
        activity.mTvNoticeTime = Utils.findRequiredViewAsType(view, R.id.tv_notice_time,
                "field 'mTvNoticeTime'", TextView.class);
        activity.mTvNoticeContent = Utils.findRequiredViewAsType(view, R.id.tv_notice_content,
                "field 'mTvNoticeContent'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.rl_notice_layout,
                "field 'mRelativeNoticeLayout' and method 'onClick'");
        activity.mRelativeNoticeLayout = Utils.castView(view2, R.id.rl_notice_layout,
                "field 'mRelativeNoticeLayout'", RelativeLayout.class);
        noticeLayout = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this,
                        changeQuickRedirect, false, "", 4611686018427387904L,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this,
                            changeQuickRedirect, false, "", new Class[]{View.class},
                            void.class);
                    return;
                }
                activity.onClick(view);
            }
        });
        activity.mViewPager = Utils.findRequiredViewAsType(view, R.id.vp_fragments,
                "field 'mViewPager'", ViewPager.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout,
                "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "",
                4611686018427387904L, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "",
                    new Class[0], void.class);
            return;
        }
        MessagesActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        target.mNoticeDot = null;
        target.mTvNoticeTime = null;
        target.mTvNoticeContent = null;
        target.mRelativeNoticeLayout = null;
        target.mViewPager = null;
        target.tabLayout = null;
        noticeLayout.setOnClickListener(null);
        noticeLayout = null;
    }
}
