/*
 * Gives a printer's table areas plus flags for all-area, fast and takeout selection.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.ls.kds.to.AreaTableTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetPinterAreaByPrinterIdResp {

    /**
     * Flags default false; all-args order is areaTables then the three flags.
     */
    private List<AreaTableTO> areaTables;

    /**
     * 是否选中全部桌台区域
     */
    private boolean allTableAreaSelected;

    /**
     * 是否选中快捷
     */
    private boolean fastSelected;

    /**
     * 是否选中外卖
     */
    private boolean wmSelected;
}
