package com.meituan.epassport.plugins.callbacks;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.modules.login.model.User;

/**
 * What happens around sign-up: the sign-up entry of the login screen opens the sign-up screen;
 * a success or failure is shown as a toast and a success closes the screen. Hosts override it.
 */
public class SignUpPluginCallback {

    public void onSignUp(FragmentActivity activity) {
        EPassportSDK.getInstance().signUp(activity);
    }

    public void onPageShown(View commitButton) {
    }

    public void onSignUpSuccess(FragmentActivity activity, User user) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void onSignUpFailure(FragmentActivity activity, Throwable throwable) {
        if (activity != null && throwable != null && throwable.getMessage() != null) {
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
