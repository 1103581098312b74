package com.meituan.android.mrn.utils;

/**
 * MRN's debug switch: on while DebugKit's debug mode is on (DebugKit.setDebugMode sets it).
 */
public class DebugSwitch {
    public static volatile boolean enabled = false;
}
