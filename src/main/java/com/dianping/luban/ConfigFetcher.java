/*
 * Fetches the "appconfig" module through LubanService and maps its JSON onto a caller-given class
 * with Gson, whatever the class is. The variants differ in what they return when no data comes
 * back (null or a fresh default instance) and in whether they add a "cityid" parameter from the
 * shared static cityIdProvider. Any exception yields null.
 */
package com.dianping.luban;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class ConfigFetcher {
    private static ConfigFetcher instance;
    static CityIdProvider cityIdProvider;

    public static ConfigFetcher getInstance() {
        if (instance == null) {
            synchronized (ConfigFetcher.class) {
                instance = new ConfigFetcher();
            }
        }
        return instance;
    }

    /**
     * Once a provider is set, later calls are ignored.
     */
    public void setCityIdProvider(CityIdProvider provider) {
        if (cityIdProvider != null) {
            return;
        }
        cityIdProvider = provider;
    }

    public <T> T fetchObj(Map<String, String> param, Class<T> clz) {
        Gson gson = new Gson();
        try {
            JsonObject object = LubanService.instance().get(getModuleName(clz), param);
            if (null != object) {
                // When the luban switch is off, LubanService returns an empty JsonObject, so this
                // yields an instance with Gson default field values rather than null.
                return gson.fromJson(object, clz);
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public <T> T fetchObjSupportDefault(Map<String, String> param, Class<T> clz) {
        Gson gson = new Gson();
        try {
            JsonObject object = LubanService.instance().get(getModuleName(clz), param);
            if (null != object) {
                return gson.fromJson(object, clz);
            } else {
                // clz.newInstance needs an accessible no-argument constructor; otherwise the
                // exception is caught and null is returned.
                return clz.newInstance();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public <T> T fetchObjSupportDefaultWithCity(Class<T> clz) {
        Gson gson = new Gson();
        Map<String, String> param = null;
        // Adds cityid whenever a provider exists, even if it returns null or empty, unlike
        // fetchObjWithCity.
        if (cityIdProvider != null) {
            param = new HashMap<>();
            param.put("cityid", cityIdProvider.getCityId());
        }

        try {
            JsonObject object = LubanService.instance().get(getModuleName(clz), param);
            if (null != object) {
                return gson.fromJson(object, clz);
            } else {
                return clz.newInstance();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public <T> T fetchObjWithCity(Class<T> clz) {
        Gson gson = new Gson();
        Map<String, String> param = null;
        // cityid is sent only when the provider returns a non-empty id; otherwise the module is
        // requested without parameters.
        if (cityIdProvider != null && !TextUtils.isEmpty(cityIdProvider.getCityId())) {
            param = new HashMap<>();
            param.put("cityid", cityIdProvider.getCityId());
        }

        try {
            JsonObject object = LubanService.instance().get(getModuleName(clz), param);
            if (null != object) {
                return gson.fromJson(object, clz);
            } else {
                return null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Every class maps to the single module "appconfig".
     */
    private <T> String getModuleName(Class<T> clz) throws NoSuchFieldException, IllegalAccessException {
        return "appconfig";
    }

    public interface CityIdProvider {
        String getCityId();
    }
}
