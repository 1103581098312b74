/*
 * Runs a list of ScanChecker steps in order: each proceed hands the checker at the current index a
 * fresh chain pointing at the next index, and a checker continues by calling proceed on it.
 */
package com.android.scancenter.scan.chain;

import android.content.Context;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.setting.ScanSetting;

import java.util.List;

public class CheckChain implements ScanChecker.CheckContext {
    private final int index;
    private final List<ScanChecker> checks;
    private final ScanCallback2 callback;

    @NonNull
    private final Context context;
    private final ScanSetting setting;

    public CheckChain(int index, List<ScanChecker> checks, @NonNull Context context, ScanCallback2 callback, ScanSetting setting) {
        this.index = index;
        this.checks = checks;
        this.context = context;
        this.callback = callback;
        this.setting = setting;
    }


    @Override
    @NonNull
    public Context getContext() {
        return context;
    }


    @Override
    public ScanSetting getSetting() {
        return setting;
    }


    @Override
    public ScanCallback2 getCallback() {
        return callback;
    }


    @Override
    public boolean proceed() {
        // Past the last checker the chain succeeds; e.g. with three checks, chain 0 runs check 0
        // with chain 1, and so on until chain 3 returns true.
        if (index < checks.size()) {
            CheckChain chain = new CheckChain(index + 1, checks, context, callback, setting);
            ScanChecker checker = checks.get(index);
            return checker.check(chain);
        } else {
            return true;
        }
    }


}
