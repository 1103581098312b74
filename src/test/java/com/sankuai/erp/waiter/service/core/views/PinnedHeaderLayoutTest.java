package com.sankuai.erp.waiter.service.core.views;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The list with pinned section headers scrolls smoothly to a row asked for. */
@RunWith(RobolectricTestRunner.class)
public class PinnedHeaderLayoutTest {

    // A smooth scroll to a row above the first one shown brings that row into view.
    @Test
    public void smoothScrollUpToARowAboveTheVisibleOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinnedHeaderLayout layout = new PinnedHeaderLayout(activity);
        layout.setAdapter(new PinnedHeaderLayout.PinnedHeaderAdapter<RecyclerView.ViewHolder>() {
            @Override public boolean isPinnedHeaderEnabled() { return false; }
            @Override public int getItemCount() { return 60; }
            @Override public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(row) { };
            }
            @Override public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
        });
        activity.setContentView(layout, new ViewGroup.LayoutParams(400, 500));
        RecyclerView list = layout.getRecyclerView();
        list.scrollToPosition(40);
        ShadowLooper.idleMainLooper();

        list.smoothScrollToPosition(5);
        ShadowLooper.idleMainLooper();

        assertNotNull("row 5 is shown", ((LinearLayoutManager) list.getLayoutManager()).findViewByPosition(5));
    }
}
