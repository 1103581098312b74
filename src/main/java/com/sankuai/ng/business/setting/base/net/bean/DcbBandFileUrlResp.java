/*
 * Response with a status code and a fileUrls string; the nested BoliConfig maps two snake_case
 * JSON tool keys onto camelCase fields through Gson.
 */
package com.sankuai.ng.business.setting.base.net.bean;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

@Keep
public class DcbBandFileUrlResp {

    public int status;

    public String fileUrls;

    public static class BoliConfig {

        @SerializedName(value = "download_data_tool")//下载数据
        public String downloadDataTool;

        @SerializedName(value = "station_setting_tool")//工位名称设置
        public String settingTool;
    }
}
