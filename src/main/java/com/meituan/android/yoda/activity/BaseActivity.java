/*
 * Abstract base for the verification activities, with subclasses supplying the layout. onCreate
 * applies the configured theme, sets the content view for ui type 0, ends the statistics session
 * for this page and registers the activity as one of its own messengers. When a verify group is
 * chosen, switchVerifyList records the group index, picks a verify type from the caller package's
 * type checker, and handleByViewController launches it through mViewController. A web-page type
 * gets an extra URL bundle. At most one BackPressListener at a time receives the back presses,
 * permission results and activity results that subclasses forward to it.
 */
package com.meituan.android.yoda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.utils.TimeUtils2;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.callbacks.MessengerHolder;
import com.meituan.android.yoda.callbacks.SimpleCaller;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.data.CallPackageStore;
import com.meituan.android.yoda.data.CallerPackage;
import com.meituan.android.yoda.interfaces.BackPressListener;
import com.meituan.android.yoda.interfaces.Messenger;
import com.meituan.android.yoda.interfaces.ViewHost;
import com.meituan.android.yoda.model.ModelRegistry;
import com.meituan.android.yoda.model.behavior.BehaviorFacade;
import com.meituan.android.yoda.util.WebUrlBuilder;
import com.meituan.android.yoda.widget.tool.VerifyLauncher;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

/**
 * Common base of the verification activities: applies the configured theme,
 * sets the content view and dispatches verify switching to the view controller.
 */
