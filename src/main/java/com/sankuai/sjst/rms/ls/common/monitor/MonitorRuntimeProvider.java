package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.ng.business.common.monitor.runtime.MonitorRuntimeProcessor;
import com.sankuai.ng.business.common.monitor.runtime.impl.ICommonSamplingProvider;
import com.sankuai.ng.business.common.monitor.runtime.impl.IQuickSamplingProvider;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地服务的通用采样: 给定目录所在磁盘的剩余和总空间
 */
public class MonitorRuntimeProvider {

    private MonitorRuntimeProvider() {
    }

    /**
     * 往采样列表中加入通用采样
     *
     * @param dirs 需要监控磁盘空间的目录
     */
    public static void getProviders(final File[] dirs, List<IQuickSamplingProvider> quickSamplingProviders,
                                    List<ICommonSamplingProvider> commonSamplingProviders) {
        if (dirs == null || dirs.length == 0 || commonSamplingProviders == null) {
            return;
        }
        commonSamplingProviders.add(new ICommonSamplingProvider() {
            @Override
            public void sampling() {
                Map<String, Object> map = new HashMap<>(dirs.length * 2);
                for (File dir : dirs) {
                    if (dir == null) {
                        continue;
                    }
                    map.put("disk_free_" + dir.getName(), dir.getUsableSpace());
                    map.put("disk_total_" + dir.getName(), dir.getTotalSpace());
                }
                MonitorRuntimeProcessor.getInstance().addCustomData(map);
            }
        });
    }
}
