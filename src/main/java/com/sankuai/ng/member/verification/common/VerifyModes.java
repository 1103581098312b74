/*
 * Holds two int constants; its private constructor blocks instantiation.
 */
package com.sankuai.ng.member.verification.common;

/**
 * 会员验证常量类
 */
public class VerifyModes {

    public static final int MODE_A = 1;

    private VerifyModes() {

    }

    public static final int MODE_B = 2;
}
