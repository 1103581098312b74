/*
 * Names the String keys for values kept in SharedPreferences. Interface fields are implicitly
 * public static final. PoiSpUtil uses ODC_TTS_KEY and ODC_TABLE_VOICE_KEY. Any class that
 * implements this interface must supply refresh().
 */
package com.sankuai.ng.business.setting.ui.util;

public interface PreferenceKeys {

    String POI_ID_KEY = "key_poi_id";

    @Deprecated
    String REAL_TENANT_ID_KEY = "REAL_TENANT_ID";

    String TENANT_NO_KEY = "TENANT_NO";

    /**
     * 本地服务器IP
     */
    String LOCAL_SERVER_IP_KEY = "local_server_ip";

    /**
     * 本地服务器IP存入sp的时间
     */
    String LOCAL_SERVER_IP_SAVED_TIME_KEY = "sp_key_local_server_ip_saved_time";

    /**
     * 主POS设备信息
     */
    String MAIN_POS_DEV_INFO_KEY = "SP_KEY_MAIN_POS_DEV_INFO";

    /**
     * 是否已同意
     */
    String IS_AGREED_KEY = "IS_AGREED";

    /**
     * 防火墙信息
     */
    String FIREWALL_INFO_KEY = "SP_KEY_FIREWALL_INFO";


    String ODC_TTS_KEY = "odc_tts";

    String ODC_KEY = "odc";

    String ODC_TABLE_VOICE_KEY = "odc_table_voice";

    void refresh();
}
