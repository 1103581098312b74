/*
 * Adds a per-instance ActionDispatcher of typed actions to the member view model, and addAction
 * forwards each action to it. Both methods first ask PatchProxy whether to hand the call to
 * accessDispatch; if so the body is skipped, which in the constructor leaves actions unset.
 */
package com.sankuai.erp.waiter.ng.member.activity.base;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.member.vm.base.ActionDispatcher;
import com.sankuai.erp.waiter.ng.member.vm.base.ActionDispatcher.Action;

public class BaseBehaviorMemberViewModel<ACTION> extends BaseMemberViewModel {
    /**
     * Kept apart from the inherited changeQuickRedirect; both methods here pass this one to
     * PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect8;

    public ActionDispatcher<ACTION> actions;

    public BaseBehaviorMemberViewModel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect8, false, "1eb59365462cdeea29e59e0d4d64399a", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect8, false, "1eb59365462cdeea29e59e0d4d64399a", new Class[0], Void.TYPE);
        } else {
            actions = new ActionDispatcher<>();
        }
    }

    /**
     * Relies on actions having been created by the constructor body.
     */
    public void addAction(Action<ACTION> action) {
        if (PatchProxy.isSupport(new Object[]{action}, this, changeQuickRedirect8, false, "c94d0f50ce241b8fae91abe62ad3c5b6", 4611686018427387904L, new Class[]{Action.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action}, this, changeQuickRedirect8, false, "c94d0f50ce241b8fae91abe62ad3c5b6", new Class[]{Action.class}, Void.TYPE);
        } else {
            actions.addAction(action);
        }
    }
}
