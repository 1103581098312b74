/*
 * Keep-annotated holder pairing a name with a list of plugin entries, both package-private.
 */
package com.meituan.android.mrn.containerplugin.config;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class PluginConfigBean {
    String name;

    List<PluginBean> plugins;
}
