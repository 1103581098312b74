/*
 * baseUrl is joined once at class load, so changing apiHost or groupPath later does not update it.
 */
package com.sankuai.android.favorite.rx.util;

import com.sankuai.ng.common.env.HostSetting;

public class ApiUrls {

    public static String apiTestHost = HostSetting.url("https://apitest.mobile.example");
    public static String apiHost = HostSetting.url("https://api.mobile.example");
    public static String groupPath = "/group";
    public static String baseUrl = apiHost + groupPath;

}
