/*
 * Supplies the built-in React package set: core React Native modules plus the SVG, gesture, web
 * view, gradient, fast-image, network-info, BindingX, fragment root view and shell packages.
 */
package com.meituan.android.mrn.engine;

import com.BV.LinearGradient.LinearGradientPackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.meituan.android.mrn.IMRNPackageBuilder;
import com.meituan.android.mrn.bindingx.BindingXPackage;
import com.meituan.android.mrn.component.RootViewFragmentPackage;
import com.meituan.android.mrn.shell.FastImageViewPackage;
import com.meituan.android.mrn.shell.MRNShellPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册内置Package
 */
public class DefaultPackageBuilder implements IMRNPackageBuilder {
    @Override
    public List<ReactPackage> buildReactPackage() {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        List<com.facebook.react.ReactPackage> packages = new ArrayList<>();
        // The core package comes first in the list, and the other packages follow in a fixed
        // order.
        packages.add(new MainReactPackage());
        packages.add(new FastImageViewPackage());
        packages.add(new MRNShellPackage());
        packages.add(new SvgPackage());
        packages.add(new BindingXPackage());
        packages.add(new RootViewFragmentPackage());
        packages.add(new RNCWebViewPackage());
        packages.add(new LinearGradientPackage());
        packages.add(new RNGestureHandlerPackage());
        packages.add(new NetInfoPackage());
        return packages;
    }
}
