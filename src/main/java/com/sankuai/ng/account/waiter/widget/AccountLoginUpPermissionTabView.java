/*
 * The same login-type tabs drawn from a different layout. Only the layout changes, so it must hold
 * the same tab and underline ids that the parent looks up.
 */
package com.sankuai.ng.account.waiter.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.sankuai.ng.account.waiter.R;

public class AccountLoginUpPermissionTabView extends AccountLoginTypeView {

    public AccountLoginUpPermissionTabView(Context context) {
        super(context);
    }

    public AccountLoginUpPermissionTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountLoginUpPermissionTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.account_upgrade_tab_account;
    }
}
