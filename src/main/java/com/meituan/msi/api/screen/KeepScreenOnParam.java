/*
 * Request with a single required flag for keeping the screen on.
 */
package com.meituan.msi.api.screen;

import com.meituan.msi.annotations.MsiParamChecker;
import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
public class KeepScreenOnParam {
    @MsiParamChecker(required = true)
    public boolean keepScreenOn;
}
