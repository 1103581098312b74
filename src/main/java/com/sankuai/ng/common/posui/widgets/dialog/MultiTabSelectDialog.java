/*
 * A dialog that shows one page per map entry in a ViewPager, with a TabLayout whose titles are the
 * map keys. Each page is a SelectTabFragment whose list adapter comes from the caller's
 * TabDataProvider. Data, size and provider are set in newInstance, and the views are bound in
 * onCreateView. setupPager builds a fresh adapter at that point and again whenever setTabData
 * supplies new data. When the dialog is shown through showAnchored or showAt, applyLayout places
 * the window's top-left corner at the anchor view's position in its window plus the given offsets,
 * and removes the background dim.
 */
package com.sankuai.ng.common.posui.widgets.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sankuai.ng.common.base.BaseDialogFragment;
import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.dialog.multitab.SelectTabFragment;
import com.sankuai.ng.common.posui.widgets.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 公共tablayout +viewpager 弱封装的多tab选择弹窗
 */
public class MultiTabSelectDialog<T> extends BaseDialogFragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FragmentPagerAdapter pagerAdapter;

    private Map<String, List<T>> tabData;

    private int layoutWidth;
    private int layoutHeight;

    // Counts adapters built by setupPager so each one gets its own page ids.
    private int adapterGeneration;

    private TabDataProvider<T> dataProvider;

    // 锚点参数
    private View anchorView;
    private int offsetX;
    private int offsetY;

    public static <K> MultiTabSelectDialog<K> newInstance(Map<String, List<K>> tabData,
                                                          int layoutWidth,
                                                          int layoutHeight,
                                                          TabDataProvider<K> dataProvider) {
        MultiTabSelectDialog<K> dialog = new MultiTabSelectDialog<>();
        // Data and size are stored directly on the instance and read later by getDialogWidth,
        // getDialogHeight and setupPager.
        dialog.tabData = tabData;
        dialog.layoutWidth = layoutWidth;
        dialog.layoutHeight = layoutHeight;
        dialog.dataProvider = dataProvider;
        return dialog;
    }

    @Override
    public int getDialogWidth() {
        return layoutWidth;
    }

    @Override
    public int getDialogHeight() {
        return layoutHeight;
    }

    @Override
    protected void applyLayout(@NonNull Window window) {
        super.applyLayout(window);
        // 仅当设置了锚点时，调整弹窗位置
        if (anchorView != null) {
            window.setDimAmount(0f);
            // Left and top gravity make x and y offsets from the window's top-left corner, so the
            // anchor coordinates can be applied directly. Example: an anchor at (100, 200) with
            // offsets (0, 40) places the dialog at (100, 240).
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int[] location = getAnchorLocation(anchorView);
            layoutParams.x = location[0] + offsetX;
            layoutParams.y = location[1] + offsetY;
            window.setAttributes(layoutParams);
        }
    }

    protected int[] getAnchorLocation(View anchorView) {
        int[] location = new int[2];
        // Coordinates are relative to the anchor's own window. The method is protected so a
        // subclass can compute the position another way.
        anchorView.getLocationInWindow(location);
        return location;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindViews(view);
        return view;
    }

    /**
     * 以锚点view为基准显示弹窗（默认偏移0,0）
     * @param anchor 锚点View
     * @param manager FragmentManager
     * @param tag 弹窗标签
     */
    public void showAnchored(View anchor, FragmentManager manager, String tag) {
        showAt(anchor, 0, 0, manager, tag);
    }

    /**
     * 以锚点view为基准显示弹窗（带坐标偏移）
     * @param anchor 锚点View
     * @param offsetX 屏幕位置横坐标偏移值
     * @param offsetY 屏幕位置纵坐标偏移值
     * @param manager FragmentManager
     * @param tag 弹窗标签
     */
    public void showAt(View anchor, int offsetX, int offsetY, FragmentManager manager, String tag) {
        // Stored before show so the anchor and offsets are in place when applyLayout runs for the
        // new window.
        this.anchorView = anchor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        show(manager, tag);
    }

    private void bindViews(View contentView) {
        if(contentView != null) {
            // Both ids must exist in the dialog layout, because setupPager uses these views
            // without checks.
            viewPager = contentView.findViewById(R.id.vp_tab_container);
            tabLayout = contentView.findViewById(R.id.tab_title);
            setupPager();
        }
    }

    /**
     * 更新tab数据
     */
    public void setTabData(Map<String, List<T>> data){
        // Rebuilds the whole pager from the new map. It needs the views already bound by
        // onCreateView, so it is meant for use once the dialog's view exists.
        tabData = data;
        setupPager();
    }

    private void setupPager() {
        // Builds a new adapter each time on the child fragment manager, so the pages belong to
        // this dialog. The current page is reset to the first tab and the tab strip is linked to
        // the pager again.
        pagerAdapter = new TabPagerAdapter(tabData, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_ui_multi_tab_select_dialog;
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();
        private List<String> titles = new ArrayList<>();
        private final long idBase;

        public TabPagerAdapter(Map<String,List<T>> tabData, FragmentManager fm) {
            super(fm);
            // FragmentPagerAdapter tags each fragment it adds with the item id, and it reuses a
            // fragment that already holds that tag instead of calling getItem. Putting the
            // generation in the upper 32 bits gives each adapter new ids: generation 2 at position
            // 1 gives 8589934593. As a result, pages left by a previous adapter are not reused
            // with stale data.
            idBase = ((long) ++adapterGeneration) << 32;
            Set<Map.Entry<String, List<T>>> entries = tabData.entrySet();
            // Tab order follows the map's iteration order. Titles are filled in step with
            // fragments, so the same position indexes both lists.
            for (Map.Entry<String, List<T>> entry : entries) {
                fragments.add(createFragment(entry.getKey(), entry.getValue()));
                titles.add(entry.getKey());
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        private SelectTabFragment<T> createFragment(String tabName, List<T> datum) {
            SelectTabFragment<T> fragment = new SelectTabFragment<>();
            // The provider is asked once per tab, when the adapter is built, for the selector
            // adapter that the page fragment displays.
            fragment.setAdapter(dataProvider.createTabSelector(tabName, datum));
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return idBase + position;
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    // 提供每个tab的选择视图及选中回调
    public interface TabDataProvider<T>{
        com.sankuai.ng.common.posui.widgets.view.BaseSpinnerAdapter<T> createTabSelector(String tab, List<T> itemsData);

        /**
         * 装载选中数据回调
         */
        void setSelectListener(ItemSelectListener<T> listener);

        void onItemPicked(T data);

        void onTabChanged(String newTab);
    }

    public interface ItemSelectListener<T>{
        void onItemChanged(String tab, T newData, boolean fromSelf);
    }
}
