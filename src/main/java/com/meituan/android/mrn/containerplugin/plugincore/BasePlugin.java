/*
 * Base for plugins with a typed config, which arrives either parsed from JSON by initConfig or
 * directly through setConfig; subclasses read the protected field. Dependencies, tag and order
 * default to null, null and -1.
 */
package com.meituan.android.mrn.containerplugin.plugincore;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class BasePlugin<T> implements Plugin2 {


    protected T config;


    public abstract String getPluginName();


    public void initConfig(JsonElement configObj) {
        // Requires the concrete class to extend BasePlugin directly with a concrete type argument,
        // as MinVersionPlugin does with Config, or this cast fails.
        ParameterizedType pt = (ParameterizedType) this.getClass().getGenericSuperclass();
        Class clazz = (Class) pt.getActualTypeArguments()[0];
        Gson gson = new Gson();
        config = (T) gson.fromJson(configObj, clazz);
    }




    public void setConfig(T config) {
        this.config = config;
    }

    public List<String> getDependencies() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public int getOrder() {
        return -1;
    }
}
