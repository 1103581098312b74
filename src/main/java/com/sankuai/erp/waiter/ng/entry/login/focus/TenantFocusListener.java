package com.sankuai.erp.waiter.ng.entry.login.focus;

import android.view.View;
import android.widget.EditText;

import com.sankuai.erp.waiter.service.actions.scan.ScanManager;

/**
 * Focus on the shop number field means the user types it: the search for the local server stops
 * and its callback is dropped, so a late result does not overwrite the typed number.
 */
public class TenantFocusListener implements View.OnFocusChangeListener {

    private final EditText tenantInput;
    private final ScanManager.ScanCallback callback;

    public TenantFocusListener(EditText tenantInput, ScanManager.ScanCallback callback) {
        this.tenantInput = tenantInput;
        this.callback = callback;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && v == tenantInput) {
            ScanManager.getInstance().stopSearch();
            ScanManager.getInstance().removeCallback(callback);
        }
    }
}
