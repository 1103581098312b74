/*
 * Hosts an activity's screen inside containers supplied by DavidActionBar. onCreate builds the
 * bar, registers the activity as its listener and installs the bar's outer container as the window
 * content. The setContentView overloads then place caller content into the bar's inner content
 * container, tracking one content view at a time in mContentView. Back presses are offered to the
 * bar first, and view inflation is offered to a MonitoredViewFactory before the default path. Each
 * method with a body beyond a plain getter first asks PatchProxy whether a redirect exists and, if
 * so, dispatches through it and skips its own body.
 */
package com.sankuai.erp.waiter.service.core.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.app.AbsFragmentActivity;
import com.sankuai.erp.waiter.service.core.utils.MonitoredViewFactory;

/**
 * Acts both as the bar's view host and as its listener; apart from the back click, the listener
 * callbacks below are empty, so subclasses override only the ones they need.
 */
public class AbsDavidActionBarActivity extends AbsFragmentActivity implements DavidActionBar.ActionBarView, DavidActionBar.ActionBarListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until onCreate runs; hideActionbar and showActionbar check for null, but the
     * feature and back-press methods assume onCreate has already run.
     */
    private DavidActionBar mDavidActionBar;

    private ViewGroup mContainer;
    /**
     * Inner container from the bar. Every content overload adds into it, so it must exist (after
     * onCreate) before any setContentView call.
     */
    private ViewGroup mContentContainer;
    /**
     * The single view this class added as content. detachContent removes exactly this view, so
     * children added to the container by other means are left alone.
     */
    private View mContentView;
    /**
     * Created in the constructor rather than in onCreate, so it already exists for any inflation
     * that goes through onCreateView.
     */
    private MonitoredViewFactory mFactory;

    public AbsDavidActionBarActivity() {
        // When PatchProxy reports a redirect for this call, the redirect runs and the field setup
        // below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "a087035ceea94964a648f7dc1dd49f89", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "a087035ceea94964a648f7dc1dd49f89", new Class[0], Void.TYPE);
            return;
        }
        this.mDavidActionBar = null;
        this.mContainer = null;
        this.mContentContainer = null;
        this.mContentView = null;
        this.mFactory = new MonitoredViewFactory();
    }

    public final DavidActionBar getDavidActionBar() {
        return this.mDavidActionBar;
    }

    /**
     * Returns the same factory instance that onCreateView consults.
     */
    public MonitoredViewFactory getMultiClickInterapterFactory() {
        return this.mFactory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{bundle}, this, changeQuickRedirect, false, "cbeb52ad947d659fd5a8c36aeab5c57a", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{bundle}, this, changeQuickRedirect, false, "cbeb52ad947d659fd5a8c36aeab5c57a", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(bundle);
        // The bar must exist before its containers can be read on the next lines, and the listener
        // is set before the container is shown.
        this.mDavidActionBar = new DavidActionBar(this, getTheme());
        this.mDavidActionBar.setActionBarListener((DavidActionBar.ActionBarListener) this);
        this.mContainer = this.mDavidActionBar.getContainer();
        this.mContentContainer = this.mDavidActionBar.getContentContainer();
        // Calls the superclass directly, because this class's own setContentView would try to add
        // the container into mContentContainer instead of making it the window content.
        super.setContentView(this.mContainer);
    }

    /**
     * Needs onCreate to have run; mDavidActionBar is not null-checked here.
     */
    public void unRequestFeature(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, "63c893f3df6b80173f9b687cc57065c3", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, "63c893f3df6b80173f9b687cc57065c3", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.mDavidActionBar.disableFeature(i);
        }
    }

    public void requestFeature(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, "bc036ac43ccd81e1f6ed813ac591883c", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, "bc036ac43ccd81e1f6ed813ac591883c", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.mDavidActionBar.enableFeature(i);
        }
    }

    @Override
    public void setContentView(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, "b93b1dea9929e194ad8994b64fa374e5", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, "b93b1dea9929e194ad8994b64fa374e5", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // The one-argument resource form always takes the detached-inflate path (z = false).
            setContentView(i, false);
        }
    }

    /**
     * With z false, the layout is inflated without a parent and handed to the View path. With z
     * true, it is inflated straight into the content container, which keeps the root's XML layout_
     * attributes.
     */
    public void setContentView(int i, boolean z) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "3181d0cfeca2ae63966bf15946c40ee6", 4611686018427387904L, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i), new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "3181d0cfeca2ae63966bf15946c40ee6", new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (!z) {
            // Inflating with a null parent drops the root's layout_ attributes. The view is then
            // added with the container's default layout params.
            setContentView(View.inflate(this, i, null));
        } else {
            // Detach first so that, after inflation, the last child is the new layout and the old
            // tracked content is gone.
            detachContent();
            // View.inflate with a parent returns the parent, so the inflated layout root is taken
            // as the content container's last child.
            View.inflate(this, i, this.mContentContainer);
            this.mContentView = this.mContentContainer.getChildAt(this.mContentContainer.getChildCount() - 1);
        }
    }

    public int getContentContainerId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "18d8367a3397d972317e7d73be5c2d33", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "18d8367a3397d972317e7d73be5c2d33", new Class[0], Integer.TYPE)).intValue();
        }
        // Valid only after onCreate, since mContentContainer is null before that.
        return this.mContentContainer.getId();
    }

    private void detachContent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "cdc2b48e1a52e1f04469dc6a6884c1ab", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "cdc2b48e1a52e1f04469dc6a6884c1ab", new Class[0], Void.TYPE);
        } else if (this.mContentView != null) {
            // removeView requests a layout and invalidate, so the container redraws even when no
            // new content is added afterwards.
            this.mContentContainer.removeView(this.mContentView);
            this.mContentView = null;
        }
    }

    @Override
    public void setContentView(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "363c74cdd7977cc04816b4d37ef385ba", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "363c74cdd7977cc04816b4d37ef385ba", new Class[]{View.class}, Void.TYPE);
        } else {
            setContentView(view, null);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        if (PatchProxy.isSupport(new Object[]{view, layoutParams}, this, changeQuickRedirect, false, "d1a768287c2e13d8e5f7f6261f846020", 4611686018427387904L, new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, layoutParams}, this, changeQuickRedirect, false, "d1a768287c2e13d8e5f7f6261f846020", new Class[]{View.class, ViewGroup.LayoutParams.class}, Void.TYPE);
        } else if (this.mContentView != view) {
            detachContent();
            this.mContentView = view;
            // A null view only clears the old content and leaves the container empty; mContentView
            // then stays null.
            if (this.mContentView != null) {
                if (layoutParams != null) {
                    this.mContentContainer.addView(this.mContentView, layoutParams);
                } else {
                    this.mContentContainer.addView(this.mContentView);
                }
            }
        }
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        if (PatchProxy.isSupport(new Object[]{str, context, attributeSet}, this, changeQuickRedirect, false, "7a53bd8e54394966f125670dc60edf90", 4611686018427387904L, new Class[]{String.class, Context.class, AttributeSet.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{str, context, attributeSet}, this, changeQuickRedirect, false, "7a53bd8e54394966f125670dc60edf90", new Class[]{String.class, Context.class, AttributeSet.class}, View.class);
        }
        // The monitoring factory gets the first chance at each tag; a null from it falls back to
        // the activity's normal view creation.
        View onCreateView = this.mFactory.onCreateView(str, context, attributeSet);
        return onCreateView != null ? onCreateView : super.onCreateView(str, context, attributeSet);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "aa6bce99639491de5038393819ce84c8", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "aa6bce99639491de5038393819ce84c8", new Class[0], Void.TYPE);
        } else if (this.mDavidActionBar.handleBackPress()) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActionBarBackClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, "14405d85191027095a1574b3703d7cd1", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, "14405d85191027095a1574b3703d7cd1", new Class[]{View.class}, Void.TYPE);
        } else {
            // Routes the bar's back button through onBackPressed, so it takes the same path as the
            // hardware back key, including the bar's own handling.
            onBackPressed();
        }
    }

    /**
     * Empty default hooks; subclasses override these to react to bar events.
     */
    @Override
    public void onBackWithOutAnimation() {
    }

    @Override
    public void onTitleChange(TextView textView, CharSequence charSequence, CharSequence charSequence2) {
    }

    @Override
    public void onSearchClick(View view) {
    }

    @Override
    public void onRightTitleClick(TextView textView) {
    }

    @Override
    public void onRightButtonClick(View view) {
    }

    @Override
    public void onRightTitleChange(TextView textView, CharSequence charSequence, CharSequence charSequence2) {
    }

    @Override
    public void onCustomRightViewChanged(View view) {
    }

    @Override
    public void onSearchEditTextShow(EditText editText) {
    }

    @Override
    public void onSearchEditTextHide(EditText editText) {
    }

    @Override
    public void onSearchEditTextChange(EditText editText, String str) {
    }

    public void hideActionbar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f8e9635cd7654c96a151af9bfc9a5c66", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f8e9635cd7654c96a151af9bfc9a5c66", new Class[0], Void.TYPE);
        } else if (this.mDavidActionBar != null) {
            // 8 is View.GONE, so the bar takes up no layout space; showActionbar restores it with
            // 0, View.VISIBLE.
            this.mDavidActionBar.getActionBarView().setVisibility(8);
        }
    }

    public void showActionbar() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "731df9c3b52c9b9fa1acd749a6579145", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "731df9c3b52c9b9fa1acd749a6579145", new Class[0], Void.TYPE);
        } else if (this.mDavidActionBar != null) {
            this.mDavidActionBar.getActionBarView().setVisibility(0);
        }
    }
}
