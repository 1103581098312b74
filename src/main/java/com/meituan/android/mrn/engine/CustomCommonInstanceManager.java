/*
 * Holds one shared switch configuration that decides whether a bundle uses a custom common
 * instance, and which common bundle name to use. loadControl reads a JSON string from
 * SharedPreferences and parses it into the control object. The enable checks and
 * getCommonBundleName all read that object. Until loadControl succeeds, every check returns false
 * and the default bundle name is returned.
 */
package com.meituan.android.mrn.engine;

import android.content.Context;
import android.content.SharedPreferences;

import com.dianping.sdk.pike.util.GsonUtils2;
import com.facebook.common.logging.FLog;
import com.meituan.android.mrn.common.AppContextHolder;

/**
 * MRNCustomCommonInstance新增配置的管理类
 */
public class CustomCommonInstanceManager {

    private static final String TAG = "MRNCustomCommonInstanceManager";

    /**
     * Cached once per process, so later calls reuse it and the Context argument is ignored after
     * the first lookup.
     */
    private static SharedPreferences sharedPreferences;

    private String DEFAULT_BUNDLE_NAME = "rn_rms_pos-precommon";    //默认的commonBundle字段

    private static final String KEY_USE_CUSTOM_COMMON_INSTANCE = "isUseCustomCommonInstance";  //SharedPreferences中保存配置的key

    /**
     * Created eagerly when the class loads; the constructor is private, so this is the only
     * instance.
     */
    private static CustomCommonInstanceManager INSTANCE = new CustomCommonInstanceManager();

    private CustomCommonInstanceManager() {
    }

    public static CustomCommonInstanceManager getInstance()  {
        return INSTANCE;
    }

    //静态接口来获取，变量中sharedPreferences，防止过度调用SP
    private static SharedPreferences getSharedPreferences2(Context context) {
        if (sharedPreferences == null) {
            // The context from AppContextHolder is preferred; the caller's application context is
            // used only when the holder has none.
            if (AppContextHolder.getContext() == null && context != null) {
                //通过Application的Context获取
                sharedPreferences = context.getApplicationContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
            } else {
                sharedPreferences = AppContextHolder.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
            }
        }
        return sharedPreferences;
    }

    /**
     * 从SharedPreferences中读取Control配置
     */
    private CustomCommonInstanceControl control = null;

    public void loadControl(Context context) {
        try {
            // If the key is absent, control keeps whatever value it already had; it is not reset
            // to null.
            String controlStr = getSharedPreferences2(context).getString(KEY_USE_CUSTOM_COMMON_INSTANCE, null);
            if (controlStr != null) {
                control = GsonUtils2.fromJson(controlStr, CustomCommonInstanceControl.class);
            }
        } catch (Exception e) {
            // A parse or storage failure is only logged, and the previous control stays in effect.
            FLog.e(TAG, String.valueOf(e));
        }
    }


    /**
     * 判断自行合并commonBundle模式是否打开
     */
    public boolean isCustomCommonInstanceEnabled(String bundleName) {
        // Both switches must be on. For example, with the main switch true and the bundle map
        // {"a": true}, "a" gives true, while "b" (absent) gives false.
        return isMainControlEnabled() && isBundleCustomCommonEnabled(bundleName);
    }


    /**
     * 提供获取的commonBundle的名称
     */
    public String getCommonBundleName() {
        // A null or empty configured name both fall back to the default.
        if (control != null && control.customCommonBundleName != null && control.customCommonBundleName.length() > 0) {
            return control.customCommonBundleName;
        } else {
            return DEFAULT_BUNDLE_NAME;
        }
    }

    /**
     * 主开关
     */
    public boolean isMainControlEnabled() {
        if (control != null) {
            boolean enableByMainControl;
            // A missing Boolean counts as off and is never unboxed, so it cannot throw.
            if(control.isUseCustomCommonInstanceMainControl == null) {
                enableByMainControl = false;
            } else {
                enableByMainControl = control.isUseCustomCommonInstanceMainControl.booleanValue();
            }
            FLog.d(TAG, "hornIsEnableReportMrnByMainControl = " + enableByMainControl);
            return enableByMainControl;
        }
        return false;
    }

    /**
     * 每个组件控制开关
     */
    private  boolean isBundleCustomCommonEnabled(String bundleName) {
        // A missing map, or a null or empty bundle name, counts as disabled without a lookup.
        if (control != null && control.isUseCustomCommonInstanceBundleControl!=null && bundleName!=null && bundleName.length()>0) {
            Boolean enableByBundleControl = control.isUseCustomCommonInstanceBundleControl.get(bundleName);
            boolean isOpen;
           // A bundle that is absent from the map counts as disabled.
           if(enableByBundleControl==null) {
               isOpen = false;
           } else {
               isOpen = enableByBundleControl.booleanValue();
           }
            FLog.d(TAG, "isUseCustomCommonInstanceBundleControl:" + bundleName + " = " + isOpen);

            return isOpen;
        }
        return false;
    }
}
