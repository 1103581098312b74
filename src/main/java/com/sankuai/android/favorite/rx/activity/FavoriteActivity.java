/*
 * Shows favorites as swipeable tabs, one list fragment per page. It builds its views on create and
 * again after each login, then starts sign-in if the user is logged out. The current page drives
 * the edit menu. Page changes and FragmentListener callbacks from the active fragment show or hide
 * the edit item and switch edit mode. Edit mode locks swiping and tab clicks. A back press goes to
 * the current page first when it implements BackPressHandler.
 */
package com.sankuai.android.favorite.rx.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.sankuai.android.favorite.BackPressHandler;
import com.sankuai.android.favorite.R;
import com.sankuai.android.favorite.rx.adapter.FavoritePagerAdapter;
import com.sankuai.android.favorite.rx.config.FavoriteConfig;
import com.sankuai.android.favorite.rx.config.FavoriteConfigs;
import com.sankuai.android.favorite.rx.fragment.FavoriteListFragment;
import com.sankuai.android.favorite.rx.listener.ActionListener;
import com.sankuai.android.favorite.rx.listener.FragmentListener;
import com.sankuai.android.favorite.view.FavoriteViewPager;
import com.sankuai.android.favorite.view.SlidingTabLayout;

public class FavoriteActivity extends LoginAwareActivity implements FragmentListener {

    private SlidingTabLayout tabLayout;
    private FavoriteViewPager viewPager;
    private FavoritePagerAdapter pagerAdapter;
    private MenuItem editMenuItem;
    /**
     * Copied from the static FavoriteConfigs.config during creation.
     */
    FavoriteConfig config;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Passes an edit-button tap to the visible page as onDismiss, if that page implements
     * ActionListener.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Fragment fragment = getCurrentFragment();
            if (fragment != null && fragment instanceof ActionListener) {
                ((ActionListener)fragment).onDismiss();
            }
        }
    };

    @Override
    protected void injectOnCreate(Bundle savedInstanceState) {
        // The parent sets up the user center and its login subscription, which isLoggedIn relies
        // on a few lines below.
        super.injectOnCreate(savedInstanceState);
        config = FavoriteConfigs.config;
        setContentView(R.layout.favorite_activity_main);
        getSupportActionBar().c(true);
        getSupportActionBar().e(true);
        getSupportActionBar().e(R.string.favorite_cid);
        initViews();
        // The views are built before sign-in starts, so the screen exists behind the sign-in page;
        // a later login rebuilds them through onLogin.
        if (!isLoggedIn()) {
            startSignIn();
        }
    }

    /**
     * Returns true whatever the parent returned, and stores the edit item that updateEditMenu and
     * setEditMode use later.
     */
    public boolean setupEditMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.favorite_edit_menu, menu);
        editMenuItem = menu.findItem(R.id.recent_edit);
        editMenuItem.getActionView().setOnClickListener(editClickListener);
        return true;
    }

    @Override
    protected void onLogin() {
        super.onLogin();
        // Rebuilding creates a new adapter and a new page listener, which replace the earlier
        // ones.
        initViews();
    }

    private void initViews() {
        tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        viewPager = (FavoriteViewPager) findViewById(R.id.view_pager);
        // 初始化pager
        pagerAdapter = new FavoritePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setCustomTabView(R.layout.favorite_tab_indicator_item, R.id.indicator_text);
        tabLayout.setSelectedIndicatorThickness(getResources().getDimensionPixelSize(R.dimen.favorite_list_viewpager_indicator_thickness));
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.favorite_tab_green_color));
        tabLayout.setDividerColors(getResources().getColor(android.R.color.transparent));
        // The pager must already have its adapter at this point, since the tab layout is linked to
        // the pager here.
        tabLayout.setViewPager(viewPager);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recomputes edit visibility from the newly selected list's item count; pages that
                // are not FavoriteListFragment leave the menu unchanged.
                Fragment fragment = pagerAdapter.getFragment(position);
                if (fragment != null && fragment instanceof FavoriteListFragment) {
                    int itemCount = ((FavoriteListFragment)fragment).getItemCount();
                    updateEditMenu(itemCount);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The listener is registered on the tab layout, not on the pager.
        tabLayout.setOnPageChangeListener(pageChangeListener);
    }

    public void onBackPressed2() {
        Fragment fragment = getCurrentFragment();
        // A BackPressHandler page takes the press only when canHandleBackPress returns true;
        // otherwise normal back handling runs.
        if (fragment != null && fragment instanceof BackPressHandler) {
            BackPressHandler handler = (BackPressHandler)fragment;
            // When canHandleBackPress returns false the press goes on to the normal handling
            // below.
            if (handler.canHandleBackPress()) {
                handler.handleBackPress();
                return;
            }
        }

        try {
            super.onBackPressed();
        } catch (Exception e) {
            this.finish();
        }
    }

    private Fragment getCurrentFragment() {
        // Can return null when the adapter holds no fragment for the current position, and every
        // caller checks for that.
        return pagerAdapter.getFragment(viewPager.getCurrentItem());
    }

    /**
     * Visibility follows the count: 0 hides the edit item and 3 shows it; nothing happens before
     * setupEditMenu has stored the item.
     */
    private void updateEditMenu(int itemCount) {
        if (editMenuItem != null) {
            editMenuItem.setVisible(itemCount > 0);
        }
    }

    private void setEditMode(boolean isEdit) {
        // editMenuItem is used without a null check here, so setupEditMenu must have run before
        // edit mode changes.
        TextView editActionView = (TextView) editMenuItem.getActionView().findViewById(R.id.edit);
        if (isEdit) {
            editActionView.setText(getString(R.string.favorite_done));
            viewPager.setSlidingEnabled(false);
            tabLayout.setTabClickEnabled(false);
        } else {
            editActionView.setText(getString(R.string.favorite_edition));
            viewPager.setSlidingEnabled(true);
            tabLayout.setTabClickEnabled(true);
        }
    }

    /**
     * Only the visible fragment can change the menu, and its position value is treated as an item
     * count, so 0 hides the edit item.
     */
    @Override
    public void setFragmentPosition(Fragment fragment, int position) {
        Fragment currentFragment = getCurrentFragment();
        if ((currentFragment != null) && (currentFragment == fragment)) {
            updateEditMenu(position);
        }
    }

    @Override
    public void setFragmentSelected(Fragment fragment, boolean isSelected) {
        // Events from pages that are not on screen are ignored, so only the visible page can lock
        // or unlock paging.
        Fragment currentFragment = getCurrentFragment();
        if ((currentFragment != null) && (currentFragment == fragment)) {
            setEditMode(isSelected);
        }
    }
}
