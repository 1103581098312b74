/*
 * Radio group listener that forwards each checked change to the fragment, which switches between
 * personal and enterprise input modes.
 */
package com.meituan.epassport.manage.customer.find.byid;

import android.widget.RadioGroup;

class AccountTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final FindManagerAccountFragment fragment;

    public AccountTypeCheckedListener(FindManagerAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.onAccountTypeChanged(group, checkedId);
    }
}
