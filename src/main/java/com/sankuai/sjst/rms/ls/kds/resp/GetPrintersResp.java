/*
 * Lists printer bindings with a hasAreaTables flag.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.ls.kds.to.PinterBindTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetPrintersResp {
    private List<PinterBindTO> printers;
    /**
     * Lombok generates isHasAreaTables() and setHasAreaTables() for this flag.
     */
    private boolean hasAreaTables;
}