abstract class BaseActivity extends AppCompatActivity implements
        MessengerHolder, Messenger, ViewHost {

    /**
     * getMessengers returns this live set rather than a copy, and adding a messenger that is
     * already present has no effect.
     */
    private Set<Messenger> mActivityMessengers = new ArraySet<>(8);
    /**
     * Only ever assigned 0 in onCreate, so isToolbarScreenType returns true once onCreate has run.
     */
    private int uiType;
    protected CallerPackage mCallPackage;
    /**
     * Holds a single listener: add replaces any previous one.
     */
    protected BackPressListener mActivityLifecycleCallback;
    protected String mRequestCode;
    /**
     * Kept in step with the index given to mViewController.setIndex.
     */
    private int selectedRiskGroupIndex;
    protected VerifyLauncher mViewController;
    protected YodaResponseListener yodaLocalProxyListener;
    protected YodaResponseListener yodaConfirmProxyListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Failures in super.onCreate are printed and swallowed so the theme, layout and messenger
        // setup below still run.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // -1 means no theme is configured. The theme is set before setContentView so the layout
        // inflates with it.
        int themeRes = UiConfig2.getInstance().getThemeRes();
        if (themeRes != -1) {
            try {
                this.setTheme(themeRes);
            } catch (Exception e) {
                // Ignore a theme that cannot be applied.
            }
        }
        uiType = 0;
        setContentView(getContentView(uiType));

        // The statistics page is keyed by this activity instance's identity.
        String pageName = TimeUtils2.getIdentity((Object) this);
        StatisticsFacade.endSession(pageName);
        StatisticsFacade.clearPageAndKeyTag(pageName);

        addMessenger(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking starts on every resume and is stopped in onPause.
        BehaviorFacade.startTracking(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BehaviorFacade.stopTracking(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        try {
            super.onRestoreInstanceState(savedInstanceState, persistentState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchVerifyList(String wayKey, int verifyWayIndex, Bundle extra) {
        // The index is stored before the null check, so the view controller receives it even when
        // this method returns early.
        setSelectedRiskGroupIndex(verifyWayIndex);

        if (mCallPackage == null || mCallPackage.typeChecker == null) {
            ModelRegistry.ErrorReporter.getInstance()
                    .report("mCallerPackage is null", this, null);
            return;
        }

        mCallPackage.selectedVerifyGroupIndex = getSelectedRiskGroupIndex();
        int verifyType = 0;
        // Either the web-page type or the first listed type of the group is chosen. For example, a
        // group listing [4, 1] launches type 4, and a null or empty list leaves type 0.
        if (mCallPackage.typeChecker.hasExtraSupport(mCallPackage.selectedVerifyGroupIndex)) {
            // verify type that is handled by a web page
            verifyType = 2147483644;
        } else {
            ArrayList<Integer> types = mCallPackage.typeChecker.getSupportType(getSelectedRiskGroupIndex());
            if (types != null && !types.isEmpty()) {
                verifyType = types.get(0);
            }
        }

        handleByViewController(wayKey, verifyType);
    }

    @Override
    public void nextVerify(String wayKey, int verifyType, Bundle extra) {
        // The type is launched as given, and the selected group index is left unchanged.
        mViewController.launch(wayKey, verifyType, extra);
    }

    @Override
    public void protectedVerify(String token) {
        // Assumes the store holds a package for mRequestCode. The token is handed to a
        // SimpleCaller built on that package's callbacks, and this activity then finishes.
        CallerPackage callerPackage = CallPackageStore.getCallPackage(mRequestCode);
        SimpleCaller.create(callerPackage.callbacks.getActivity(), callerPackage.callbacks).verify(token);
        finish();
    }

    @Override
    public void add(@NonNull BackPressListener callback) {
        mActivityLifecycleCallback = callback;
    }

    @Override
    public boolean remove(@NonNull BackPressListener callback) {
        // Clears the listener whatever argument is passed and always reports success.
        mActivityLifecycleCallback = null;
        return true;
    }

    @Override
    public void addMessenger(@NonNull Messenger messenger) {
        mActivityMessengers.add(messenger);
    }

    @Override
    public void removeMessenger(@NonNull Messenger messenger) {
        mActivityMessengers.remove(messenger);
    }

    @Override
    public Set<? extends Messenger> getMessengers() {
        return mActivityMessengers;
    }

    /**
     * Returns the layout resource used as content view for the given ui type.
     */
    protected abstract int getContentView(int contentView);

    protected void handleByViewController(String wayKey, int verifyType) {
        Bundle extraBundle = null;
        // Only the web-page type gets a bundle, and every other type launches with a null extra.
        if (verifyType == 2147483644) {
            extraBundle = new Bundle();
            // Without a call package the data is an empty string. A missing "action" entry becomes
            // the text "null" through String.valueOf.
            String extraData = mCallPackage == null ? "" : String.valueOf(mCallPackage.yodaResult.data.get("action"));
            // The page URL combines the way key, that action data and the selected group index as
            // text.
            String extraInfo = WebUrlBuilder.buildGeneralPageUrl(wayKey, extraData, "examplecorp", String.valueOf(getSelectedRiskGroupIndex()));
            extraBundle.putString("wenview_url", extraInfo);
        }
        mViewController.launch(wayKey, verifyType, extraBundle);
    }

    protected boolean isToolbarScreenType() {
        return uiType == 0;
    }

    /**
     * True only when a listener is registered and consumes the press. An exception thrown by the
     * listener counts as not handled.
     */
    protected boolean fragmentHandleBackPressed() {
        try {
            return mActivityLifecycleCallback != null && mActivityLifecycleCallback.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing when no listener is registered.
     */
    protected void fragmentHandleRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mActivityLifecycleCallback != null) {
            mActivityLifecycleCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    protected void fragmentHandleActivityResult(int requestCode, int resultCode, Intent data) {
        if (mActivityLifecycleCallback != null) {
            mActivityLifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both country code overloads do nothing in this class.
     */
    @Override
    public void setCountryCode(JSONObject countryInterCode) {

    }

    @Override
    public void setCountryCode(String[] strings) {

    }

    /**
     * mViewController must be non-null before this is called, including through switchVerifyList.
     */
    protected void setSelectedRiskGroupIndex(int selectedRiskGroupIndex) {
        this.selectedRiskGroupIndex = selectedRiskGroupIndex;
        mViewController.setIndex(selectedRiskGroupIndex);
    }

    protected int getSelectedRiskGroupIndex() {
        return selectedRiskGroupIndex;
    }
}
