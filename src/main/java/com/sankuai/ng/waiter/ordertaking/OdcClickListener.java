/*
 * Forwards a click on any view to OdcFragment.onTestEnvHintClicked, through one shared stateless
 * instance.
 */
package com.sankuai.ng.waiter.ordertaking;

import android.view.View;

class OdcClickListener implements View.OnClickListener {

    public static final OdcClickListener INSTANCE = new OdcClickListener();

    public OdcClickListener() {}

    @Override
    public void onClick(View v) {
        OdcFragment.onTestEnvHintClicked(v);
    }
}
