/*
 * Decides whether a tenant goes to the decoupled calculation model, using a configured switch and
 * a tenant list. Two independent switches apply the same rules and share one tenant list. It also
 * reports a monitoring event for each switch.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util;

import com.sankuai.sjst.rms.order.calculator.diff.config.DiffConfigUtils;
import com.sankuai.sjst.rms.order.calculator.report.CatUtils;
import com.sankuai.sjst.rms.order.calculator.report.Event;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class DiffUtil {


    /**
     * 是否走解耦模型(开关1)
     *
     * @param tenantId 商户号
     * @return true-走新模型
     */
    public static boolean diffRoute(int tenantId) {
        Integer decouplingSwitch = DiffConfigUtils.getDecouplingSwitch();
        List<Integer> decouplingTenantId = DiffConfigUtils.getDecouplingTenantId();
        // Switch 0 routes every tenant to the new model, whatever the list holds.
        if (decouplingSwitch == 0) {
            return true;
        }
        // Switch 1 treats a non-empty list as an allow list: with list [100], tenant 100 gets true
        // and tenant 200 gets false.
        if (decouplingSwitch == 1 && CollectionUtils.isNotEmpty(decouplingTenantId)) {
            if (decouplingTenantId.contains(tenantId)) {
                return true;
            }
            return false;
        }
        // Switch 2 treats a non-empty list as a block list, the reverse of switch 1: with list
        // [100], tenant 100 gets false.
        if (decouplingSwitch == 2 && CollectionUtils.isNotEmpty(decouplingTenantId)) {
            if (decouplingTenantId.contains(tenantId)) {
                return false;
            } else {
                return true;
            }
        }
        // Any other switch value, or switch 1 or 2 with an empty list, falls through to the new
        // model.
        return true;
    }

    /**
     * 是否走解耦模型(开关2)
     *
     * @param tenantId 商户号
     * @return true-走新模型
     */
    public static boolean diffRoute_2(int tenantId) {
        // Follows the same rules as diffRoute, but reads the second switch while using the same
        // tenant list.
        Integer decouplingSwitch = DiffConfigUtils.getDecouplingSwitch_2();
        List<Integer> decouplingTenantId = DiffConfigUtils.getDecouplingTenantId();
        if (decouplingSwitch == 0) {
            return true;
        }
        if (decouplingSwitch == 1 && CollectionUtils.isNotEmpty(decouplingTenantId)) {
            if (decouplingTenantId.contains(tenantId)) {
                return true;
            }
            return false;
        }
        if (decouplingSwitch == 2 && CollectionUtils.isNotEmpty(decouplingTenantId)) {
            if (decouplingTenantId.contains(tenantId)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Logs one monitoring event with result 0 under action newModel; catExecuteType_2 logs the
     * matching event under action newModel2.
     */
    public static void catExecuteType() {
        Event event = new Event();
        event.setModuleId(6001008);
        event.setAction("newModel");
        event.setDescription("算价模型转换");
        event.setResult(0);
        CatUtils.logEvent(event);
    }

    public static void catExecuteType_2() {
        Event event = new Event();
        event.setModuleId(6001008);
        event.setAction("newModel2");
        event.setDescription("算价模型转换2");
        event.setResult(0);
        CatUtils.logEvent(event);
    }

}
