/*
 * Declares the contract for a verification action: an integer type and a name identify it, two
 * start methods run it inside an activity's container view (one with an explicit type string), and
 * two factories build the matching fragment, each wired to a response listener and an integer type
 * checker.
 */
package com.meituan.android.yoda.action;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.interfaces.ValueCallback2;

public interface VerifyAction {

    int getActionType();

    String getActionName();

    void startAction(int group, String requestCode, FragmentActivity activity, int containerId, YodaResponseListener yodaResponseListener, ValueCallback2<Integer> typeChecker);

    void startTypedAction(int group, String requestCode, String type, FragmentActivity activity, int containerId, YodaResponseListener yodaResponseListener, ValueCallback2<Integer> typeChecker);

    Fragment createFragment(String requestCode, YodaResponseListener yodaResponseListener, ValueCallback2<Integer> typeChecker);

    Fragment createTypedFragment(String title, String requestCode, YodaResponseListener verifyWayFrameLoadFinishCallback, ValueCallback2<Integer> typeChecker);
}
