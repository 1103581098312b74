/*
 * Supplies MRN with one ReactPackage, MRNMsiPackage, through the IMRNPackageBuilder hook.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import com.facebook.react.ReactPackage
import com.meituan.android.mrn.IMRNPackageBuilder

class MRNMsiPackageBuilder : IMRNPackageBuilder {
    override fun buildReactPackage(): MutableList<ReactPackage>  = mutableListOf(MRNMsiPackage())
}
