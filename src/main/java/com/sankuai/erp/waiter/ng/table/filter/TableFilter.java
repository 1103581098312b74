/*
 * Turns a table's showStatus into one bit of a filter mask and tests masks against each other. For
 * a shared table, computeFlags ORs together the status bits of each table in its shared list and
 * ignores the table's own status. A caller can then test a computed mask against a chosen filter
 * with hasFlag.
 */
package com.sankuai.erp.waiter.ng.table.filter;

import android.support.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 桌位的过滤条件
public final class TableFilter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The status flags use bits 1 to 4 and leave bit 0 unused, so FLAG_ALL is 2 | 4 | 8 | 16 = 30.
     */
    public static final int FLAG_STATUS_1 = 1 << 1;
    public static final int FLAG_STATUS_2 = 1 << 2;
    public static final int FLAG_STATUS_3 = 1 << 3;
    public static final int FLAG_STATUS_4 = 1 << 4;
    public static final int FLAG_ALL = FLAG_STATUS_1 | FLAG_STATUS_2 | FLAG_STATUS_3 | FLAG_STATUS_4;

    /**
     * The annotation has no members and source retention only, so nothing of it remains at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterValue {
    }

    /**
     * The result is true when the two masks share any bit; for example hasFlag(FLAG_ALL,
     * FLAG_STATUS_3) gives 30 & 8 = 8, which is true, while a flag of 0 always gives false.
     */
    public static boolean hasFlag(int flags, int flag) {
        if (PatchProxy.isSupport(new Object[]{new Integer(flags), new Integer(flag)}, null, changeQuickRedirect, true, "59880284c099fe4b65ac52d267f70efb", 4611686018427387904L, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {return ((Boolean) PatchProxy.accessDispatch(
                new Object[]{new Integer(flags), new Integer(flag)}, null, changeQuickRedirect, true, "59880284c099fe4b65ac52d267f70efb", new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)).booleanValue();}
        return (flags & flag) != 0;
    }

    /**
     * 根据桌位本身的状态计算标记位，不会考虑共享桌位
     *
     * @param table 桌位
     * @return 桌位状态的标记位
     */
    private static int statusFlag(@NonNull NgTableVO table) {
        if (PatchProxy.isSupport(new Object[]{table}, null, changeQuickRedirect, true, "a6e48bcea875f70f8744d7436861c1ce", 4611686018427387904L, new Class[]{NgTableVO.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{table}, null, changeQuickRedirect, true,
                    "a6e48bcea875f70f8744d7436861c1ce", new Class[]{NgTableVO.class}, Integer.TYPE)).intValue();
        }
        // A showStatus of 1 to 4 maps to its own bit; any other value returns 0, so hasFlag never
        // matches it against a filter.
        switch (table.showStatus) {
            case 1:
                return FLAG_STATUS_1;
            case 2:
                return FLAG_STATUS_2;
            case 3:
                return FLAG_STATUS_3;
            case 4:
                return FLAG_STATUS_4;
        }
        return 0;
    }

    /**
     * 获取桌位的过滤器标记位，共享桌位综合考虑共享的桌位
     */
    public static int computeFlags(@NonNull NgTableVO table) {
        if (PatchProxy.isSupport(new Object[]{table}, null, changeQuickRedirect, true, "7aad60c797b67c2ff9c5b3858cc3a3a7", 4611686018427387904L, new Class[]{NgTableVO.class}, Integer.TYPE)) {return ((Integer) PatchProxy.accessDispatch(
                new Object[]{table}, null, changeQuickRedirect, true, "7aad60c797b67c2ff9c5b3858cc3a3a7", new Class[]{NgTableVO.class}, Integer.TYPE)).intValue();}
        // A table that is not shared uses only its own status bit; OR-ing with 0 leaves that bit
        // unchanged.
        if (!table.isShared()) {
            return 0 | statusFlag(table);
        }
        int flags = 0;
        // Example: shared tables with statuses 1 and 3 give 2 | 8 = 10, which matches a filter for
        // either status; an empty shared list gives 0.
        for (NgTableVO sharedTable : table.shared) {
            int statusFlag = statusFlag(sharedTable);
            flags |= statusFlag;
        }
        return flags;
    }

    public TableFilter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, "bf3f113c9830a849993422f9ce47d40c", 4611686018427387904L, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, "bf3f113c9830a849993422f9ce47d40c", new Class[0], Void.TYPE);
        }
    }
}
