/*
 * Wraps each subclass screen in a shared toolbar layout and adds helpers for the toolbar, a
 * loading dialog, toasts and a no-Wi-Fi dialog. onCreate inflates the base layout, caches the
 * toolbar views and appends the subclass layout from getLayoutResId below them. It then runs
 * initView and the subclass init, so toolbar setters are ready once init is called. The loading
 * dialog is created lazily and shared by showLoading, dismissLoading, onResume and onDestroy
 * through mIsShowDialog, which lets onResume show it again if it is not showing when the activity
 * resumes. A result for request code 2 with RESULT_OK calls the onNetReconnect hook, and each
 * method first asks PatchProxy whether a replacement is registered before running its own body.
 */
package com.sankuai.erp.waiter.ng.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.ng.common.utils.StatusBarUtils;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.platform.util.StatusBarUtil;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.util.DialogBuilder;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.platform.ui.LoadingDialog;

@SuppressLint("ResourceType")
public abstract class WaiterBaseActivity extends AbsMonitorActivity {
    /**
     * onActivityResult matches this by its literal value 2; a screen started with it that returns
     * RESULT_OK leads to onNetReconnect.
     */
    public static final int REQUEST_CODE_LOADING = 2;
    /**
     * Passed to every PatchProxy guard in this class; a guard hands the call to accessDispatch
     * only when isSupport reports a redirect for that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout mRlToolbar;
    private ImageView mIvToolbarRight;
    private TextView mTvToolbarRightText;
    private TextView mTvToolbarTitle;
    /**
     * Created on the first showLoading and reused after that; it is null until then, which is why
     * every other user checks it for null.
     */
    private LoadingDialog mProgressDialog;
    private ImageView mIvToolbarBack;
    /**
     * Set by showLoading and cleared by dismissLoading; onResume reads it to decide whether the
     * dialog should be visible again.
     */
    private boolean mIsShowDialog;

