/*
 * Holds the API base URL, which passes through HostSetting.url, the group endpoint derived from
 * it, two image host names, and the Gson taken from GsonHolder when this interface initializes.
 */
package com.sankuai.android.favorite.rx.util;

import com.google.gson.Gson;
import com.sankuai.ng.common.env.HostSetting;

public interface ApiConfig {
    String API_BASE_URL = HostSetting.url("http://api.mobile.example");
    String GROUP_PATH = "/group";

    String GROUP_API_URL = API_BASE_URL + GROUP_PATH;

    String P0_IMAGE_HOST = "p0.images.example";
    String P1_IMAGE_HOST = "p1.images.example";

    String GROUP_BASE_URL = API_BASE_URL + GROUP_PATH;

    Gson GSON = GsonHolder.getInstance().getGson();
}
