/*
 * Serializes a batch of code logs into the JSON text posted as a request body. buildRequestBody
 * wraps the text from buildReqContent with the JSON media type; buildReqContent reads app identity
 * from CodeLogConfigManager and device identity from the first log only, then adds one object per
 * log. Both top-level values, customParam and content, are themselves JSON strings, so for two
 * logs the receiver gets an object whose customParam is the text '{...}' and whose content is the
 * text '[{...},{...}]'.
 */
package com.sankuai.sjst.rms.storemonitor.client.network.dto;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sankuai.sjst.rms.storemonitor.client.configuration.CodeLogConfigManager;
import com.sankuai.sjst.rms.storemonitor.client.constant.CodeLogConstants;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLog;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogConfig;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogDeviceType;
import com.sankuai.sjst.rms.storemonitor.client.entity.CodeLogLevel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CodeLogRequest {
    public static RequestBody buildRequestBody(List<CodeLog> codeLogList) {
        if (codeLogList == null || codeLogList.isEmpty()) {
            // A null or empty batch gives no body at all, while an uninitialized config still
            // yields a body whose content is the empty string.
            return null;
        }

        String reqContent = buildReqContent(codeLogList);

        return RequestBody.create(CodeLogConstants.MEDIA_TYPE_JSON, reqContent);
    }

    public static String buildReqContent(List<CodeLog> codeLogList) {
        if (codeLogList == null || codeLogList.isEmpty() ||
                !CodeLogConfigManager.getInstance().isInitialized()) {
            return "";
        }

        CodeLogConfig codeLogConfig = CodeLogConfigManager.getInstance().getCodeLogConfig();

        JsonObject reqJsonObj = new JsonObject();

        // The whole batch is described by this log's device, which must be non-null or the lookups
        // below throw NullPointerException.
        CodeLog bizCodeLog = codeLogList.get(0);

        JsonObject customParamJsonObj = new JsonObject();
        customParamJsonObj.addProperty("appId", codeLogConfig.getAppId());
        customParamJsonObj.addProperty("appVersion", codeLogConfig.getAppVersion());
        customParamJsonObj.addProperty("platform",
                bizCodeLog.getCodeLogDevice().getCodeLogDevicePlatformType().getValue());
        customParamJsonObj.addProperty("platVersion", bizCodeLog.getCodeLogDevice().getDevicePlatformVersion());
        customParamJsonObj.addProperty("unionId", bizCodeLog.getCodeLogDevice().getDeviceUnionId());
        customParamJsonObj.addProperty("deviceSN", bizCodeLog.getCodeLogDevice().getDeviceSN());
        customParamJsonObj.addProperty("deviceBrand", bizCodeLog.getCodeLogDevice().getDeviceBrand());
        customParamJsonObj.addProperty("deviceModel", bizCodeLog.getCodeLogDevice().getDeviceModel());
        // A missing device type is sent as UNKNOWN rather than omitted.
        customParamJsonObj.addProperty("deviceType", bizCodeLog.getCodeLogDevice().getCodeLogDeviceType() != null ?
                bizCodeLog.getCodeLogDevice().getCodeLogDeviceType().getValue() : CodeLogDeviceType.UNKNOWN.getValue());

        // Stored as a string, not a nested object, so the device fields travel as escaped JSON
        // text.
        reqJsonObj.addProperty("customParam", customParamJsonObj.toString());

        JsonArray contentJsonArray = new JsonArray();

        for (int i = 0; i < codeLogList.size(); i++) {

            CodeLog codeLogBeanTmp = codeLogList.get(i);

            JsonObject codeLogJsonObj = new JsonObject();

            codeLogJsonObj.addProperty("category", codeLogBeanTmp.getCategory());
            // Fallbacks keep each log's fields present: module becomes empty, rmsModule 1 and
            // level ERROR when unset.
            codeLogJsonObj.addProperty("module",  codeLogBeanTmp.getModule() == null ? "": codeLogBeanTmp.getModule());
            codeLogJsonObj.addProperty("rmsModule",
                    codeLogBeanTmp.getRmsModule() == null? 1 : codeLogBeanTmp.getRmsModule().intValue());
            codeLogJsonObj.addProperty("time", codeLogBeanTmp.getTime());
            codeLogJsonObj.addProperty("level", codeLogBeanTmp.getLevel() == null? CodeLogLevel.ERROR.getValue() : codeLogBeanTmp.getLevel().getValue());
            codeLogJsonObj.addProperty("message", codeLogBeanTmp.getMessage());
            codeLogJsonObj.addProperty("stack", codeLogBeanTmp.getStack());
            codeLogJsonObj.addProperty("tenantId", codeLogBeanTmp.getTenantId());
            codeLogJsonObj.addProperty("poiId", codeLogBeanTmp.getPoiId());
            codeLogJsonObj.addProperty("acctId", codeLogBeanTmp.getAcctId());
            codeLogJsonObj.addProperty("orderId", codeLogBeanTmp.getOrderId());

            // Extra entries become top-level keys of the log object; because JsonObject replaces
            // an existing member, an extra key such as message overrides the fixed field set
            // above.
            if (codeLogBeanTmp.getExtra() != null && codeLogBeanTmp.getExtra().entrySet().size() > 0) {
                Iterator<Map.Entry<String, String>> iterator = codeLogBeanTmp.getExtra().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    codeLogJsonObj.addProperty(entry.getKey(), entry.getValue());
                }
            }

            contentJsonArray.add(codeLogJsonObj);
        }

        // Like customParam, the log array is embedded as a string.
        reqJsonObj.addProperty("content", contentJsonArray.toString());

        return reqJsonObj.toString();
    }
}
