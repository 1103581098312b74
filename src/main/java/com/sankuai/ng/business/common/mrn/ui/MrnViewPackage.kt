/*
 * Registers this module's custom native UI components with React Native. The singleton package
 * contributes no native modules. It supplies six view managers: ReactViewPagerManager,
 * ReactAutoSizeTextManager, ReactNgEditTextManager, SmartTableViewManager, SpringScrollViewManager
 * and ReactDateTimeViewManager.
 */
package com.sankuai.ng.business.common.mrn.ui

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.LayoutShadowNode
import com.reactnativecommunity.viewpager.ReactViewPagerManager
import com.sankuai.ng.business.common.mrn.ui.autosizetext.ReactAutoSizeTextManager
import com.sankuai.ng.business.common.mrn.ui.datetimeview.ReactDateTimeViewManager
import com.sankuai.ng.business.common.mrn.ui.ngedittext.ReactNgEditTextManager
import com.sankuai.ng.business.common.mrn.ui.smarttable.SmartTableViewManager
import com.sankuai.ng.business.common.mrn.ui.springscrollview.SpringScrollViewManager

/**
 * 提供自定义的React组件
 */
object MrnViewPackage : ReactPackage {

    /**
     * Returns an empty list, so this package adds only views and no callable native modules.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf()
    }

    /**
     * Each call constructs new manager instances rather than reusing ones from an earlier call.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<BaseViewManager<out View, LayoutShadowNode>> {
        return mutableListOf(
            ReactViewPagerManager(),
            ReactAutoSizeTextManager(),
            ReactNgEditTextManager(),
            SmartTableViewManager(),
            SpringScrollViewManager(),
            ReactDateTimeViewManager()
        )
    }
}
