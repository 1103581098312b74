/*
 * Runs a helper locator whose class is picked from an option and loaded by name at runtime, then
 * feeds its fixes into the base locator pipeline. initLocator has to succeed first. Through
 * reflection, it creates the instance and then calls init, setOption and
 * setOnAssistLocationListener with this object. Later, onStart and onStop drive startLocate and
 * stopLocate on that instance. Each fix comes back through onLocation, which tags its extras
 * before handing it to the inherited onLocationChanged.
 */
package com.meituan.android.common.locate.locator;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.meituan.android.common.locate.AssistLocationListener;
import com.meituan.android.common.locate.MarsAssistOption;
import com.meituan.android.common.locate.MtLocation;
import com.meituan.android.common.locate.util.LogUtils;

import java.lang.reflect.Method;

public class AssistLocator extends BaseLocator implements AssistLocationListener {

    private static final String AMAP_LOCATOR_CLASS = "com.meituan.locate.assist.mars_amap.MarsAmapLocator";
    private static final String TENCENT_LOCATOR_CLASS = "com.meituan.locate.assist.mars_tencent.MarsTencentLocator";
    private static final String BAIDU_LOCATOR_CLASS = "com.meituan.locate.assist.mars_baidu.MarsBaiduLocator";
    private static final String TAG = "AssistLocator ";

    private Context context;

    /**
     * Start and stop check both fields and only log when either is null. A failure after
     * instantiation leaves both fields set.
     */
    private Class<?> holderClass;
    private Object clazzInstance;

    public AssistLocator(Context context) {
        this.context = context;
    }

    public boolean initLocator(MarsAssistOption option) {
        if (context == null) {
            LogUtils.d(TAG + "assist locator context is null!");
            return false;
        }
        try {
            // An assist type that matches no case leaves holderClass unchanged. If it is still
            // null, newInstance throws and the catch returns false.
            switch (option.getAssistType()) {
                case "assist_type_amap":
                    holderClass = Class.forName(AMAP_LOCATOR_CLASS);
                    break;
                case "assist_type_tencent":
                    holderClass = Class.forName(TENCENT_LOCATOR_CLASS);
                    break;
                case "assist_type_baidu":
                    holderClass = Class.forName(BAIDU_LOCATOR_CLASS);
                    break;
            }

            clazzInstance = holderClass.newInstance();

            // getMethod finds public methods, including inherited ones, with exactly these
            // parameter types. The listener is registered last, after the option is set.
            Method initMethod = holderClass.getMethod("init", Context.class);
            initMethod.invoke(clazzInstance, context);

            Method setOpMethod = holderClass.getMethod("setOption", MarsAssistOption.class);
            setOpMethod.invoke(clazzInstance, option);

            Method setLisMethod = holderClass.getMethod("setOnAssistLocationListener", AssistLocationListener.class);
            setLisMethod.invoke(clazzInstance, this);
        } catch (Exception e) {
            LogUtils.d(TAG + "assist locator init failed! " + e.getMessage());
            return false;
        }
        LogUtils.d(TAG + "assist locator init success " + option.getAssistType() + " " + option.getOptionDetail() + " " + option.getOptionValue());
        return true;
    }

    public void startAssist() {
        if (holderClass != null && clazzInstance != null) {
            try {
                Method startLocate = holderClass.getMethod("startLocate");
                startLocate.invoke(clazzInstance);
                LogUtils.d(TAG + "assist locator start locate");
            } catch (Exception e) {
                LogUtils.d(TAG + e.getMessage());
            }
        } else {
            LogUtils.d(TAG + " holderClass or clazzInstance is null");
        }
    }

    public void stopAssist() {
        if (holderClass != null && clazzInstance != null) {
            try {
                Method startLocate = holderClass.getMethod("stopLocate");
                startLocate.invoke(clazzInstance);
                LogUtils.d(TAG + "assist locator stop locate");
            } catch (Exception e) {
                LogUtils.d(TAG + e.getMessage());
            }
        } else {
            LogUtils.d(TAG + " holderClass or clazzInstance is null");
        }
    }

    @Override
    protected int onStart() {
        startAssist();
        // This value matches the "type" extra that onLocation writes on each fix.
        return 5;
    }

    @Override
    public void release() {

    }

    @Override
    protected void onStop() {
        stopAssist();
    }

    @Override
    public void onLocation(MtLocation location) {
        // The location has to carry an extras Bundle. It is changed in place, so the caller's
        // object also gains these two keys.
        Bundle bundle = location.getExtras();
        bundle.putInt("step", 1);
        bundle.putInt("type", 5);
        onLocationChanged((Location) location);
    }
}
