/*
 * Holds an inclusive length range for scanned codes and checks a given length against it.
 */
package com.sankuai.erp.hid.bean;

/**
 * 扫码头属性
 */
public class ScanningProperty {

    /**
     * 扫描码最小长度
     */
    private int mMinLength;

    /**
     * 扫描码最大长度
     */
    private int mMaxLength;

    /**
     * Throws IllegalArgumentException for negative bounds or a minimum above the maximum. Equal
     * bounds are allowed and accept exactly one length.
     */
    public ScanningProperty(int minLength, int maxLength) {
        if (minLength < 0 || maxLength < 0 || minLength > maxLength) {
            throw new IllegalArgumentException("minLength, maxLength args error.");
        }
        this.mMinLength = minLength;
        this.mMaxLength = maxLength;
    }

    /**
     * 判断扫描码长度是否合法
     */
    public boolean confineTo(int scanningInfoSize) {
        // Both ends are inclusive: with bounds 8 and 13, lengths 8 and 13 pass and 14 fails.
        return scanningInfoSize >= mMinLength && scanningInfoSize <= mMaxLength;
    }

    @Override
    public String toString() {
        return "ScanningProperty{" +
                "mMinLength=" + mMinLength +
                ", mMaxLength=" + mMaxLength +
                '}';
    }
}
