/*
 * Binds four views of NewMessagesFragment's layout by id: the message list, the empty-message
 * layout and its title and description. No click handlers are wired, and unbind clears the four
 * fields once.
 */
package com.sankuai.erp.waiter.ng.scanorder.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;

public class NewMessagesFragment_ViewBinding implements Unbinder {

    /**
     * 热修复代理类 Fragment_ViewBinding
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The fragment being bound. A null value here tells unbind that it has already run.
     */
    private NewMessagesFragment target;

    @UiThread
    public NewMessagesFragment_ViewBinding(NewMessagesFragment target, View source) {
        // When a patch takes this call, the lookups below are skipped and the fields stay unset.
        if (PatchProxy.isSupport(new Object[]{target, source}, this, changeQuickRedirect, false, "95ae270d30e6a11b9beb8be572bbe534", 4611686018427387904L, new Class[]{NewMessagesFragment.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{target, source}, this, changeQuickRedirect, false, "95ae270d30e6a11b9beb8be572bbe534", new Class[]{NewMessagesFragment.class, View.class}, Void.TYPE);
            return;
        }
        this.target = target;

        // A missing id or a view of another class makes the lookup throw during binding.
        target.mRvMessageList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'mRvMessageList'", RecyclerView.class);
        target.mLinearEmptyMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_empty_message_layout, "field 'mLinearEmptyMessageLayout'", LinearLayout.class);
        target.mTvEmptyMsgTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_empty_msg_title, "field 'mTvEmptyMsgTitle'", TextView.class);
        target.mTvEmptyMsgDes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_empty_msg_des, "field 'mTvEmptyMsgDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "e74efa62793093ec1301e21f24ab5373", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "e74efa62793093ec1301e21f24ab5373", new Class[0], Void.TYPE);
            return;
        }
        // The target is copied locally so the fields can be nulled after this.target is cleared.
        NewMessagesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only field references are dropped here, since no listeners were set.
        target.mRvMessageList = null;
        target.mLinearEmptyMessageLayout = null;
        target.mTvEmptyMsgTitle = null;
        target.mTvEmptyMsgDes = null;
    }
}
