/*
 * Extends the default login pages by inserting a toggleable checkbox into each page. For
 * verify-user login types it also relabels both submit buttons and changes the username hint. Each
 * bind override runs the base binding first, then adds its checkbox and installs its own click
 * handler. That handler checks isAccountEnabled or isMobileEnabled, which both return true in this
 * class.
 */
package com.meituan.epassport.core.controller.extra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.epassport.core.view.ViewUtils;
import com.meituan.epassport.core.view.basis.SimpleCheckbox;
import com.meituan.epassport.track.TrackHelper;
import com.sankuai.erp.ng.waiter.R;

public class WaimaiPagerAdapter extends DefaultPagerAdapter {

    /**
     * Hold the checkboxes of the account and mobile pages bound most recently.
     */
    protected SimpleCheckbox accountCheckbox, mobileCheckbox;

    public WaimaiPagerAdapter(LoginListener listener) {
        super(listener);
    }

    @Override
    protected void bindAccountViews(LinearLayout layout) {
        super.bindAccountViews(layout);
        if (LoginExtraUtils.isVerifyUser(loginType)) {
            accountButton.setText(R.string.epassport_verify_user);
            usernameInput.setHint(R.string.epassport_pretty_waimai_hint);
        }
        // Inserted as child index 3 of the account page and 4 of the mobile page; the page needs
        // at least that many children, or addView throws IndexOutOfBoundsException.
        accountCheckbox = addVerifyCheckbox(layout, 3);
        accountButton.setOnClickListener(this::submitAccountLogin);
    }
    private void submitAccountLogin(View v) {
        if (isAccountEnabled()) {
            TrackHelper.track("", "", "");
            listener.onAccountLogin(buildAccountLoginInfo());
        }
    }

    @Override
    protected void bindMobileViews(LinearLayout layout) {
        super.bindMobileViews(layout);
        if (LoginExtraUtils.isVerifyUser(loginType)) {
            mobileButton.setText(R.string.epassport_verify_user);
        }
        mobileCheckbox = addVerifyCheckbox(layout, 4);
        mobileButton.setOnClickListener(this::submitMobileLogin);
    }

    private void submitMobileLogin(View v) {
        if (isMobileEnabled()) {
            TrackHelper.track("", "", "");
            listener.onMobileLogin(buildMobileLoginInfo());
        }
    }

    private SimpleCheckbox addVerifyCheckbox(ViewGroup layout, int position) {
        // Inflated with a null parent, so addView supplies LinearLayout params; those extend
        // MarginLayoutParams, which makes the cast below valid.
        LinearLayout checkboxContainer = (LinearLayout) LayoutInflater.from(layout.getContext()).inflate(R.layout.epassport_verify_checkbox, null);
        layout.addView(checkboxContainer, position);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)checkboxContainer.getLayoutParams();
        // 5 dp converted to pixels for this context's screen density.
        params.topMargin = ViewUtils.dpToPx(layout.getContext(), 5.0F);

        SimpleCheckbox checkbox = (SimpleCheckbox) checkboxContainer.findViewById(R.id.simple_checkbox);
        TextView hint = (TextView) checkboxContainer.findViewById(R.id.simple_hint);
        hideHint(hint);
        // Tapping anywhere in the container toggles the checkbox.
        checkboxContainer.setOnClickListener(v -> toggleCheckbox(checkbox, v));
        return checkbox;
    }

    private static void toggleCheckbox(SimpleCheckbox checkbox, View v) {
        checkbox.toggle();
    }

    /**
     * INVISIBLE rather than GONE keeps the hint's space in the layout; subclasses can override
     * this to show it.
     */
    protected void hideHint(TextView hint) {
        hint.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isAccountEnabled() {
        return true;
    }

    @Override
    protected boolean isMobileEnabled() {
        super.isMobileEnabled();
        return true;
    }

}
