/*
 * Supplies MRN with a single React package, BridgeReactPackage, whenever packages are built.
 */
package com.sankuai.ng.business.common.mrnbridge.nativemodule

import com.facebook.react.ReactPackage
import com.meituan.android.mrn.IMRNPackageBuilder

class MEPNativePackageBuilder : IMRNPackageBuilder {
    override fun buildReactPackage(): List<ReactPackage> = listOf(BridgeReactPackage())
}
