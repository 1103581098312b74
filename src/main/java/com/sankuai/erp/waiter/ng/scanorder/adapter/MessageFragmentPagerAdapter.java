/*
 * Supplies pages to a pager from a list of WaiterBaseFragment instances, with page titles from an
 * optional callback. The list given to the constructor is stored by reference and read on every
 * getItem and getCount call, so its size is the page count. Each constructor chains to the shorter
 * one, and the FragmentManager-only form runs the FragmentPagerAdapter setup. Without a
 * PageTitleProvider, every page title is the literal "undefined".
 */
package com.sankuai.erp.waiter.ng.scanorder.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.base.WaiterBaseFragment;

import java.util.List;

public class MessageFragmentPagerAdapter extends FragmentPagerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null with the one-argument constructor. In that case getItem and getCount throw
     * NullPointerException.
     */
    private List<WaiterBaseFragment> fragments;

    /**
     * Optional. When it is null, getPageTitle falls back to "undefined".
     */
    private PageTitleProvider pageTitleProvider;

    /**
     * Maps a zero-based page position to the title shown for that page.
     */
    public interface PageTitleProvider {
        String getTitle(int position);
    }

    public MessageFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        if (PatchProxy.isSupport(new Object[]{fm}, this, changeQuickRedirect, false, "269404d7f513623638ee67332483c09e", 4611686018427387904L, new Class[]{FragmentManager.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fm}, this, changeQuickRedirect, false, "269404d7f513623638ee67332483c09e", new Class[]{FragmentManager.class}, Void.TYPE);
        }
    }

    public MessageFragmentPagerAdapter(FragmentManager fm, List<WaiterBaseFragment> list) {
        // Runs the one-argument constructor, and so the FragmentPagerAdapter setup, before storing
        // the list.
        this(fm);
        if (PatchProxy.isSupport(new Object[]{fm, list}, this, changeQuickRedirect, false, "498e4b99ccabf1dcab34353e4b573074", 4611686018427387904L, new Class[]{FragmentManager.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fm, list}, this, changeQuickRedirect, false, "498e4b99ccabf1dcab34353e4b573074", new Class[]{FragmentManager.class, List.class}, Void.TYPE);
            return;
        }
        this.fragments = list;
    }

    public MessageFragmentPagerAdapter(FragmentManager fm, List<WaiterBaseFragment> list, PageTitleProvider pageTitleProvider) {
        // Chains through the two-argument constructor, so the list is stored before the title
        // provider.
        this(fm, list);
        if (PatchProxy.isSupport(new Object[]{fm, list, pageTitleProvider}, this, changeQuickRedirect, false, "e755019b39b3fbdc51b572cd211b39c4", 4611686018427387904L, new Class[]{FragmentManager.class, List.class, PageTitleProvider.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fm, list, pageTitleProvider}, this, changeQuickRedirect, false, "e755019b39b3fbdc51b572cd211b39c4", new Class[]{FragmentManager.class, List.class, PageTitleProvider.class}, Void.TYPE);
            return;
        }
        this.pageTitleProvider = pageTitleProvider;
    }

    @Override // android.support.v4.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "2412f27971d72e82ec2110dc2d231ad4", 4611686018427387904L, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "2412f27971d72e82ec2110dc2d231ad4", new Class[]{Integer.TYPE}, Fragment.class);
        }
        // Position must be in 0..getCount()-1, or List.get throws IndexOutOfBoundsException.
        // FragmentPagerAdapter calls this when it has no fragment cached for that position, and it
        // gets back the same instance from the list.
        return this.fragments.get(position);
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "16b9e94083a55ef77f40199f02220977", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "16b9e94083a55ef77f40199f02220977", new Class[0], Integer.TYPE)).intValue();
        }
        return this.fragments.size();
    }

    @Override // android.support.v4.app.FragmentPagerAdapter, android.support.v4.view.PagerAdapter
    public CharSequence getPageTitle(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "ffa3aeabfbcee5a78535c84417116f81", 4611686018427387904L, new Class[]{Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, "ffa3aeabfbcee5a78535c84417116f81", new Class[]{Integer.TYPE}, CharSequence.class);
        }
        // For example, position 1 with a provider returns provider.getTitle(1), and without a
        // provider it returns "undefined".
        if (this.pageTitleProvider != null) {
            return this.pageTitleProvider.getTitle(position);
        }
        return "undefined";
    }
}
