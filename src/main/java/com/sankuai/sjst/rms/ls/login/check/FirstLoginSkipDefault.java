/*
 * Default skip bean; skip always returns false, so the first-login check is never bypassed.
 */
package com.sankuai.sjst.rms.ls.login.check;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FirstLoginSkipDefault extends AbstractFirstLoginSkip {
    @Inject
    public FirstLoginSkipDefault() {

    }

    @Override
    public boolean skip() {
        return false;
    }
}
