/*
 * Holder for a code, a message and a list of cases. @Keep stops shrinking from renaming the
 * fields, so mapping by field name keeps working.
 */
package com.meituan.android.uitool.biz.mock;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class MockCaseData {
    public int code;
    public List<Case> data;
    public String message;

    @Keep
    public static class Case {
        public String APIPath;
        public String mockData;
        public int mockDataID;
    }
}
