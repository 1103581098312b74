/*
 * Reads the diff configuration and decides how each call is run. checkSwitch takes the configured
 * execute type and may downgrade it. Methods not on the diff list run only the old method. A
 * diffing type refused by DiffLimitHelper falls back to its no-diff type. Errors while reading
 * configuration fall back to a fixed default and are not thrown.
 */
package com.sankuai.sjst.rms.order.calculator.diff;

import com.sankuai.sjst.rms.order.calculator.diff.config.DiffConfigUtils;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffInvokeTypeEnum;
import com.sankuai.sjst.rms.order.calculator.diff.model.DiffMethodEnum;

public class DiffSwitchHelper {


    /**
     * 检查diff开关
     */
    public static DiffInvokeTypeEnum checkSwitch(DiffMethodEnum dme) {
        return executeDiff(dme, getExecuteType());
    }

    private static DiffInvokeTypeEnum executeDiff(DiffMethodEnum dme, DiffInvokeTypeEnum dite) {
        try {
            // The method name must be on the configured list, otherwise only the old method runs.
            if (!DiffConfigUtils.getDiffMethodList().contains(dme.name())) {
                return DiffInvokeTypeEnum.ONLY_EXECUTE_OLD_METHOD;
            }
            // checkLimit is consulted only for types that need a diff, so non-diff calls do not
            // use up the throttle window.
            if (dite.needDiff() && !DiffLimitHelper.INSTANCE.checkLimit(dme)) {
                return dite.getNoDiffInvokeType();
            }
            return dite;
        } catch (Exception e) {
            return DiffInvokeTypeEnum.ONLY_EXECUTE_OLD_METHOD;
        }
    }

    public static boolean supportDiffLog() {
        try {
            return "true".equalsIgnoreCase(DiffConfigUtils.getSupportDiffLog());
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean lockByMethod() {
        try {
            return "true".equalsIgnoreCase(DiffConfigUtils.getLockByMethod());
        } catch (Exception e) {
            return false;
        }
    }

    private static DiffInvokeTypeEnum getExecuteType() {
        try {
            return DiffInvokeTypeEnum.findByName(DiffConfigUtils.getDiffExecuteType());
        } catch (Exception e) {
            // The defaults differ: a failure here gives new-only, while a failure in executeDiff
            // gives old-only.
            return DiffInvokeTypeEnum.ONLY_EXECUTE_NEW_METHOD;
        }
    }

}
