/*
 * Holds the accept-order settings for three channels: table ordering, send-to-table and
 * self-pickup. Two checks read them: one asks whether any channel is switched on, the other
 * whether any channel config is absent.
 */
package com.sankuai.ng.business.setting.base.net.bean.acceptorder;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class ScanCodeOrderConfigsTO implements Serializable {

    public AcceptOrderConfig tableOrderedConfig;
    public AcceptOrderConfig sendToTableConfig;
    public AcceptOrderConfig selfRetrieveConfig;


    /**
     * Returns true unless at least one non-null config has odSwitch equal to 1. A null config
     * counts as off, so all three null gives true.
     */
    public boolean isAllClosed() {
        return !(tableOrderedConfig != null && tableOrderedConfig.odSwitch == 1 ||
                (sendToTableConfig != null && sendToTableConfig.odSwitch == 1 ||
                        (selfRetrieveConfig != null && selfRetrieveConfig.odSwitch == 1)));
    }

    /**
     * 判断是否空，无效数据。
     * @return true为无效情况 false为有效
     */
    public boolean isEmptyInvalid(){
        // A single missing config marks the whole object invalid, unlike isAllClosed, which
        // tolerates nulls.
        return tableOrderedConfig == null || selfRetrieveConfig == null || sendToTableConfig == null;
    }

}
