/*
 * Gives the passport module its network hook: it returns the shared "okhttp" call factory and a
 * mode value that starts at 1 and can be replaced through setMode.
 */
package com.meituan.android.basemodule;

import com.meituan.android.singleton.CallFactorySingleton;
import com.meituan.passport.plugins.NetworkHook;
import com.sankuai.meituan.retrofit2.raw.RawCall;

public class OkHttpPassportPlugin extends NetworkHook {

    private int mode = 1;

    @Override
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public RawCall.Factory getCallFactory() {
        return CallFactorySingleton.getInstance("okhttp");
    }
}
