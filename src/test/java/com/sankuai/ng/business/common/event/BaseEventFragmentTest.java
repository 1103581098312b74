package com.sankuai.ng.business.common.event;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.common.service.event.bean.EventMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order-event handling a fragment page shares: an exit event takes the waiter to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseEventFragmentTest {

    public static class PageFragment extends BaseEventFragment<BaseEventPresenter<PageFragment>> {
        @Override
        public BaseEventPresenter<PageFragment> createPresenter() {
            return new BaseEventPresenter<PageFragment>() {
            };
        }
    }

    // An exit event (ops 4) without a message, while the page is not loading, goes on to the main screen.
    @Test
    public void exitEventWhileNotLoadingLaunchesMainScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment fragment = new PageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        EventMsg msg = new EventMsg("order-1");
        msg.setOps(EventMsg.OPS_EXIT);

        fragment.onMsgOperation(msg);

        assertTrue(fragment.isExisting());
    }
}
