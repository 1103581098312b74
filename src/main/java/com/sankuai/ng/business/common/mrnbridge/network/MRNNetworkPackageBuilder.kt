/*
 * Gives the MRN container one MRNNetworkPackage, which is how NgRequestModule reaches React
 * Native.
 */
package com.sankuai.ng.business.common.mrnbridge.network

import com.facebook.react.ReactPackage
import com.meituan.android.mrn.IMRNPackageBuilder

class MRNNetworkPackageBuilder : IMRNPackageBuilder {

    override fun buildReactPackage(): MutableList<ReactPackage> {
        return mutableListOf(MRNNetworkPackage())
    }

}
