/*
 * Network configuration for picture uploads: getHost supplies the base URL through HostSetting,
 * every request passes through a RequestHeaderInterceptor, and isUseShark returns false.
 */
package com.sankuai.ng.business.setting.upload.provider;

import com.sankuai.ng.business.setting.upload.interceptor.RequestHeaderInterceptor;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.Interceptor2;

import java.util.ArrayList;
import java.util.List;

public class PicUploadProvider extends BaseConfigProvider {
    private static final String HOST_URL = HostSetting.url("https://pic.example");

    public PicUploadProvider() {
    }

    @Override
    public List<Interceptor2> getCustomInterceptors() {
        ArrayList<Interceptor2> interceptors = new ArrayList();
        // A new interceptor is built on each call, so it captures the store id current at that
        // moment.
        interceptors.add(new RequestHeaderInterceptor());
        return interceptors;
    }

    @Override
    public String getHost() {
        return HostSetting.url("https://pic.example");
    }

    @Override
    public boolean isUseShark() {
        return false;
    }
}
