/*
 * Wraps the list of pickup operations given to orderPickup.
 */
package com.sankuai.sjst.rms.ls.callorder.client.request;

import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.callorder.client.to.PickupOpTO;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "取餐请求体",
        name = "CallOrderReq"
)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PickupReq {

    private List<PickupOpTO> pickupOpList;
}
