/*
 * Base for waiter screens that places each subclass layout under a shared toolbar and adds a
 * loading dialog, toasts, a no-Wi-Fi dialog and timing of how long the page stays started.
 * onCreateView inflates the wrapper, caches the toolbar views, appends the subclass layout and
 * applies back-button visibility, title and status bar colour from the abstract hooks;
 * onViewCreated then calls initData. The toolbar setters work on those cached views, so they
 * depend on onCreateView having run. onStart records uptime and onStop computes the elapsed time
 * only for pages with a name, while onDestroyView releases the shared subscriptions. Most methods
 * first ask PatchProxy whether it takes the call and run their own body only when it does not.
 */
package com.sankuai.erp.waiter.ng.base;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.ui.BaseFragment;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.erp.waiter.helper.DisposableHelper;
import com.sankuai.erp.waiter.ng.util.DialogBuilder;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.platform.ui.LoadingDialog;

import java.util.HashMap;

/**
 * Subclasses must supply the body layout, title, back-button visibility and initData; status bar
 * colour, transparent background and page name have defaults that can be overridden.
 */
@SuppressLint("ResourceType")
public abstract class WaiterBaseFragment extends BaseFragment {

    /**
     * Static hook passed to each PatchProxy guard in this class; the anonymous back-button
     * listener declares its own separate field of the same name.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Created lazily by the first showLoading call and reused afterwards, so null here means
     * loading was never shown; dismissLoading and onDestroy both check for null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Uptime in milliseconds taken at each onStart; it is 0 until the first onStart.
     */
    private long startTime;

    /**
     * Protected so subclasses can add their subscriptions here; it is created once in the
     * constructor and handed to DisposableHelper.dispose in onDestroyView, and no method here
     * replaces it afterwards.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables;

    //界面控件
    private RelativeLayout toolbarLayout;
    /**
     * The toolbar views are found in onCreateView and stay null until then, so every setter below
     * that touches them needs the view created first.
     */
    private ImageView backButton;
    private ImageView messageIcon;
    private ImageView rightIcon;
    private TextView rightText;
    private TextView titleText;


    public WaiterBaseFragment() {
        // When isSupport reports that a patch handles this call, accessDispatch runs instead and
        // the method returns before its own body; the same guard opens most methods below.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b662accd78f8f333c8733ef08543e59d", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b662accd78f8f333c8733ef08543e59d", new Class[0], Void.TYPE);
            return;
        }
        // These two assignments only happen on the unpatched path, since the guard returns before
        // them.
        this.startTime = 0L;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Layout of the page body, inflated by onCreateView and added to the wrapper after the
     * toolbar.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /** The platform base asks for the layout by this name; the toolbar-wrapped view uses the same one. */
    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * Called from onViewCreated once the wrapper and body views exist, so implementations can look
     * up their views here.
     */
    public abstract void initData();

    /**
     * Read by setupToolbar during onCreateView only; later changes go through setBackVisible.
     */
    public abstract boolean isBackVisible();

    /**
     * A value of 0 or less leaves the toolbar title as the wrapper layout defines it, because
     * setupToolbar only applies positive ids.
     */
    @StringRes
    public abstract int getTitleResId();


    /**
     * Returns the wrapper LinearLayout, not the subclass layout, so the fragment's root view
     * always contains the toolbar.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{layoutInflater, viewGroup, bundle}, this, patchRedirect, false, "da96ed2161d5711e9d9c4e5c89004c15", 4611686018427387904L, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{layoutInflater, viewGroup, bundle}, this, patchRedirect, false, "da96ed2161d5711e9d9c4e5c89004c15", new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(), R.layout.nw_fragment_base, null);
        this.toolbarLayout = (RelativeLayout) linearLayout.findViewById(R.id.rl_toolbar);
        this.backButton = (ImageView) linearLayout.findViewById(R.id.iv_toolbar_back);
        this.messageIcon = (ImageView) linearLayout.findViewById(R.id.iv_message);
        this.rightIcon = (ImageView) linearLayout.findViewById(R.id.iv_toolbar_right);
        this.rightText = (TextView) linearLayout.findViewById(R.id.iv_toolbar_right_text);
        this.titleText = (TextView) linearLayout.findViewById(R.id.tv_toolbar_title);
        // The back button finishes the whole hosting activity through closeActivity rather than
        // only removing this fragment; overriding closeActivity changes that.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, patchRedirect, false, "034733bcf9fa370b898eac2cf4bdcaae", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, patchRedirect, false, "034733bcf9fa370b898eac2cf4bdcaae", new Class[]{View.class}, Void.TYPE);
                } else {
                    WaiterBaseFragment.this.closeActivity();
                }
            }
        });
        // Background resource 0 clears the wrapper's background; this happens only when a subclass
        // overrides hasTransparentBackground to return true.
        if (hasTransparentBackground()) {
            linearLayout.setBackgroundResource(0);
        }
        // The body is inflated without a parent, so it gets explicit params here: -1 by -1 is
        // MATCH_PARENT for width and height.
        View inflate = View.inflate(getContext(), getLayoutResId(), null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.addView(inflate);
        // Must run after the views above are cached, since setupToolbar writes to backButton and
        // titleText.
        setupToolbar();
        return linearLayout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        if (PatchProxy.isSupport(new Object[]{view, bundle}, this, patchRedirect, false, "b3eed0fdffa4d1a66626c28fa31c9f0c", 4611686018427387904L, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, bundle}, this, patchRedirect, false, "b3eed0fdffa4d1a66626c28fa31c9f0c", new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        // initData comes after super, so subclass setup sees the views returned by onCreateView.
        super.onViewCreated(view, bundle);
        initData();
    }

    private void setupToolbar() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "4970a4b7e6faef63bc50375897c9c49c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "4970a4b7e6faef63bc50375897c9c49c", new Class[0], Void.TYPE);
            return;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden back button takes no toolbar space.
        this.backButton.setVisibility(isBackVisible() ? 0 : 8);
        // getTitleResId is called twice here, so it should return the same value on both calls.
        if (getTitleResId() > 0) {
            this.titleText.setText(getTitleResId());
        }
        // getStatusBarColor yields a colour resource id, which is resolved to a colour value
        // before being passed to StatusBarUtil with the hosting activity.
        StatusBarUtil.setStatusBarColor(getActivity(), getResources().getColor(getStatusBarColor()));
    }

    /**
     * Colour resource id for the status bar; read once, during onCreateView.
     */
    public int getStatusBarColor() {
        return R.color.NcContentColor;
    }

