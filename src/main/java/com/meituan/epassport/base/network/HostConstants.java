package com.meituan.epassport.base.network;

/**
 * Scheme names and known hosts of the account service.
 */
public final class HostConstants {
    public final static String HTTP_SCHEME = "http";
    public final static String HTTPS_SCHEME = "https";

    public static final String[] HOSTS = new String[]{
            "beta.account.example", "test.account.example",
            "dev.account.example", "st.account.example",
            "account.example"};

    /**
     * Matched to HOSTS by index, so both arrays must keep the same length and order; e.g.
     * "account.example" at index 4 has priority 1.
     */
    public static final int[] HOST_PRIORITIES = new int[]{4, 5, 3, 2, 1};
}
