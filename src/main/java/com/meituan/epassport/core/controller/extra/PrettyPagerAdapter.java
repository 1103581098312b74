/*
 * Restyles the default login pages with different layouts and titles and keeps the base account
 * binding. It binds the mobile page itself and skips the base visibility and default-code setup.
 * The international code is built by dropping the first character of the code field's text and
 * parsing the rest as an integer. Tenant visibility is also applied to the tenant_container and
 * tenant_line views of the account layout.
 */
package com.meituan.epassport.core.controller.extra;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.constants.AccountGlobal;
import com.meituan.epassport.modules.login.model.MobileLoginInfo;
import com.meituan.epassport.track.TrackHelper;
import com.meituan.epassport.utils.ResourceUtils;
import com.sankuai.erp.ng.waiter.R;

public class PrettyPagerAdapter extends DefaultPagerAdapter {
    public PrettyPagerAdapter(LoginListener listener) {
        super(listener);
        // Overwrites entries in this instance's pageTitles array, which the superclass field
        // initializer has already filled.
        pageTitles[0] = String.format("", ResourceUtils.getString(R.string.epassport_pretty_password_login), "    ");
        pageTitles[1] = ResourceUtils.getString(R.string.epassport_pretty_mobile_login);
    }

    @Override
    protected MobileLoginInfo buildMobileLoginInfo() {
        int partType = LoginExtraUtils.isPartTypeDisabled(loginType)? 0 : AccountGlobal.INSTANCE.getAccountParams().getPartType();
        MobileLoginInfo mobileLoginInfo = new MobileLoginInfo();
        mobileLoginInfo.setWaiMaiLogin(LoginExtraUtils.isWaimai(loginType));
        // Assumes a one-character prefix before the digits, so a text of +44 gives 44; a
        // non-numeric remainder throws NumberFormatException. The field is read whether or not it
        // is shown, since this class sets no visibility on it.
        mobileLoginInfo.setInterCode(Integer.parseInt(internationalCodeView.getText().toString().substring(1)));
        mobileLoginInfo.setSmsCode(smsCodeInput.getText().toString());
        mobileLoginInfo.setMobile(phoneNumberInput.getText().toString());
        mobileLoginInfo.setPartType(partType);
        return mobileLoginInfo;
    }

    @Override
    @LayoutRes
    protected int getAccountLayoutRes() {
        return R.layout.epassport_pretty_account_login;
    }

    @Override
    protected void bindAccountViews(LinearLayout layout) {
        super.bindAccountViews(layout);
        // Replaces the listener the base class set with this class's own handler, which submits in
        // the same way.
        accountButton.setOnClickListener(this::submitAccountLogin);
    }
    private void submitAccountLogin(View v) {
        if (isAccountEnabled()) {
            TrackHelper.track("", "", "");
            listener.onAccountLogin(buildAccountLoginInfo());
        }
    }

    @Override
    @LayoutRes
    protected int getMobileLayoutRes() {
        return R.layout.epassport_pretty_mobile_login;
    }

    @Override
    protected void bindMobileViews(LinearLayout layout) {
        // super is not called, so the international code view keeps the visibility and text from
        // the layout.
        mobileButton = (Button) layout.findViewById(R.id.mobile_controller_btn);
        internationalCodeView = (TextView) layout.findViewById(R.id.international_code);
        smsCodeInput = (EditText) layout.findViewById(R.id.sms_code);
        phoneNumberInput = (EditText) layout.findViewById(R.id.phone_number);
        mobileButton.setOnClickListener(this::submitMobileLogin);
    }

    private void submitMobileLogin(View v) {
        if (isMobileEnabled()) {
            TrackHelper.track("", "", "");
            listener.onMobileLogin(buildMobileLoginInfo());
        }
    }

    @Override
    protected void applyTenantVisibility(ViewGroup pageView, int visibility) {
        // Both ids must exist in the account layout, or findViewById returns null and this call
        // throws.
        pageView.findViewById(R.id.tenant_container).setVisibility(visibility);
        pageView.findViewById(R.id.tenant_line).setVisibility(visibility);
    }
}
