/*
 * Registered under the key callnumber_dialog as the ICallNumberDialogService implementation, it
 * forwards each show request to CfnDialogFragment.showIfActivity with the given context.
 */
package com.sankuai.ng.business.callnumber.call.service;

import android.content.Context;

import com.sankuai.ng.business.callnumber.call.CfnDialogFragment;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = ICallNumberDialogService.class, key = "callnumber_dialog")
public class CallNumberDialogService implements ICallNumberDialogService {

    @Override
    public void showCallNumberDialog(Context context) {
        CfnDialogFragment.showIfActivity(context);
    }
}
