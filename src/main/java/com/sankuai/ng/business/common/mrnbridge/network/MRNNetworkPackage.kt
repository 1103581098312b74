/*
 * Exposes NgRequestModule to React Native as this package's only native module and adds no view
 * managers. Each ReactApplicationContext passed in gets a new module instance.
 */
package com.sankuai.ng.business.common.mrnbridge.network

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class MRNNetworkPackage : ReactPackage {

    /**
     * An empty list means this package registers no custom native views.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val modules = mutableListOf<NativeModule>()
        modules.add(NgRequestModule(reactContext))
        return modules
    }

}
