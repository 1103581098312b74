/*
 * Wires the order calculator SDK into app services during module init. It first sets the device
 * type, then installs three adapters on the SDK's static factories. Report events become
 * CommonBusinessInfo records sent at once through RmsMonitorManager. Promotion diff settings are
 * looked up in the Horn business config. Diff work runs on the RxJava io scheduler. Each config
 * lookup reads HornConfigCenter at call time, so a replaced businessConfig is seen without running
 * init again.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.order.calculator.diff.DiffUtilFactory;
import com.sankuai.sjst.rms.order.calculator.diff.config.IDiffConfigService;
import com.sankuai.sjst.rms.order.calculator.diff.thread.DiffThreadPool;
import com.sankuai.sjst.rms.order.calculator.report.DeviceType;
import com.sankuai.sjst.rms.order.calculator.report.Event;
import com.sankuai.sjst.rms.order.calculator.report.IReportService;
import com.sankuai.sjst.rms.order.calculator.report.ReportFactory;

import io.reactivex.schedulers.Schedulers;

/**
 * 计算sdk初始化
 */
public class CalculatorInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        super.onInit();
        ReportFactory.setDeviceType(DeviceType.WAITER_ANDROID);
        ReportFactory.setCatService(new IReportService() {
            @Override
            public void report(Event event) {
                // Null events are ignored, so no empty record reaches the monitor.
                if (event == null) {
                    return;
                }
                // Copies each Event field one to one into the monitor record; the event's module
                // id becomes the record's module type.
                CommonBusinessInfo commonBusinessInfo = CommonBusinessInfo.CommonBusinessInfoBuilder.aCommonBusinessInfo()
                        .withModuleType(event.getModuleId())
                        .withOrderId(event.getOrderId())
                        .withAction(event.getAction())
                        .withDesc(event.getDescription())
                        .withCostTime(event.getCost())
                        .withResult(event.getResult())
                        .withErrMsg(event.getErrorMessage())
                        .withContext(event.getContext())
                        .build();
                // reportImmediately sends every record as it arrives, with no batching here.
                RmsMonitorManager.getInstance().reportImmediately(commonBusinessInfo);
            }
        });
        DiffUtilFactory.setDiffConfigService(new IDiffConfigService() {
            @Override
            public String get(String key) {
                // Returns an empty string, never null, when there is no business config or the
                // promotion diff map is empty, so callers always get "" for a missing setting.
                if (HornConfigCenter.getInstance().businessConfig == null
                        || CollectionUtils.isEmpty(HornConfigCenter.getInstance().businessConfig.promotionDiffConfig)) {
                    return "";
                }
                Object object = HornConfigCenter.getInstance().businessConfig.promotionDiffConfig.get(key);
                // Only String values pass through; an absent key gives null, which fails
                // instanceof, and any other value type also yields "".
                if (object instanceof String) {
                    return (String) object;
                }
                return "";
            }
        });
        DiffUtilFactory.setDiffThreadPool(new DiffThreadPool() {
            @Override
            public void execute(Runnable runnable) {
                // Null tasks are dropped; others are handed to Schedulers.io() through
                // scheduleDirect.
                if (runnable == null) {
                    return;
                }
                Schedulers.io().scheduleDirect(runnable);
            }
        });
    }

    @Override
    public String getInitName() {
        return "CalculatorInit";
    }
}
