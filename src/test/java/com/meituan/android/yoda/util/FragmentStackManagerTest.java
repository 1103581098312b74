package com.meituan.android.yoda.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.yoda.interfaces.FragmentInfoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Two verification pages shown one after the other, then back; and one page shown twice.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentStackManagerTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        FragmentStackManager.getInstance().clear();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        FragmentStackManager.getInstance().clear();
    }

    @Test
    public void backAfterASecondPageShowsTheFirstAgain() {
        Fragment first = new Fragment();
        show(first, "first", 1);
        show(new Fragment(), "second", 2);

        assertTrue(FragmentStackManager.getInstance().backPressed(activity));
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(first.isAdded());
        assertFalse(first.isHidden());
    }

    @Test
    public void showingTheSamePageAgainKeepsItShown() {
        Fragment page = new Fragment();
        show(page, "page", 1);
        show(page, "page", 1);
        activity.getSupportFragmentManager().executePendingTransactions();

        assertTrue(page.isAdded());
        assertFalse(page.isHidden());
    }

    private void show(final Fragment fragment, final String tag, final int type) {
        FragmentStackManager.getInstance().showFragment(activity, android.R.id.content,
                new FragmentInfoProvider<Fragment>() {
                    @Override
                    public Fragment getFragment() {
                        return fragment;
                    }

                    @Override
                    public String getName() {
                        return tag;
                    }

                    @Override
                    public int getType() {
                        return type;
                    }
                });
    }
}
