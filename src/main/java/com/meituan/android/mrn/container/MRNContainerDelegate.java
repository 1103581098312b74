/*
 * Declares what a React Native container host supplies: root, error and progress views, bundle
 * name, packages, back-button handler, main component name and launch options, plus calls that
 * switch which of these views is displayed.
 */
package com.meituan.android.mrn.container;

import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

public interface MRNContainerDelegate {
	/**
	 * Though deprecated, these three methods remain abstract, so every implementer must still
	 * define them.
	 */
	@Deprecated
	boolean renderApplicationImmediately();

	@Deprecated
	boolean unmountReactApplicationWhenHidden();

	@Deprecated
	long unmountReactApplicationDelayMillisWhenHidden();

	ReactRootView getReactRootView();

	View getErrorView();

	View getProgressView();

	String getJSBundleName();

	List<ReactPackage> getRegistPackages();

	DefaultHardwareBackBtnHandler getDefaultHardwareBackBtnHandler();

	String getMainComponentName();

	Bundle getLaunchOptions();

	/**
	 * 显示错误View
	 */
	void showErrorView();

	/**
	 * 显示RN内容View
	 */
	void showRootView();

	/**
	 * 显示loading进度条
	 */
	void showLoadingView();
}
