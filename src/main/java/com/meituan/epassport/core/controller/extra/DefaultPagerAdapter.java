/*
 * Supplies the one or two pages of a login ViewPager: an account-and-password page and a
 * mobile-and-code page, with count and order set by the tab type for the listener's login type.
 * instantiateItem maps each position to tab index 1 (account) or 2 (mobile), inflates the matching
 * layout, binds its views into the shared protected fields and records the page in pageViews;
 * destroyItem removes it again. A button click builds an AccountLoginInfo or MobileLoginInfo from
 * those fields and passes it to the LoginListener. Subclasses change layouts, binding, enable
 * checks and tenant visibility through the protected hooks.
 */
package com.meituan.epassport.core.controller.extra;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.EPassportSDK;
import com.meituan.epassport.EpassportApp;
import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.constants.CountryCodes;
import com.meituan.epassport.modules.login.model.AccountLoginInfo;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.theme.EPassportTheme;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ResourceUtils;
import com.meituan.epassport.utils.UserStore;
import com.sankuai.erp.ng.waiter.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultPagerAdapter extends PagerAdapter {
    public static final String TENANT_KEY = "tenant";
    public static final String USERNAME_KEY = "username";
    public static final String PASSWORD_KEY = "password";
    /**
     * Keys into pageViews: index 0 is the account page and index 1 the mobile page.
     */
    public static final String[] TAB_KEYS = {"account", "mobile"};

    /**
     * Values returned by resolveTabIndex, 1 for account and 2 for mobile; getPageTitle subtracts 1
     * from them to index pageTitles.
     */
    private static final int[] TAB_INDEXES = {1, 2};
    protected Button accountButton;
    protected Button mobileButton;
    /**
     * These point at the views of the page bound most recently, and destroyItem does not clear
     * them.
     */
    protected EditText usernameInput, passwordInput, tenantInput;

    protected TextView internationalCodeView;
    protected EditText phoneNumberInput;
    protected EditText smsCodeInput;

    /**
     * Resolved per adapter instance when it is built; the order is tab index minus 1, so the
     * account title comes first.
     */
    protected String[] pageTitles = {
            ResourceUtils.getString(R.string.epassport_login_use_account_and_password),
            ResourceUtils.getString(R.string.epassport_login_use_sms_validate)
    };

    protected Map<String, ViewGroup> pageViews = new HashMap<>();
    protected LoginListener listener;
    /**
     * Read once in the constructor, so later changes to the listener's login type are not
     * reflected.
     */
    protected int loginType;

    public DefaultPagerAdapter(LoginListener listener) {
        this.listener = listener;
        loginType = listener.getLoginType();
    }

    @Override
    public int getCount() {
        // The single-tab types give 1 page; the two mixed orders and any other type give 2.
        int count;
        switch (LoginExtraUtils.getTabType(loginType)) {
            case ACCOUNT:
                count = 1;
                break;
            case MOBILE:
                count = 1;
                break;
            case MOBILE_ACCOUNT:
                count = 2;
                break;
            case ACCOUNT_MOBILE:
                count = 2;
                break;
            default:
                count = 2;
                break;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own root view, as returned by instantiateItem.
        return view == object;
    }

    @SuppressLint("InflateParams")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        LinearLayout pageView;
        // For example, MOBILE_ACCOUNT at position 0 maps to 2, so the mobile layout is inflated
        // first.
        int mappedPosition = resolveTabIndex(LoginExtraUtils.getTabType(loginType), position);
        if (mappedPosition == 1) {
            pageView = (LinearLayout) inflater.inflate(getAccountLayoutRes(), null);
            pageViews.put(TAB_KEYS[0], pageView);
            bindAccountViews(pageView);
        } else {
            pageView = (LinearLayout) inflater.inflate(getMobileLayoutRes(), null);
            // The listener receives the mobile page before its views are bound and before it is
            // added to the container.
            listener.onLayoutInflated(pageView);
            bindMobileViews(pageView);
            pageViews.put(TAB_KEYS[1], pageView);
        }

        container.addView(pageView);
        return pageView;
    }

    public ViewGroup getAccountPage() {
        return pageViews.get(TAB_KEYS[0]);
    }

    public ViewGroup getMobilePage() {
        return pageViews.get(TAB_KEYS[1]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, ACCOUNT_MOBILE at position 1 maps to tab 2, which gives title index 1, the
        // mobile title.
        int mappedPosition = resolveTabIndex(LoginExtraUtils.getTabType(loginType), position % 2) - 1;
        return pageTitles[mappedPosition];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
        // The mapping is recomputed from the position, so it must give the same tab that
        // instantiateItem chose for that position.
        int mappedPosition = resolveTabIndex(LoginExtraUtils.getTabType(loginType), position);
        if (mappedPosition == 1) {
            pageViews.remove(TAB_KEYS[0]);
        } else {
            pageViews.remove(TAB_KEYS[1]);
        }
    }

    protected int resolveTabIndex(EPassportTheme.LoginType type, int position) {
        // Folding the position mod 2 keeps the TAB_INDEXES lookups in bounds; the single-tab types
        // ignore the position.
        position = position % 2;
        int tabIndex;
        switch (type) {
            case ACCOUNT:
                tabIndex = TAB_INDEXES[0];
                break;
            case MOBILE:
                tabIndex = TAB_INDEXES[1];
                break;
            case MOBILE_ACCOUNT:
                // Swaps the order: position 0 gives TAB_INDEXES[1] = 2 (mobile), and position 1
                // gives TAB_INDEXES[0] = 1 (account).
                int mappedIndex = (position + 1) % 2;
                tabIndex = TAB_INDEXES[mappedIndex];
                break;
            case ACCOUNT_MOBILE:
                tabIndex = TAB_INDEXES[position];
                break;
            default:
                tabIndex = TAB_INDEXES[position];
        }

        return tabIndex;
    }


    protected void bindAccountViews(LinearLayout layout) {
        accountButton = (Button) layout.findViewById(R.id.account_controller_btn);
        tenantInput = (EditText) layout.findViewById(R.id.tenant);
        usernameInput = (EditText) layout.findViewById(R.id.username);
        passwordInput = (EditText) layout.findViewById(R.id.password);
        // The same visibility is set on the field and passed to applyTenantVisibility, which does
        // nothing here but lets subclasses hide surrounding views too.
        int tenantVisibility = LoginExtraUtils.isTenantVisible(loginType) ? View.VISIBLE : View.GONE;
        tenantInput.setVisibility(tenantVisibility);
        applyTenantVisibility(layout, tenantVisibility);
        tenantInput.setText(UserStore.getTenant(EpassportApp.context));
        // Prefills the stored tenant and, when any users are saved, the first saved user name.
        List<String> userList = UserStore.getSavedUsers(EpassportApp.context);
        if (userList != null && userList.size() > 0) {
            usernameInput.setText(userList.get(0));
        }
        // Subclasses that set their own listener on this button replace this one.
        accountButton.setOnClickListener(this::submitAccountLogin);
    }
    private void submitAccountLogin(View v) {
        if (isAccountEnabled()) {
            TrackHelper.track("", "", "");
            listener.onAccountLogin(buildAccountLoginInfo());
        }
    }

    protected void bindMobileViews(LinearLayout layout) {
        mobileButton = (Button) layout.findViewById(R.id.mobile_controller_btn);
        internationalCodeView = (TextView) layout.findViewById(R.id.international_code);
        smsCodeInput = (EditText) layout.findViewById(R.id.sms_code);
        phoneNumberInput = (EditText) layout.findViewById(R.id.phone_number);

        int visibility = LoginExtraUtils.isInternationalCodeVisible(loginType) ? View.VISIBLE : View.GONE;
        internationalCodeView.setVisibility(visibility);
        mobileButton.setOnClickListener(this::submitMobileLogin);
        // The default code text is set even when the field is hidden.
        internationalCodeView.setText(CountryCodes.defaultCode());
    }

    private void submitMobileLogin(View v) {
        if (isMobileEnabled()) {
            TrackHelper.track("", "", "");
            listener.onMobileLogin(buildMobileLoginInfo());
        }
    }

    protected boolean isAccountEnabled() {
        return true;
    }

    protected boolean isMobileEnabled() {
        return true;
    }

    protected AccountLoginInfo buildAccountLoginInfo() {
        String partKey = "";
        AccountLoginInfo accountLoginInfo = new AccountLoginInfo();
        // A nonzero partType loads the stored part key; with partType 0 the key stays empty unless
        // the tenant field overrides it.
        int partType = LoginExtraUtils.isPartTypeDisabled(loginType)? 0 : AccountGlobal.INSTANCE.getAccountParams().getPartType();
        if (partType != 0) {
            partKey = UserStore.getPartKey(EPassportSDK.getInstance().getContext());
        }
        // When the tenant field is shown its text becomes the part key; isShown also requires the
        // view to be attached with every ancestor visible, otherwise the key from above is kept.
        partKey = (tenantInput.isShown())? tenantInput.getText().toString() : partKey;
        accountLoginInfo.setWaiMaiLogin(LoginExtraUtils.isWaimai(loginType));
        accountLoginInfo.setLogin(usernameInput.getText().toString());
        accountLoginInfo.setPartKey(partKey);
        accountLoginInfo.setPassword(passwordInput.getText().toString());
        accountLoginInfo.setPartType(partType);
        return accountLoginInfo;
    }

    protected MobileLoginInfo buildMobileLoginInfo() {
        MobileLoginInfo mobileLoginInfo = new MobileLoginInfo();
        int partType = LoginExtraUtils.isPartTypeDisabled(loginType)? 0 : AccountGlobal.INSTANCE.getAccountParams().getPartType();

        // The inter code is set only when the field is visible; otherwise MobileLoginInfo keeps
        // its own default, whereas YodaVoiceFragment falls back to the current code.
        if (LoginExtraUtils.isInternationalCodeVisible(loginType)) {
            mobileLoginInfo.setInterCode(CountryCodes.parseCode(internationalCodeView.getText().toString()));
        }
        mobileLoginInfo.setWaiMaiLogin(LoginExtraUtils.isWaimai(loginType));
        mobileLoginInfo.setSmsCode(smsCodeInput.getText().toString());
        mobileLoginInfo.setMobile(phoneNumberInput.getText().toString());
        mobileLoginInfo.setPartType(partType);

        return mobileLoginInfo;
    }

    /**
     * Hook that receives the tenant visibility already applied to the tenant field; it does
     * nothing in this class.
     */
    protected void applyTenantVisibility(ViewGroup pageView, int visibility) { }

    @LayoutRes
    protected int getAccountLayoutRes() {
        return R.layout.epassport_v2_account_login;
    }

    @LayoutRes
    protected int getMobileLayoutRes() {
        return R.layout.epassport_v2_mobile_login;
    }

    /**
     * Receives the built login info and page inflation events; the adapter reads getLoginType only
     * once, in its constructor.
     */
    public interface LoginListener {
        void onAccountLogin(AccountLoginInfo loginInfo);

        void onMobileLogin(MobileLoginInfo loginInfo);

        void onLayoutInflated(ViewGroup pageView);

        int getLoginType();
    }
}
