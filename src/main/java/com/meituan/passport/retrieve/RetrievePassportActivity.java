/*
 * Hosts the password-retrieval flow. A phone number and country code arrive as Intent extras or
 * URI query parameters and are passed as arguments to the first navigation step. A navigation
 * listener then retitles the toolbar for each step. initVariables reads the inputs, and initViews
 * builds the layout, registers the listener and, on a fresh start only, navigates to the
 * account-input step.
 */
package com.meituan.passport.retrieve;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.passport.BaseActivity;
import com.meituan.passport.R;
import com.meituan.passport.utils.BundleUtils;
import com.meituan.passport.utils.ThemeColors;
import com.meituan.passport.view.PassportToolbar;
import com.sankuai.meituan.navigation.NavController;
import com.sankuai.meituan.navigation.Navigation;
import com.sankuai.meituan.navigation.common.NavDestination;

public class RetrievePassportActivity extends BaseActivity {
    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";
    public static final String EXTRA_COUNTRY_CODE = "countryCode";
    /**
     * Assigned in initToolbar. The navigation listener uses this field, so initToolbar runs before
     * the listener is registered.
     */
    PassportToolbar toolbar;
    private String phoneNumber;
    private String countryCode;

    public static void start(Context context,String mobile,String countryCode) {
        Intent intent = new Intent(context, RetrievePassportActivity.class);
        intent.putExtra(EXTRA_PHONE_NUMBER,mobile);
        intent.putExtra(EXTRA_COUNTRY_CODE,countryCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.LoginTheme);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        if(getIntent() != null) {
            this.phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
            this.countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
        }
        Uri data = null;
        // Non-empty query parameters from the Intent data override the extras. For example, a
        // query with phoneNumber empty and countryCode=86 keeps the phone number from the extra
        // and replaces only the country code.
        if(getIntent() != null && getIntent().getData() != null){
            data = getIntent().getData();
        }
        if(data != null){
            if(!TextUtils.isEmpty(data.getQueryParameter(EXTRA_PHONE_NUMBER))){
                this.phoneNumber = data.getQueryParameter(EXTRA_PHONE_NUMBER);
            }
            if(!TextUtils.isEmpty(data.getQueryParameter(EXTRA_COUNTRY_CODE))){
                this.countryCode = data.getQueryParameter(EXTRA_COUNTRY_CODE);
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.passport_activity_retrieve);
        initToolbar();
        Navigation.findNavController(findViewById(R.id.fragment_container)).addOnNavigatedListener(fragmentNavigatedListener);
        // The first step is navigated to only on a fresh start; after recreation the restored
        // state is left as it is.
        if(savedInstanceState == null){
            switch2InputAccountFragment();
        }
    }

    private void initToolbar() {
        toolbar = (PassportToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().d(false);
    }

    private void switch2InputAccountFragment() {
        BundleUtils.BundleBuilder bundleBuilder = new BundleUtils.BundleBuilder();
        // The first step receives the phone number and country code through this bundle, not by
        // reading the activity's fields.
        Bundle args = bundleBuilder.phoneNumber(phoneNumber).countryCode(countryCode).build();
        Navigation.findNavController(findViewById(R.id.fragment_container))
                .navigate(RetrieveNavigateType.InputAccount.navigationId(), args);
    }

    private NavController.OnNavigatedListener fragmentNavigatedListener = new NavController.OnNavigatedListener() {
        @Override
        public void onNavigated(@NonNull NavController navigation, @NonNull NavDestination destination) {
            // The destination label picks the step through RetrieveNavigateType.from, so labels in
            // the navigation graph must be values that from accepts.
            RetrieveNavigateType type = RetrieveNavigateType.from(destination.getLabel().toString());
            // The account-input and security-check steps share one title. Any other type falls
            // through the switch and leaves the current title unchanged.
            switch (type) {
                case InputAccount:
                    toolbar.setTitle(R.string.passport_retrieve_login_password);
                    break;
                case CheckSecurity:
                    toolbar.setTitle(R.string.passport_retrieve_login_password);
                    break;
                case InputNewPassword:
                    toolbar.setTitle(R.string.passport_retrieve_checksecurity_toreset);
                    break;
            }
            // The back image and its tint are set again after every navigation, each time with a
            // new listener that calls onBackPressed.
            toolbar.setBackImage(R.drawable.passport_actionbar_back, BackClickListener.create(RetrievePassportActivity.this));
            toolbar.setBackImageColor(ThemeColors.getThemeColor(RetrievePassportActivity.this));
        }
    };

}
