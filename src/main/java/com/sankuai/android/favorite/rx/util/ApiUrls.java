package com.sankuai.android.favorite.rx.util;

public class ApiUrls {

    public static String apiTestHost = "https://apitest.mobile.example";
    public static String apiHost = "https://api.mobile.example";
    public static String groupPath = "/group";
    /**
     * Computed once at class load; changing apiHost later does not change baseUrl.
     */
    public static String baseUrl = apiHost + groupPath;

}
