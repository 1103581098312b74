/*
 * React Native module that gives JS two entry points. handleBusinessError synchronously turns a
 * JSON business error into a Throwable with the default handler and returns it serialized by Gson.
 * request converts the JS parameters to JSON, tags them with the current bundle's name, version
 * and component, and opens a diagnose-tool context. It then hands the call to NgRequestModuleImpl,
 * whose callback settles the JS promise and marks that context. getUserInfo builds the details
 * attached to a rejection.
 */
package com.sankuai.ng.business.common.mrnbridge.network;

import android.support.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.meituan.android.mrn.engine.MRNInstance;
import com.meituan.android.mrn.module.utils.ModuleUtils;
import com.meituan.android.mrn.utils.BundleUtils;
import com.meituan.android.mrn.utils.MRNInstanceUtils;
import com.meituan.android.mrn.utils.MRNLog;
import com.meituan.hotel.android.hplus.diagnoseTool.DefaultDiagnoseTool;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

@ReactModule(name = NgRequestModule.NAME)
public class NgRequestModule extends ReactContextBaseJavaModule {
    private static final String TAG = "NgRequestModule";
    public static final String NAME = "NgRequestModule";

    private NgRequestModuleImpl requestImpl;

    public NgRequestModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.requestImpl = new NgRequestModuleImpl(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    /**
     * This is a blocking synchronous method, so JS receives the returned string directly instead
     * of through a promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String handleBusinessError(String jsonError) {
        if (StringUtils.isEmpty(jsonError)) {
            LogHelper.error(TAG, "handleBusinessError jsonError is null");
            // For empty input the caller gets this plain message instead of a serialized
            // Throwable.
            return "handleBusinessError jsonError is null";
        }

        NgExceptionHandlerManager.BusinessErrorHandler businessHandler =
                NgExceptionHandlerManager.getInstance().getBusinessHandler("");
        return GsonUtils.toJson(businessHandler.handle(jsonError));
    }

    @ReactMethod
    public void request(final ReadableMap param, final Promise promise) {
        if (requestImpl == null) {
            return;
        }
        LogHelper.debug(TAG,"bridge arrived native time: ", System.currentTimeMillis());

        JSONObject jsonParam = new JSONObject(BundleUtils.toMap(param));
        // Failures while adding the fields below are only printed, and the request is still sent
        // with whatever fields were added before the exception.
        try {
            // This is computed from jsonParam before any bundle fields are added, so it reflects
            // only the parameters that came from JS.
            jsonParam.put("originalParams", BundleUtils.copyOriginalParams(jsonParam));
            MRNInstance mrnInstance = MRNInstanceUtils.findInstance(this.getReactApplicationContext());
            if (mrnInstance != null && mrnInstance.bundle != null) {
                String bundleName = mrnInstance.bundle.name;
                String bundleVersion = mrnInstance.bundle.version;
                jsonParam.put("rn_bundle_name", bundleName);
                jsonParam.put("rn_bundle_version", bundleVersion);
                jsonParam.put("rn_bundle_component_name", mrnInstance.componentName);

                JSONObject queryObject = jsonParam.optJSONObject("query");
                // When the request has a query object, the bundle version is also written inside
                // it.
                if (queryObject != null) {
                    queryObject.put("rn_bundle_version",
                            ModuleUtils.getBundleVersion(mrnInstance));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //建立诊断单请求上下文
        final String url = DefaultDiagnoseTool.getInstance().toJsonString(jsonParam, "request");

        MRNInstance mrnInstance = MRNInstanceUtils.findInstance(this.getReactApplicationContext());
        // The bundle loader is released only when the instance, its bundle, its runtime and the
        // loader all exist.
        if (mrnInstance != null && mrnInstance.bundle != null &&
                mrnInstance.getRuntime() != null &&
                mrnInstance.getRuntime().getBundleLoader() != null) {
            mrnInstance.getRuntime().getBundleLoader().release();
        }

        // The url string from the diagnose tool identifies this request's context; each callback
        // passes it to setFlag, with false on success and true on failure.
        requestImpl.request(jsonParam, new NgNetCallback() {
            @Override
            public void onSuccessResult(String result) {
                LogHelper.debug(TAG, "native to js start time: ", System.currentTimeMillis());
                promise.resolve(result);
                //诊断单标记,请求成功，结束上下文
                DefaultDiagnoseTool.getInstance().setFlag(url, false);
            }

            @Override
            public void onFailResult(Throwable error) {
                // errorInfo stays null if the error cannot be serialized, and getUserInfo then
                // starts from an empty map.
                JSONObject errorInfo = null;
                try {
                    errorInfo = new JSONObject(GsonUtils.toJson(error));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                promise.reject(error, getUserInfo(errorInfo, param));
                //诊断单标记,请求失败，结束上下文
                DefaultDiagnoseTool.getInstance().setFlag(url, true);
            }
        });
    }

    /**
     * Starts from the serialized error fields, or from an empty map, and adds a copy of the
     * original JS parameters under param when they are a ReadableNativeMap; other map types are
     * only logged. If conversion throws a JSONException, the result can be null.
     */
    private WritableMap getUserInfo(JSONObject userInfo, ReadableMap param) {
        WritableMap argumentsMap = null;
        try {
            if (userInfo != null) {
                argumentsMap = BundleUtils.toWritableMap(userInfo);
            }
            if (argumentsMap == null) {
                argumentsMap = Arguments.createMap();
            }
            if (param instanceof ReadableNativeMap) {
                WritableMap paramMap = Arguments.createMap();
                paramMap.merge(param);
                argumentsMap.putMap("param", paramMap);
            } else if (param != null) {
                MRNLog.logInfo("[MRNRequestModule@getUserInfo]", param.getClass().getName());
                LogHelper.error(TAG, "param's type isn't ReadableNativeMap");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return argumentsMap;
    }
}
