package com.meituan.android.mrn.module;

/**
 * The MRN components a business module registers under its name; component providers return it by
 * name (none are registered in this app).
 */
public interface ModuleRegistry {
}