    public WaiterBaseActivity() {
        // Unlike most guards this one has no return, but the constructor body is otherwise empty,
        // so nothing runs after the dispatch.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "2479c87c95456a0dc9b68dccc1d75206", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "2479c87c95456a0dc9b68dccc1d75206", new Class[0], Void.TYPE);
        }
    }

    /**
     * Layout that onCreate inflates and appends under the toolbar, stretched to fill the space the
     * base layout gives it.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Title string for the toolbar; initView ignores zero or negative values and leaves the title
     * view as the base layout defines it.
     */
    @StringRes
    public abstract int getTitleResId();

    /**
     * Called last in onCreate, after setContentView and initView, so content views exist and
     * toolbar setters can override the defaults here.
     */
    public abstract void init();

    /**
     * Read once by initView to show or hide the back icon; setToolbarBackVisible can change that
     * later.
     */
    public abstract boolean isShowBack();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a redirect exists, accessDispatch replaces the whole lifecycle body, including
        // super.onCreate, and the return skips everything below.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "8aa1c1fc70e5db8fbee2fa28b8b53e4f", 4611686018427387904L, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "8aa1c1fc70e5db8fbee2fa28b8b53e4f", new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The cast relies on the base layout's root being a LinearLayout; the toolbar views are
        // looked up on this detached tree before setContentView attaches it.
        LinearLayout view = (LinearLayout) View.inflate(this, R.layout.nw_acitivity_base, null);
        mRlToolbar = (RelativeLayout) view.findViewById(R.id.rl_toolbar);
        mIvToolbarBack = (ImageView) view.findViewById(R.id.iv_toolbar_back);
        mTvToolbarTitle = (TextView) view.findViewById(R.id.tv_toolbar_title);
        mIvToolbarRight = (ImageView) view.findViewById(R.id.iv_toolbar_right);
        mTvToolbarRightText = (TextView) view.findViewById(R.id.iv_toolbar_right_text);
        // The back icon goes through onTitleBackClick, so subclasses change its behavior by
        // overriding that method instead of replacing this listener.
        mIvToolbarBack.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener has its own redirect field, checked separately from the
            // activity's changeQuickRedirect.
            public static ChangeQuickRedirect clickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, clickRedirect, false, "40a339646bab1f744576a6f58db647a0", 4611686018427387904L, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, clickRedirect, false, "40a339646bab1f744576a6f58db647a0", new Class[]{View.class}, Void.TYPE);
                } else {
                    onTitleBackClick();
                }
            }
        });
        // Inflating with a null parent drops the child root's own layout parameters, so explicit
        // MATCH_PARENT params are set to make it fill the width and height available inside the
        // base layout.
        View childView = View.inflate(this, getLayoutResId(), null);
        childView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.addView(childView);
        // The combined tree becomes the content view; subclasses never call setContentView
        // themselves.
        setContentView(view);
        // initView must follow setContentView and precede init, so subclass code in init sees the
        // default title and back visibility and can change them.
        initView();
        init();
    }

    /**
     * Overridden as an empty method; the views of this class are built in onCreate instead.
     */
    @Override
    public void initComponent() {
    }

    /**
     * Adds nothing beyond the PatchProxy check before forwarding to the framework; the two
     * startActivityForResult overrides below have the same shape.
     */
    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        if (PatchProxy.isSupport(new Object[]{intent, options}, this, changeQuickRedirect, false, "7b1f0599ac5308b268e7719c5a6a5990", 4611686018427387904L, new Class[]{Intent.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{intent, options}, this, changeQuickRedirect, false, "7b1f0599ac5308b268e7719c5a6a5990", new Class[]{Intent.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (PatchProxy.isSupport(new Object[]{intent, new Integer(requestCode)}, this, changeQuickRedirect, false, "8998aeb5fae70a4239751708be450159", 4611686018427387904L, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{intent, new Integer(requestCode)}, this, changeQuickRedirect, false, "8998aeb5fae70a4239751708be450159", new Class[]{Intent.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        if (PatchProxy.isSupport(new Object[]{intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, "e0a4f29848bddd1ec02ac8782e93fb59", 4611686018427387904L, new Class[]{Intent.class, Integer.TYPE, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{intent, new Integer(requestCode), options}, this, changeQuickRedirect, false, "e0a4f29848bddd1ec02ac8782e93fb59", new Class[]{Intent.class, Integer.TYPE, Bundle.class}, Void.TYPE);
            return;
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Resolves the string id and defers to the CharSequence overload, so both paths make the
     * right-hand text visible.
     */
    public void setRightText(int resId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "f8d66cf1d222c67a16834c4aa0bcd3f7", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, "f8d66cf1d222c67a16834c4aa0bcd3f7", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        setRightText(getString(resId));
    }

    /**
     * Visibility is set before the text, so the first call alone is enough to reveal the
     * right-hand text view.
     */
    public void setRightText(CharSequence text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, "18f79cf5312d74db53f292f5e33fa908", 4611686018427387904L, new Class[]{CharSequence.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, "18f79cf5312d74db53f292f5e33fa908", new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        mTvToolbarRightText.setVisibility(View.VISIBLE);
        mTvToolbarRightText.setText(text);
    }

    /**
     * Only attaches the listener; a view that is not visible receives no taps until setRightText
     * shows it.
     */
    public void setRightTextClickListener(View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, "78faa32d2c72ade493e1450c0daff5db", 4611686018427387904L, new Class[]{View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, "78faa32d2c72ade493e1450c0daff5db", new Class[]{View.OnClickListener.class}, Void.TYPE);
            return;
        }
        mTvToolbarRightText.setOnClickListener(listener);
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "57a5a9ce876cb92448ca1b55e187de66", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "57a5a9ce876cb92448ca1b55e187de66", new Class[0], Void.TYPE);
            return;
        }
        // GONE rather than INVISIBLE, so a screen without a back button gives the icon's space
        // back to the toolbar layout.
        mIvToolbarBack.setVisibility(isShowBack() ? View.VISIBLE : View.GONE);
        // A subclass returning 0 skips setText entirely; a real id makes getTitleResId run twice,
        // so it should return the same value each call.
        if (getTitleResId() > 0) {
            mTvToolbarTitle.setText(getTitleResId());
        }
        // The status bar starts in NcTitleColor; setToolbarTheme may recolor it later through
        // StatusBarUtils.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.NcTitleColor));
    }

    /**
     * Shows the right-hand icon and sets its image and listener together; calling it again
     * replaces both.
     */
    public void showToolbarRight(@DrawableRes int res, View.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{new Integer(res), listener}, this, changeQuickRedirect, false, "d0897df2a26735e9c6bf45cfb01a6ecd", 4611686018427387904L, new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(res), listener}, this, changeQuickRedirect, false, "d0897df2a26735e9c6bf45cfb01a6ecd", new Class[]{Integer.TYPE, View.OnClickListener.class}, Void.TYPE);
            return;
        }
        mIvToolbarRight.setVisibility(View.VISIBLE);
        mIvToolbarRight.setImageResource(res);
        mIvToolbarRight.setOnClickListener(listener);
    }

    /**
     * Default action of the toolbar back icon; overriding it affects only the icon, while the
     * system back key still goes straight to onBackPressed.
     */
    public void onTitleBackClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "fedecaf0439616b19e48fde420421a12", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "fedecaf0439616b19e48fde420421a12", new Class[0], Void.TYPE);
        } else {
            onBackPressed();
        }
    }

    public void setToolbarVisible(boolean isVisible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "3778a9dc16488e6c660f6b833e8579ab", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "3778a9dc16488e6c660f6b833e8579ab", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // GONE takes the toolbar out of layout as well as out of sight, unlike INVISIBLE.
        mRlToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarBackVisible(boolean isVisible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "0d45cac89c0beb5e1e61d4a744ce265d", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "0d45cac89c0beb5e1e61d4a744ce265d", new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        mIvToolbarBack.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setToolbarBackImage(@DrawableRes int res) {
        if (PatchProxy.isSupport(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, "873814e8208a42a856dce25af6a41279", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, "873814e8208a42a856dce25af6a41279", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mIvToolbarBack.setImageResource(res);
    }

    /**
     * Returns the laid-out height, which is 0 when called before the first layout pass, for
     * example from init.
     */
    public int getToolbarHeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "f58d786ab8766d5d9febb2a211198a27", 4611686018427387904L, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "f58d786ab8766d5d9febb2a211198a27", new Class[0], Integer.TYPE)).intValue();
        }
        return mRlToolbar.getHeight();
    }

    /**
     * The int overload treats its value as a string resource id, while the String overload below
     * sets the text as given; neither changes what getTitleResId returns.
     */
    public void setToolbarTitle(@StringRes int title) {
        if (PatchProxy.isSupport(new Object[]{new Integer(title)}, this, changeQuickRedirect, false, "4f7c9323c8afe41a4e708a6346bf1c18", 4611686018427387904L, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(title)}, this, changeQuickRedirect, false, "4f7c9323c8afe41a4e708a6346bf1c18", new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mTvToolbarTitle.setText(title);
    }

    public void setToolbarTitle(String title) {
        if (PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, "6d2456c7f6dd95aeee1914d743fbfb75", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, "6d2456c7f6dd95aeee1914d743fbfb75", new Class[]{String.class}, Void.TYPE);
            return;
        }
        mTvToolbarTitle.setText(title);
    }

    /**
     * true paints the toolbar and status bar in NcContentColor with NcWhite title text and the
     * nw_icon_printer_actionbar_back icon; false sets both to NcTransparent with NcTitleColor text
     * and nw_ic_back. The guard chains into these branches with else-if, so a dispatch skips both.
     */
    public void setToolbarTheme(boolean isWhite) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isWhite ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "93d537251a92b6e30de6e9d21c47ef01", 4611686018427387904L, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isWhite ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "93d537251a92b6e30de6e9d21c47ef01", new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (isWhite) {
            mRlToolbar.setBackgroundColor(getResources().getColor(R.color.NcContentColor));
            mIvToolbarBack.setImageResource(R.drawable.nw_icon_printer_actionbar_back);
            mTvToolbarTitle.setTextColor(getResources().getColor(R.color.NcWhite));
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcContentColor));
        } else {
            mRlToolbar.setBackgroundColor(getResources().getColor(R.color.NcTransparent));
            mIvToolbarBack.setImageResource(R.drawable.nw_ic_back);
            mTvToolbarTitle.setTextColor(getResources().getColor(R.color.NcTitleColor));
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.NcTransparent));
        }
    }

    /**
     * Shorthand for a cancelable loading dialog.
     */
    public void showLoading(@NonNull String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, "c2a9efec496e044cf3526da081b85e95", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, "c2a9efec496e044cf3526da081b85e95", new Class[]{String.class}, Void.TYPE);
        } else {
            showLoading(message, true);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "18fa9735e4a68c9c2757e56dc1fb89cf", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "18fa9735e4a68c9c2757e56dc1fb89cf", new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Reopens the dialog only while a showLoading is still outstanding and the dialog is not
        // already visible, so show is not called twice.
        if (mIsShowDialog && mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void showLoading(@NonNull String message, boolean cancelable) {
        if (PatchProxy.isSupport(new Object[]{message, new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "cfbe3819941b2733f3ba2802f767eaf5", 4611686018427387904L, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message, new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "cfbe3819941b2733f3ba2802f767eaf5", new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The flag is set before showing so that onResume can restore the dialog.
        mIsShowDialog = true;
        // Since the one dialog is reused, a second call while it is showing just replaces its
        // message and cancelable setting.
        if (mProgressDialog == null) {
            mProgressDialog = new LoadingDialog(this);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "b12950eac2239e6f37b08db45579aa96", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "b12950eac2239e6f37b08db45579aa96", new Class[0], Void.TYPE);
            return;
        }
        // After the activity is finishing or destroyed this returns before touching the flag or
        // the dialog, leaving onDestroy to close a dialog that is still showing.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        mIsShowDialog = false;
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void showWarning(@NonNull String warning) {
        if (PatchProxy.isSupport(new Object[]{warning}, this, changeQuickRedirect, false, "5f77a6db9ffcd8cb8feed2d952a5c44e", 4611686018427387904L, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{warning}, this, changeQuickRedirect, false, "5f77a6db9ffcd8cb8feed2d952a5c44e", new Class[]{String.class}, Void.TYPE);
        } else {
            // A toast through ToastUtils, not a dialog, is all this shows.
            ToastUtils.show(warning);
        }
    }

    public void showWifiNoConnectDialog(DialogInterface.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, this, changeQuickRedirect, false, "2e1d5215442dab608612f64edff6094c", 4611686018427387904L, new Class[]{DialogInterface.OnClickListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, this, changeQuickRedirect, false, "2e1d5215442dab608612f64edff6094c", new Class[]{DialogInterface.OnClickListener.class}, Void.TYPE);
        } else {
            // Hands this activity, its support fragment manager and the caller's listener to
            // DialogBuilder.showDialog.
            DialogBuilder.showDialog(this, getSupportFragmentManager(), listener);
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "8ba3fdf07ad2742a44ccc6ab3ac39055", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "8ba3fdf07ad2742a44ccc6ab3ac39055", new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Runs after super.onDestroy and dismisses only a dialog still showing; dismissLoading
        // cannot do this once the activity is destroyed because it returns early.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, "76658101b3f8967adc7dee3dceaee93b", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, "76658101b3f8967adc7dee3dceaee93b", new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Compares against the literal 2, the value of REQUEST_CODE_LOADING; other codes and
        // non-OK results are left to subclasses that override this method.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // An exception from onNetReconnect is logged through LoganLogger and swallowed, so it
            // does not escape result delivery.
            try {
                onNetReconnect();
            } catch (Exception e) {
                LoganLogger.logException(e);
            }
        }
    }

    /**
     * Empty hook that subclasses override to react when onActivityResult sees request code 2 with
     * RESULT_OK.
     */
    public void onNetReconnect() {
    }
}