    /**
     * Return true to clear the wrapper's background in onCreateView.
     */
    public boolean hasTransparentBackground() {
        return false;
    }

    /**
     * Not called by the lifecycle methods here; subclasses call it to hand this fragment to
     * AppContextHolder's inject.
     */
    public void bindPresenter() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "3cfc50fe57628b7d145012651d19c0fc", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "3cfc50fe57628b7d145012651d19c0fc", new Class[0], Void.TYPE);
        } else {
            AppContextHolder.getInstance().inject(this);
        }
    }

    /**
     * A null activity means the fragment has no host, and then nothing happens.
     */
    public void closeActivity() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "17f6bdfc24af742110e49c2d0dc5bcf6", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "17f6bdfc24af742110e49c2d0dc5bcf6", new Class[0], Void.TYPE);
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Shows the right-hand icon; each call replaces the previous image and click listener.
     */
    public void setRightIcon(@DrawableRes int i, View.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), onClickListener}, this, patchRedirect, false, "d7941d5cac2ddea46dfef757a1d04be6", 4611686018427387904L, new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i), onClickListener}, this, patchRedirect, false, "d7941d5cac2ddea46dfef757a1d04be6", new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE);
            return;
        }
        this.rightIcon.setVisibility(0);
        this.rightIcon.setImageResource(i);
        this.rightIcon.setOnClickListener(onClickListener);
    }

    /**
     * Text and icon on the right are separate views, so both can be visible at once.
     */
    public void setRightText(@StringRes int i, View.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), onClickListener}, this, patchRedirect, false, "6cd0d64175bf6b80a36e03a692308207", 4611686018427387904L, new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i), onClickListener}, this, patchRedirect, false, "6cd0d64175bf6b80a36e03a692308207", new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE);
            return;
        }
        this.rightText.setVisibility(0);
        this.rightText.setText(i);
        this.rightText.setOnClickListener(onClickListener);
    }

    /**
     * Changes the text and shows the view but keeps any listener set earlier by setRightText.
     */
    public void setRightTextResId(@StringRes int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, patchRedirect, false, "0b97f8de58995537253ac7afa10a41ff", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, patchRedirect, false, "0b97f8de58995537253ac7afa10a41ff", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.rightText.setVisibility(0);
        this.rightText.setText(i);
    }

    /**
     * GONE removes the toolbar from layout, so the body view takes its space in the wrapper.
     */
    public void setToolbarVisible(boolean z) {
        if (PatchProxy.isSupport(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "a90bcb2616fd2320fe429de5eb6e226e", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "a90bcb2616fd2320fe429de5eb6e226e", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.toolbarLayout.setVisibility(z ? 0 : 8);
        }
    }

    public void setBackVisible(boolean z) {
        if (PatchProxy.isSupport(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "99a30db260a9a138ea7f47cb5cfcb276", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "99a30db260a9a138ea7f47cb5cfcb276", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.backButton.setVisibility(z ? 0 : 8);
        }
    }

    /**
     * The message icon is only shown or hidden here; no click listener is attached to it in this
     * class.
     */
    public void setMessageVisible(boolean z) {
        if (PatchProxy.isSupport(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "923147c470e524258e851b1fd561012d", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, "923147c470e524258e851b1fd561012d", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.messageIcon.setVisibility(z ? 0 : 8);
        }
    }

    /**
     * Only swaps the image; a click still calls closeActivity.
     */
    public void setBackIcon(@DrawableRes int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, patchRedirect, false, "d097de28b7087c61fa8280f18e336690", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, patchRedirect, false, "d097de28b7087c61fa8280f18e336690", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.backButton.setImageResource(i);
        }
    }

    /**
     * Overrides any title setupToolbar applied from getTitleResId.
     */
    public void setTitleResId(@StringRes int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, patchRedirect, false, "61615eaca10b8b1c0b1bdcfbe3e2c18b", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, patchRedirect, false, "61615eaca10b8b1c0b1bdcfbe3e2c18b", new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            this.titleText.setText(i);
        }
    }

    /**
     * Passing null leaves the title empty, since TextView shows null text as empty.
     */
    public void setTitle(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, patchRedirect, false, "95dd038e4a46e284d53a2289fd756c6c", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, patchRedirect, false, "95dd038e4a46e284d53a2289fd756c6c", new Class[]{String.class}, Void.TYPE);
        } else {
            this.titleText.setText(str);
        }
    }

    /**
     * Nothing happens while isUnavailable() from the base class is true; otherwise the single
     * dialog is created on first use and its message is replaced on each call.
     */
    public void showLoading(@NonNull String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, patchRedirect, false, "ec323ce6992ffec7f8f137dda44243d8", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, patchRedirect, false, "ec323ce6992ffec7f8f137dda44243d8", new Class[]{String.class}, Void.TYPE);
        } else if (isUnavailable()) {
        } else {
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(getContext());
            }
            this.loadingDialog.setMessage(str);
            this.loadingDialog.show();
        }
    }

    /**
     * Same steps as showLoading(String) with a fixed default message; the bodies are separate, so
     * a change to one needs matching in the other.
     */
    public void showLoading() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "176faf390b8c8ac3b413a1c69b240f49", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "176faf390b8c8ac3b413a1c69b240f49", new Class[0], Void.TYPE);
        } else if (isUnavailable()) {
        } else {
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(getContext());
            }
            this.loadingDialog.setMessage("加载中...");
            this.loadingDialog.show();
        }
    }

    /**
     * When isUnavailable() is true the dialog is left as it is; onDestroy still dismisses it later
     * if it is showing.
     */
    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "80e463808118866709567a85a61b7cec", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "80e463808118866709567a85a61b7cec", new Class[0], Void.TYPE);
        } else if (isUnavailable()) {
        } else {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
        }
    }

    /**
     * Goes straight to ToastUtils, with no availability check like the loading methods have.
     */
    @Override
    public void showToast(@NonNull String str) {
        if (PatchProxy.isSupport(new Object[]{str}, this, patchRedirect, false, "897eb3bbde5337ba21d591d737161f85", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{str}, this, patchRedirect, false, "897eb3bbde5337ba21d591d737161f85", new Class[]{String.class}, Void.TYPE);
        } else {
            ToastUtils.show(str);
        }
    }

    /**
     * The child fragment manager makes the dialog belong to this fragment; the listener is passed
     * through unchanged.
     */
    public void showWifiNoConnectDialog(DialogInterface.OnClickListener onClickListener) {
        if (PatchProxy.isSupport(new Object[]{onClickListener}, this, patchRedirect, false, "046ec87e716bd846c0a306b5c979cfca", 4611686018427387904L, new Class[]{DialogInterface.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{onClickListener}, this, patchRedirect, false, "046ec87e716bd846c0a306b5c979cfca", new Class[]{DialogInterface.OnClickListener.class}, Void.TYPE);
        } else {
            DialogBuilder.showNoWifiDialog(getContext(), getChildFragmentManager(), onClickListener);
        }
    }

    /**
     * Null turns off the duration step in onStop; subclasses return a name to turn it on.
     */
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "9712aa21ad24a2abfb7edf1e20871912", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "9712aa21ad24a2abfb7edf1e20871912", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // isShowing keeps dismiss from running on a dialog that is already closed.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "7db1a349af713401da26dd10f1f268b7", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "7db1a349af713401da26dd10f1f268b7", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroyView();
        // Subscriptions are tied to the view's lifetime: they are disposed here, before onDestroy,
        // and the composite created in the constructor is not recreated if the view is built
        // again.
        DisposableHelper.dispose(this.disposables);
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "b7e27cd8633efabc81523853c1a06854", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "b7e27cd8633efabc81523853c1a06854", new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        // Uptime does not advance during deep sleep, so the duration from reportDuration counts
        // only time the device was awake.
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "360930525517668d373be45bfa9e25e0", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "360930525517668d373be45bfa9e25e0", new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // Only pages whose getPageName is non-null reach reportDuration.
        if (getPageName() != null) {
            reportDuration();
        }
    }

    private void reportDuration() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, "7391280d7cf254b71c74c4129dde44ce", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, "7391280d7cf254b71c74c4129dde44ce", new Class[0], Void.TYPE);
            return;
        }
        HashMap hashMap = new HashMap();
        // Elapsed milliseconds since the last onStart, stored under the key duration: with
        // startTime 120000 and uptime 125500 at onStop the value is 5500.
        hashMap.put("duration", Long.valueOf(SystemClock.uptimeMillis() - this.startTime));
    }
}
