package com.sankuai.meituan.abtestv2;

class ABTestConstants {
    /**
     * The trailing slash lets relative paths like v1/getAllStrategys resolve beneath abtest/.
     */
    public static final String BASE_URL = "https://abtest-api.example/abtest/";
}
