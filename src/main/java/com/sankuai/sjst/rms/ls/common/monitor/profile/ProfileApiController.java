/*
 * Exposes request-profiling controls as REST endpoints, each method delegating to the process-wide
 * ProfileService singleton or to the ProfileConfigService obtained from it. Because both services
 * are fetched from the singleton, every controller instance reads and changes the same profiling
 * state and configuration. Only enabling is guarded, being refused in production environments.
 */
package com.sankuai.sjst.rms.ls.common.monitor.profile;

import com.meituan.servicecatalog.api.annotations.MethodDoc;
import com.sankuai.sjst.local.server.annotation.RestController;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.monitor.profile.FlameGraphInfo;
import com.sankuai.sjst.local.server.monitor.profile.ProfileConfig;
import com.sankuai.sjst.local.server.monitor.profile.ProfileConfigService;
import com.sankuai.sjst.local.server.monitor.profile.RequestInfo;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RestController
@Singleton
public class ProfileApiController {

    private static final Logger log = LoggerFactory.getLogger(ProfileApiController.class);

    /**
     * Field initializers run in textual order, so this must stay above the next field, which reads
     * profileService and would otherwise hit a null reference.
     */
    private final ProfileService profileService = ProfileService.getInstance();

    private final ProfileConfigService profileConfigService = profileService.getProfileConfigService();

    @Inject
    public ProfileApiController() {
    }

    @MethodDoc(description = "开启接口耗时分析", returnValueDescription = "操作是否成功")
    public boolean enable() {
        // The environment check runs before delegation, so in production the service is never
        // called and false is returned.
        if (HostContext.getAppEnv().getEnv().isProd()) {
            log.info("线上环境不允许打开");
            return false;
        }
        return profileService.enable();
    }

    @MethodDoc(description = "清除所有火焰图", returnValueDescription = "操作是否成功")
    public boolean clear() {
        return profileService.clear();
    }

    @MethodDoc(description = "获取配置", returnValueDescription = "配置")
    public ProfileConfig getConfig() {
        return profileConfigService.getConfig();
    }

    @MethodDoc(description = "修改配置", returnValueDescription = "配置版本号")
    public ProfileConfig modifyConfig(ProfileConfig config) {
        return profileConfigService.modifyConfig(config);
    }

    @MethodDoc(description = "添加需要分析的接口", returnValueDescription = "配置版本号")
    public int addUrl(String url) {
        return profileConfigService.addUrl(url);
    }

    @MethodDoc(description = "删除需要分析的接口", returnValueDescription = "配置版本号")
    public int removeUrl(String url) {
        return profileConfigService.removeUrl(url);
    }

    @MethodDoc(description = "获取接口访问统计信息", returnValueDescription = "接口访问统计信息")
    public List<RequestInfo> listRequestInfo() {
        return profileService.listRequestInfo();
    }

    @MethodDoc(description = "获取接口火焰图列表", returnValueDescription = "接口火焰图列表")
    public List<FlameGraphInfo> listFlameGraph() {
        return profileService.listFlameGraph();
    }

    @MethodDoc(description = "删除火焰图", returnValueDescription = "操作是否成功")
    public boolean removeFlameGraph(String name) {
        return profileService.removeFlameGraph(name);
    }
}
