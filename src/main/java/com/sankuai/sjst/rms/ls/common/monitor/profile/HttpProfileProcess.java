package com.sankuai.sjst.rms.ls.common.monitor.profile;

import com.sankuai.sjst.local.server.monitor.profile.BaseProfileTask;
import com.sankuai.sjst.local.server.monitor.profile.ProfileConfig;
import com.sankuai.sjst.local.server.utils.JoinPoint;
import com.sankuai.sjst.local.server.utils.ProfileUtil;
import com.sankuai.sjst.local.server.utils.ThreadUtil;

/**
 * The profile process used while HTTP profiling is on: a point is profiled when the profile
 * configuration accepts its key (or when forced), and its flame graph goes to the ProfileService
 * list like those of profiled requests.
 */
public class HttpProfileProcess implements ProfileUtil.ProfileProcess {

    private final ProfileService profileService;

    public HttpProfileProcess(ProfileService profileService) {
        this.profileService = profileService;
    }

    @Override
    public boolean needProfile(String key, boolean force) {
        if (key == null) {
            return false;
        }
        return force || profileService.getProfileConfigService().getConfig().checkUrl(key);
    }

    @Override
    public <T> T profile(JoinPoint<T> point, String key, int interval, boolean asyncDump, boolean force)
            throws Throwable {
        if (!needProfile(key, force)) {
            return point.proceed();
        }
        ProfileConfig config = profileService.getProfileConfigService().getConfig();
        BaseProfileTask task = profileService.newProfileTask(key, System.nanoTime(), System.currentTimeMillis());
        task.setId(profileService.getRequestId(key));
        task.setInterval(interval > 0 ? interval : config.getInterval());
        ThreadUtil.getThreadPool().execute(task);
        try {
            return point.proceed();
        } finally {
            task.end();
            if (!asyncDump) {
                task.waitFinish();
            }
        }
    }

    @Override
    public void close() {
        // Nothing to release: the tasks run on the shared pool.
    }
}
