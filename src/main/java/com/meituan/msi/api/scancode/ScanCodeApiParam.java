/*
 * Request for scanCode: the accepted code types, and whether album images are refused.
 */
package com.meituan.msi.api.scancode;

import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
public class ScanCodeApiParam {
    public String[] scanType;
    public boolean onlyFromCamera;
}
