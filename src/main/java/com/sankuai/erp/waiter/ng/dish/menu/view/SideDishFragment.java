/*
 * Shows a full-height pop-up window for choosing a side dish and passes the chosen SideDish back
 * to a caller-supplied listener. The caller sets the current dish with setSelectedSideDish and a
 * SideDishSelectListener with setListener before the window is used. onAttach keeps the Context,
 * onCreateView inflates the layout and binds the @BindView fields, and onViewCreated then calls
 * initViews to set up the toolbar and the RecyclerView. In the toolbar, the back icon only closes
 * the window, while the right-hand text button reports selectedSideDish to the listener, logs it
 * and closes. Each method and the static initializer first offer the call to PatchProxy through
 * patchRedirect.
 */
package com.sankuai.erp.waiter.ng.dish.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.component.log.Logger;
import com.sankuai.erp.waiter.metrics.MetricsPopupWindowFragment;
import com.sankuai.erp.waiter.ng.dish.menu.data.SideDish;
import com.sankuai.erp.waiter.ng.dish.menu.view.adapter.SideDishListAdapter;

@Deprecated
public class SideDishFragment extends MetricsPopupWindowFragment implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Tag for Logger calls, set once in the static block below.
     */
    private static String TAG;

    static {
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "963f7d7a2d8f5cd8697da116c9c688c9", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "963f7d7a2d8f5cd8697da116c9c688c9", new Class[0], Void.TYPE);
        } else {
            // Skipped when PatchProxy takes over the static initializer, in which case TAG keeps
            // whatever the dispatch sets.
            TAG = SideDishFragment.class.getSimpleName();
        }
    }

    @BindView(R.id.rl_toolbar)
    public RelativeLayout mRelativeLayoutToolBar;  //ToolBar 布局容器
    @BindView(R.id.rv_side_dish_list)
    public RecyclerView mRvSideDishList;
    @BindView(R.id.iv_toolbar_back)
    public ImageView mIvToolbarBack;  //返回按钮
    @BindView(R.id.iv_toolbar_right)
    public ImageView mIvToolbarRight;
    @BindView(R.id.tv_toolbar_title)
    public TextView mTvToolbarTitle;  //toolbar 标题
    @BindView(R.id.iv_toolbar_right_text)
    public TextView mTvToolbarRight;  //完成
    /**
     * Nothing in this class assigns adapter, so in the code shown it stays null.
     */
    private SideDishListAdapter adapter;
    /**
     * Saved in onAttach and used by initViews for the LinearLayoutManager. onAttach therefore has
     * to run before onViewCreated, which the fragment lifecycle ensures.
     */
    private Context context;
    /**
     * Set from outside with setSelectedSideDish, and passed unchanged to the listener and the log
     * when the done button is tapped.
     */
    private SideDish selectedSideDish;  //选择后返回的sidedish
    /**
     * May stay null; onClick then skips the callback but still logs and closes.
     */
    private SideDishSelectListener listener;

    /**
     * Callback through which the caller gets the dish that is current when the done button is
     * tapped.
     */
    public interface SideDishSelectListener {
        void onSideDishSelected(SideDish selectedSideDish);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, patchRedirect, false, "14a975df3874d0b6b9dd8e741aef41da", 4611686018427387904L, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, this, patchRedirect, false, "14a975df3874d0b6b9dd8e741aef41da", new Class[]{Context.class}, Void.TYPE);
            return;
        }
        super.onAttach(context);
        // Kept after super.onAttach so initViews can build the layout manager with it later.
        this.context = context;
    }

    @Override
    public void configureWindow() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "3109cadd5cbadb64ac8c0df2ad93d4f7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "3109cadd5cbadb64ac8c0df2ad93d4f7", new Class[0], Void.TYPE);
            return;
        }
        // Each setter returns the window for chaining: it slides in with the input-method
        // animation, anchors at the top and fills the parent's height.
        setAnimationStyle(android.R.style.Animation_InputMethod).setGravity(Gravity.TOP).setPopupHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public SideDishFragment() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "9dd754e0fb29964bbda301cf81fbf2b3", 4611686018427387904L, new Class[0], Void.TYPE)) {
            // No return is needed here because nothing follows the check.
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "9dd754e0fb29964bbda301cf81fbf2b3", new Class[0], Void.TYPE);
        }
    }

    @Override
    public View onCreateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{container, inflater, savedInstanceState}, this, patchRedirect, false, "965d70aa49c4e021a40052b649e36ba5", 4611686018427387904L, new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{container, inflater, savedInstanceState}, this, patchRedirect, false, "965d70aa49c4e021a40052b649e36ba5", new Class[]{ViewGroup.class, LayoutInflater.class, Bundle.class}, View.class);
        }
        // attachToRoot is false, so the view is returned unattached and the window code decides
        // where it goes.
        View v = inflater.inflate(R.layout.nw_fragment_side_dish_list, container, false);
        // Fills the six @BindView fields; initViews depends on them being set.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override // android.support.v4.app.Fragment
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, patchRedirect, false, "6118d2d628718ec8ff3de74f9ddaf283", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, patchRedirect, false, "6118d2d628718ec8ff3de74f9ddaf283", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so every toolbar and list field is non-null
        // here.
        initViews();
    }

    public void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b3bbe5e8851b0f63e7d1cb8062d82967", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b3bbe5e8851b0f63e7d1cb8062d82967", new Class[0], Void.TYPE);
        } else {
            // The icon at the right is hidden and the text button takes its place as the done
            // control.
            mIvToolbarRight.setVisibility(View.GONE);
            mTvToolbarTitle.setText(R.string.nw_side_dish_fragment_title);
            mTvToolbarRight.setVisibility(View.VISIBLE);
            mTvToolbarRight.setText(R.string.nw_side_dish_fragment_right_button_text);
            // Both toolbar controls route to this fragment's onClick, which tells them apart by
            // view id.
            mIvToolbarBack.setOnClickListener(this);
            mTvToolbarRight.setOnClickListener(this);
            mRvSideDishList.setLayoutManager(new LinearLayoutManager(context));
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            mRvSideDishList.setHasFixedSize(true);
        }
    }

    /**
     * Call before showing the window; the done button sends this value back as it stands.
     */
    public void setSelectedSideDish(SideDish selectedSideDish) {
        this.selectedSideDish = selectedSideDish;
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setListener(SideDishSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect, false, "5c8cd52bf47d956d62d89414d36f3383", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, patchRedirect, false, "5c8cd52bf47d956d62d89414d36f3383", new Class[]{View.class}, Void.TYPE);
        } else if (v.getId() == R.id.iv_toolbar_back) {
            // Back only closes the window, and the listener is not called.
            dismissWindow();
        } else if (v.getId() == R.id.iv_toolbar_right_text) {
            if (adapter != null) {
            }
            if (listener != null) {
                // The listener hears before the window closes, so it can act while the fragment is
                // still shown.
                listener.onSideDishSelected(selectedSideDish);
            }
            // The log line is built from selectedSideDish.toLogString, so it records the dish just
            // reported.
            Logger.log(TAG, "on side dish select finished\n" + selectedSideDish.toLogString());
            dismissWindow();
        }
    }
}
