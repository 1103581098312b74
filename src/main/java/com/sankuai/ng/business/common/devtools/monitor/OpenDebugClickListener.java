/*
 * A single shared listener whose taps open the debug page through ServiceMonitor.openDebugPage,
 * with the tapped view passed along.
 */
package com.sankuai.ng.business.common.devtools.monitor;

import android.view.View;

class OpenDebugClickListener implements View.OnClickListener {
    public static final OpenDebugClickListener INSTANCE = new OpenDebugClickListener();

    @Override
    public void onClick(View v) {
        ServiceMonitor.openDebugPage(v);
    }
}
