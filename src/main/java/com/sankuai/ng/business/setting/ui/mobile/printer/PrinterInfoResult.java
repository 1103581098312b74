/*
 * Row model for one printer in the settings list; equality and hashing use only puid.
 */
package com.sankuai.ng.business.setting.ui.mobile.printer;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.EmptyUtils;

@Keep
public class PrinterInfoResult {
    public String name;
    // 是否已绑定
    public boolean isBind;
    public boolean status = true;
    public String puid;
    public String deviceID;

    public int type;
    /**
     * 打印纸宽度
     */
    public int width;

    /**
     * Two results are equal when their puid values match by EmptyUtils.isEqual; any other object
     * falls back to identity equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PrinterInfoResult) {
            return EmptyUtils.isEqual(puid, ((PrinterInfoResult) obj).puid);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // With a null puid, the identity hash is used.
        if (puid != null) {
            return puid.hashCode();
        }
        return super.hashCode();
    }
}
