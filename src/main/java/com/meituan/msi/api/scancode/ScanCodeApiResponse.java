/*
 * Reply for scanCode: the scanned text, its format and a fixed charset.
 */
package com.meituan.msi.api.scancode;

import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
public class ScanCodeApiResponse {
    /**
     * 所扫的码的字符串.
     */
    public String result;
    /**
     * 所扫的码的类型.
     */
    public String scanType;
    /**
     * 扫码使用的字符集.
     */
    public String charSet;

}
