/*
 * Empty marker interface that BasePlugin implements, carrying no methods.
 */
package com.meituan.android.mrn.containerplugin.plugincore;

public interface Plugin2 {
}
