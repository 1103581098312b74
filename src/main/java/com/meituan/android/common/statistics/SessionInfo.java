/*
 * Carries a session's identifiers, entry channel, app name and a tag map, and converts them to and
 * from a JSON string. toJson writes each field under a fixed key and fromJson reads the same keys
 * back, so the two must stay in step when a field is added or renamed. Both return null rather
 * than throwing when conversion fails.
 */
package com.meituan.android.common.statistics;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.meituan.android.common.statistics.utils.BlacklistUtils;

public class SessionInfo {
    //unionid
    private String unionId;
    //uuid
    private String uuid;
   //dpid
    private String dpId;
   //msid
    private String msid;
    //app_session
    private String appSession;
    //入口渠道
    private String lch;
    //应用名称
    private String appName;
    //顶级标签
    private Map<String,Object> tag;

    public SessionInfo() {
    }

    public SessionInfo(String unionId, String uuid, String dpId, String msid, String appSession, String lch, String appName, Map<String, Object> tag) {
        this.unionId = unionId;
        this.uuid = uuid;
        this.dpId = dpId;
        this.msid = msid;
        this.lch = lch;
        this.appName = appName;
        this.tag = tag;
        this.appSession = appSession;
    }

    /**
     * Unlike the other constructor, this one takes no app session, so appSession stays null until
     * setAppSession is called.
     */
    public SessionInfo(String unionId, String uuid, String dpId, String msid, String lch, String appName, Map<String, Object> tag) {
        this.unionId = unionId;
        this.uuid = uuid;
        this.dpId = dpId;
        this.msid = msid;
        this.lch = lch;
        this.appName = appName;
        this.tag = tag;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDpId() {
        return dpId;
    }

    public String getMsid() {
        return msid;
    }

    public String getAppSession() {
        return appSession;
    }

    public String getLch() {
        return lch;
    }

    public String getAppName() {
        return appName;
    }

    public Map<String, Object> getTag() {
        return tag;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public void setAppSession(String appSession) {
        this.appSession = appSession;
    }

    public void setLch(String lch) {
        this.lch = lch;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setTag(Map<String, Object> tag) {
        this.tag = tag;
    }

    public static SessionInfo fromJson(String jsonStr) {
        // Null or empty input returns null without any attempt to parse.
        if(TextUtils.isEmpty(jsonStr)){
            return null;
        }
        try {
            JSONObject sessionJson = new JSONObject(jsonStr);
            // optString falls back to the empty string for absent keys, so fields that were never
            // saved come back as empty strings rather than null.
            String unionId1 = sessionJson.optString("unionid","");
            String uuid1 = sessionJson.optString("uuid","");
            String dpId1 = sessionJson.optString("dpid","");
            String msid1 = sessionJson.optString("msid","");
            String appSession1 = sessionJson.optString("app_session", "");
            String lch1 = sessionJson.optString("lch","");
            String appName1 = sessionJson.optString("appName","");

            // If "tag" holds a nested object, optString returns its JSON text, which is parsed
            // again below.
            String tagJsonStr = sessionJson.optString("tag","");
            Map<String, Object> tag;
            if(!TextUtils.isEmpty(tagJsonStr)){
                try {
                    tag = BlacklistUtils.jsonToMap(new JSONObject(tagJsonStr));
                } catch (Throwable t){
                    tag = null;
                }
            }else{
                tag = null;
            }

            return new SessionInfo(unionId1, uuid1, dpId1, msid1, appSession1, lch1, appName1, tag);
        } catch (JSONException e) {
        } catch (Throwable t) {
            // Only failures other than JSONException are printed; a malformed string is caught
            // above without output, and both paths end by returning null.
            t.printStackTrace();
        }

        return null;
    }

    public String toJson(){
        try {
            JSONObject sessionJson = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so null fields are
            // left out of the output and read back by fromJson as empty strings.
            sessionJson.put("unionid",unionId);
            sessionJson.put("uuid",uuid);
            sessionJson.put("dpid",dpId);
            sessionJson.put("msid",msid);
            sessionJson.put("app_session", appSession);
            sessionJson.put("lch",lch);
            sessionJson.put("appName", appName);
            // Without a tag, no "tag" key is written, and fromJson then restores tag as null.
            if(tag != null){
                sessionJson.put("tag", BlacklistUtils.mapToJson(tag));
            }
            return sessionJson.toString();
        } catch (JSONException e) {
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }


}
