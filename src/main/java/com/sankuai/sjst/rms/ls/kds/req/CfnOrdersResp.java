/*
 * Request-side holder for a response with two order lists, an overview object and a list of order
 * IDs to remove; Lombok generates accessors, a builder and both constructors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.callorder.vo.AcceptOrder;
import com.sankuai.sjst.rms.ls.callorder.vo.CfnOrderVO;
import com.sankuai.sjst.rms.ls.callorder.vo.OverviewInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CfnOrdersResp {

    private List<CfnOrderVO> cfnOrderList;

    private List<AcceptOrder> acceptOrderList;

    private OverviewInfo overview;

    /**
     * Lombok leaves any unset field here null, not empty, whether built or created with no
     * arguments.
     */
    private List<String> removeOrderIds;
}
