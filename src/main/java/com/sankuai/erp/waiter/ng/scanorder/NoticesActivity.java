/*
 * Hosts a notice list and, on request, a notice detail screen inside one container layout. init
 * adds the list fragment and reads an optional Serializable "notice" extra from the launching
 * intent into mNotice. It then opens the detail for that notice without animation and posts a
 * NoticesOpenedEvent on RxBus. A later intent delivered to the running activity opens its notice's
 * detail with slide animations. Detail fragments are added on top of the list and pushed on the
 * back stack, so back presses pop them first and restore the list title when the last one goes.
 */
package com.sankuai.erp.waiter.ng.scanorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.base.service.utils.LogUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.waiter.ng.base.WaiterBaseActivity;
import com.sankuai.erp.waiter.ng.scanorder.bean.Notice;
import com.sankuai.erp.waiter.ng.scanorder.fragment.NoticeDetailFragment;
import com.sankuai.erp.waiter.ng.scanorder.fragment.NoticesFragment;
import com.sankuai.erp.waiter.ng.scanorder.rxbus.event.NoticesOpenedEvent;
import com.sankuai.ng.rxbus.RxBus;

public class NoticesActivity extends WaiterBaseActivity {

    /**
     * Static hook read by the PatchProxy.isSupport checks below. When a check succeeds,
     * PatchProxy.accessDispatch runs in its place and the rest of that method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private NoticesFragment noticesFragment;
    /**
     * Assigned in addNoticesFragment. showNoticeDetailFragment and onBackPressed dereference it,
     * so they depend on that method having run first.
     */
    private FragmentManager mFragmentManager;
    /**
     * Notice carried by the launching intent, or null. It decides whether the list shows its
     * progress dialog and whether a detail opens at startup.
     */
    private Notice mNotice;

    public NoticesActivity() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "5ce4476c5c548d142b03ac9ae27afb1b", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "5ce4476c5c548d142b03ac9ae27afb1b", new Class[0], Void.TYPE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nw_activity_container;
    }

    @Override
    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f127991144cabc1f07cfb14341e77ff9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f127991144cabc1f07cfb14341e77ff9", new Class[0], Void.TYPE);
            return;
        }
        // Must come first because it fills mNotice and mFragmentManager, and the next call reads
        // both.
        addNoticesFragment();

        // A null mNotice makes this a no-op, so a plain launch shows only the list. Passing false
        // skips the slide animation.
        showNoticeDetailFragment(mNotice, false);

        // Posted after both fragment transactions have been queued.
        RxBus.getInstance().post(new NoticesOpenedEvent());
    }

    private void addNoticesFragment() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "aa3d6b485fbb7bfc782b17f2d5ffc231", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "aa3d6b485fbb7bfc782b17f2d5ffc231", new Class[0], Void.TYPE);
            return;
        }
        // Read here rather than in onNewIntent, so mNotice is null when the launch intent has no
        // "notice" extra.
        mNotice = (Notice) getIntent().getSerializableExtra("notice");

        this.noticesFragment = new NoticesFragment();
        Bundle bundle = new Bundle();
        // The list shows its progress dialog only when no notice was passed in. For example, a
        // launch that carries a notice puts false here.
        bundle.putBoolean("isShowProgressDialog", mNotice == null);
        noticesFragment.setArguments(bundle);
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Added without addToBackStack, so the list stays as the base of the container and back
        // presses never pop it.
        transaction.add(R.id.frameLayout_container, noticesFragment, "NoticesFragment");
        // commitAllowingStateLoss lets the transaction proceed even after state has been saved,
        // but then the transaction is not kept in that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.isSupport(new Object[]{intent}, this, changeQuickRedirect, false, "e842b01a88057ffcae9f4ae38106e3f1", 4611686018427387904L, new Class[]{Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{intent}, this, changeQuickRedirect, false, "e842b01a88057ffcae9f4ae38106e3f1", new Class[]{Intent.class}, Void.TYPE);
            return;
        }
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the launch one.
        setIntent(intent);
        Notice notice = (Notice) intent.getSerializableExtra("notice");
        // An intent without a notice leaves the screen unchanged.
        if (notice != null) {
            showNoticeDetailFragment(notice, true);
        }
    }

    public void showNoticeDetailFragment(Notice notice, boolean isUserClick) {
        if (PatchProxy.isSupport(new Object[]{notice, new Byte(isUserClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "17787684104e97cac92673a59a38ed52", 4611686018427387904L, new Class[]{Notice.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{notice, new Byte(isUserClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "17787684104e97cac92673a59a38ed52", new Class[]{Notice.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // A null notice does nothing at all, and the title is not changed.
        if (notice != null) {
            NoticeDetailFragment noticeDetailFragment = new NoticeDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("notice", notice);
            noticeDetailFragment.setArguments(bundle);
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            if (isUserClick) {
                // The same pair is given for enter/exit and for pop, so a detail the user opened
                // slides in and slides back out on back.
                transaction.setCustomAnimations(R.anim.nw_fragment_slide_enter, R.anim.nw_fragment_slide_exit, R.anim.nw_fragment_slide_enter, R.anim.nw_fragment_slide_exit);
            }
            // Each call stacks a new detail fragment and one back-stack entry. After two notices
            // have been opened, it takes two back presses to reach the list.
            transaction.add(R.id.frameLayout_container, noticeDetailFragment, "NoticeDetailFragment").addToBackStack(NoticeDetailFragment.class.getName()).commitAllowingStateLoss();
            setToolbarTitle(R.string.nw_messages_activity_notice_detail_title);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.isSupport(new Object[]{outState}, this, changeQuickRedirect, false, "67f920643800437652258b86de2e2ef9", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{outState}, this, changeQuickRedirect, false, "67f920643800437652258b86de2e2ef9", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        // Exceptions from the superclass save are logged and swallowed instead of propagating out
        // of the lifecycle call.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a23533367b4ab7e6c7692cdf378a07b4", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a23533367b4ab7e6c7692cdf378a07b4", new Class[0], Void.TYPE);
            return;
        }
        // The count taken before popping decides the title. With two details stacked, the first
        // press keeps the detail title and the second restores the list title.
        int backStackCount = mFragmentManager.getBackStackEntryCount();
        if (backStackCount > 0) {
            if (backStackCount == 1) {
                setToolbarTitle(R.string.nw_messages_activity_notice_title);
            }
            // Pops synchronously, so the count read by the next press is already current.
            mFragmentManager.popBackStackImmediate();
            return;
        }
        // With an empty back stack, control falls through to the superclass handling.
        super.onBackPressed();
    }

    @Override
    public int getTitleResId() {
        return R.string.nw_messages_activity_notice_title;
    }

    @Override
    public boolean isShowBack() {
        return true;
    }
}
