/*
 * Builds one child init table. The constructor records the given priority, sets the coordinate
 * "std-base-build:shell", passes no dependencies and registers 24 InitEntry records, one per init
 * class. Every entry repeats the same layout, so the table is pure data that does all its work at
 * construction time. Nothing here runs the init classes.
 */
package com.sankuai.erp.component.appinit.generated;

import com.meituan.robust.ChangeQuickRedirect;
import com.sankuai.erp.component.appinit.common.ChildInitTable;
import com.sankuai.erp.component.appinit.common.InitEntry;

public class StdBaseBuildShellChildInitTable extends ChildInitTable {
    /**
     * Static Robust redirect slot; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The caller-supplied priority is stored as is, with no range check, before any entry is
     * added.
     */
    public StdBaseBuildShellChildInitTable(int priority) {
        this.priority = priority;
        // Every entry below uses this same coordinate as its last argument and as the prefix of
        // its name, so changing it here means changing all 24 entries to match.
        setCoordinate("std-base-build:shell");
        setDependencies(null);
        // Worked layout for this entry: the class name com.sankuai.erp.waiter.init.RobustInit,
        // then 1 and 8, then a name formed as the coordinate plus ":RobustInit", then two empty
        // strings, the string "false" and the coordinate again.
        add(new InitEntry("com.sankuai.erp.waiter.init.RobustInit", 1, 8, "std-base-build:shell:RobustInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.StatisticsInit", 1, 4, "std-base-build:shell:StatisticsInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.EnvInit", 1, 5, "std-base-build:shell:EnvInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.DeviceDiscoverInit", 1, 22, "std-base-build:shell:DeviceDiscoverInit", "", "", "false", "std-base-build:shell"));
        // Five entries pass 0 as the second argument: this one, PosScanInit, PayManagerInit,
        // LifecycleInit and NVNETWorkInit. The other 19 pass 1.
        add(new InitEntry("com.sankuai.erp.waiter.init.EpassportInit", 0, 7, "std-base-build:shell:EpassportInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.PopupWindowHookInit", 1, 17, "std-base-build:shell:PopupWindowHookInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.XmInit", 1, 13, "std-base-build:shell:XMInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.PosScanInit", 0, 14, "std-base-build:shell:PosScanInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.PayManagerInit", 0, 16, "std-base-build:shell:PayManagerInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.PlatformBaseConfigInit", 1, 3, "std-base-build:shell:PlatformBaseConfigInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.MTLiteCacheInit", 1, 11, "std-base-build:shell:MTLiteCacheInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.XpushInit", 1, 25, "std-base-build:shell:XpushInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.MtGuardInit", 1, 19, "std-base-build:shell:MtGuardInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.LifecycleInit", 0, 15, "std-base-build:shell:LifecycleInit", "", "", "false", "std-base-build:shell"));
        // Third arguments are distinct across all entries and range from 1 to 25, with 10 unused.
        // This entry takes 1, yet the insertion order in this list does not follow those values.
        add(new InitEntry("com.sankuai.erp.waiter.init.BaseConfigInit", 1, 1, "std-base-build:shell:BaseConfigInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.NVNETWorkInit", 0, 6, "std-base-build:shell:NVNETWorkInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.LocalServerPushInit", 1, 24, "std-base-build:shell:LocalServerPushInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.DeviceSdkInit", 1, 20, "std-base-build:shell:DeviceSdkInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.LoganInit", 1, 2, "std-base-build:shell:LoganInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.MetricsInit", 1, 18, "std-base-build:shell:MetricsInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.MtProtectInit", 1, 9, "std-base-build:shell:MtProtectInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.GlobalApiExceptionHandlerInit", 1, 21, "std-base-build:shell:GlobalApiExceptionHandlerInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.PosTypeConfigInit", 1, 12, "std-base-build:shell:PosTypeConfigInit", "", "", "false", "std-base-build:shell"));
        add(new InitEntry("com.sankuai.erp.waiter.init.UserCenterInit", 1, 23, "std-base-build:shell:UserCenterInit", "", "", "false", "std-base-build:shell"));
    }
}
