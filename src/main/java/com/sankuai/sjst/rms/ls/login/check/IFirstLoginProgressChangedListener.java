/*
 * Callback handed an int progress value for the first login.
 */
package com.sankuai.sjst.rms.ls.login.check;

public interface IFirstLoginProgressChangedListener {
    void onChanged(int progress);
}
