/*
 * React package that contributes no view managers and exactly one native module, an MRNMsiBridge
 * bound to the given context.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class MRNMsiPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = mutableListOf<NativeModule>()
        // A new bridge is built on every call, each tied to the context passed in.
        modules.add(MRNMsiBridge(reactContext))
        return modules
    }
}
