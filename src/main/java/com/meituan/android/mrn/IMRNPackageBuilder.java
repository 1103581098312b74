package com.meituan.android.mrn;

import com.facebook.react.ReactPackage;

import java.util.List;

/**
 * Supplies React packages to register with an MRN container. Implementations are found through
 * ServiceLoader under this interface's name, or set with MRNGlobalConfig.setPackageBuilder.
 */
public interface IMRNPackageBuilder {
    List<ReactPackage> buildReactPackage();
}
