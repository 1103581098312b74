/*
 * Keep-annotated data holder for one plugin entry: name, id, stage and its config left as raw
 * JSON.
 */
package com.meituan.android.mrn.containerplugin.config;

import android.support.annotation.Keep;

import com.google.gson.JsonElement;

@Keep
public class PluginBean {
    public String name;

    public int id;

    public JsonElement config;

    public String stage;
}
