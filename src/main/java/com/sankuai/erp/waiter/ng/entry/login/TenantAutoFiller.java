package com.sankuai.erp.waiter.ng.entry.login;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Puts the shop number of a found local server into the login form, cursor at the end. The search
 * that finds it stops once the user focuses the field, so nothing typed is overwritten.
 */
final class TenantAutoFiller {

    private TenantAutoFiller() {
    }

    static void fillTenant(EditText tenantInput, String tenantId) {
        if (TextUtils.isEmpty(tenantId) || "null".equals(tenantId)) {
            return;
        }
        tenantInput.setText(tenantId);
        tenantInput.setSelection(tenantInput.getText().length());
    }
}
