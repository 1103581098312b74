package com.sankuai.ng.business.common.mrn.container.proxy;

/**
 * 手机端 MRN 容器页面的地址：调用方在其后拼 ?mrn_biz=...&mrn_entry=...&mrn_component=...，
 * MrnContainerLauncher 以此打开 MrnBundleContainerActivity。
 */
public final class MrnContainerUrl {
    private static final String BASE_URL = "rmswaiterphone://erp.example/mrn";

    public static final MrnContainerUrl INSTANCE = new MrnContainerUrl();

    private MrnContainerUrl() {
    }

    public String getBaseUrl() {
        return BASE_URL;
    }
}
