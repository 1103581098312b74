/*
 * Shows a dialog that loads a web unlock flow for the username passed in the arguments and turns
 * the page's result URLs into actions. onCreate builds the JsBridge and its URL listener, and
 * onViewCreated starts the flow. Every http or https URL the page loads then goes through
 * handleResultUrl. A failed result, or a cancel of the dialog, reports false with the message
 * argument to the callback set through setCallback. Lifecycle, saved-state, activity-result and
 * permission events are forwarded to the bridge after the superclass handles them.
 */
package com.meituan.passport;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dianping.titans.ui.TitleBar;
import com.meituan.passport.utils.DevAssert;
import com.sankuai.meituan.android.knb.JsBridge;
import com.sankuai.meituan.android.knb.JsBridgeFactory;
import com.sankuai.meituan.android.knb.listener.UrlLoadListener;
import com.sankuai.ng.common.env.HostSetting;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class UserUnlockFragment extends DialogFragment {
    /**
     * Template with one %s slot, which onViewCreated fills with the username.
     */
    public static final String UNLOCK_URL = HostSetting.url("https://i.passport.example/platform/webview?f=android&content={method:unlock,v:2,params:{username:%s}}");
    private JsBridge webController;
    private JsBridge.WebController webDelegate;
    /**
     * Optional. Every use is null-checked, so when it is unset, results go unreported.
     */
    private ErrorDialogManager.LoginCallback callback;
    private String username;
    private String message;

    public UserUnlockFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, R.style.PassportDialogFragment);
        // The arguments must be present, because they feed the bridge and also supply username and
        // message below.
        this.webController = JsBridgeFactory.createForType(1);
        this.webController.createDeprecated(this.getActivity(), this.getArguments());
        this.webController.setHideTitleBar(false);
        this.webController.getUiController().init();
        this.webDelegate = this.webController.getWebController();
        this.username = this.getArguments().getString("username");
        this.message = this.getArguments().getString("message");
        this.webController.setUrlLoadListener(new UrlLoadListener() {
            @Override
            public boolean shouldOverrideUrlLoading(String url) {
                // A null URL is consumed, so nothing loads.
                if (url == null) {
                    return true;
                } else {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    // Non-web schemes are handed to the system.
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        // Clearing the component and selector leaves the intent to be resolved by
                        // its action, category and data alone. A failure to launch is handed to
                        // DevAssert.throwIfDebug, and the URL is still consumed.
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            UserUnlockFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            DevAssert.throwIfDebug(e);
                        }

                        return true;
                    } else {
                        // The URL is inspected here as a possible result, and then returning false
                        // lets the load go ahead.
                        UserUnlockFragment.this.handleResultUrl(url, UserUnlockFragment.this.username);
                        return false;
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.passport_fragment_user_unlock, container, false);
        root.addView(this.webController.createView(inflater, root));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts the unlock flow once the bridge view exists, since onCreateView added that view
        // to the root.
        this.webDelegate.callJs(String.format(UNLOCK_URL, this.username));
        TitleBar titleBar = this.webController.getTitleBar();
        // The bridge may have no title bar.
        if (titleBar != null) {
            titleBar.setBackgroundColor(-1);
        }

    }

    public void setCallback(ErrorDialogManager.LoginCallback callback) {
        this.callback = callback;
    }

    private void handleResultUrl(String url, String username) {
        // The URL decides the outcome only while the fragment is added. Otherwise, failure is
        // reported straight away.
        if (this.isAdded() && url != null) {
            Uri uri = Uri.parse(url);
            String status = uri.getQueryParameter("status");
            String method = uri.getQueryParameter("method");
            // Acts only when method is present and status is exactly "0". For example,
            // ?method=unlockCancel&status=0 reports failure, while status=1, or a page URL without
            // method, does nothing.
            if (!TextUtils.isEmpty(method) && TextUtils.equals("0", status)) {
                switch (method) {
                    case "resetPasswordResult":
                        // On an AbsLoginActivityImpl that is not already finishing, closes the
                        // whole activity. Otherwise, if there is an activity, only this fragment
                        // is removed, allowing state loss so the removal still commits after
                        // onSaveInstanceState.
                        if (this.getActivity() instanceof AbsLoginActivityImpl && !this.getActivity().isFinishing()) {
                            this.getActivity().finish();
                        } else if (this.getActivity() != null) {
                            FragmentTransaction fragmentTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.remove(this);
                            fragmentTransaction.setTransition(8194);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                        break;
                    // unlockCancel, and any other method name with status 0, counts as failure.
                    case "unlockCancel":
                    default:
                        if (this.callback != null) {
                            this.callback.onLoginResult(false, new Exception(this.message));
                        }
                }
            }

        } else {
            if (this.callback != null) {
                this.callback.onLoginResult(false, new Exception(this.message));
            }

        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancelled dialog counts as an unsuccessful unlock.
        if (this.callback != null) {
            this.callback.onLoginResult(false, new Exception(this.message));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle hook calls super first and then the bridge, which keeps the web content
        // in step with the fragment.
        this.webController.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the bridge's web state into the same bundle as the fragment's state.
        this.webController.saveState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.webController.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.webController.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.webController.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the bridge unchanged.
        this.webController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.webController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
