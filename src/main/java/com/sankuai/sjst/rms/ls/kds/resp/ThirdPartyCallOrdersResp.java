/*
 * Response bean wrapping a list of ThirdPartyCallOrder; Lombok generates accessors named
 * getThirdPartyCallOrders and setThirdPartyCallOrders.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import com.sankuai.sjst.rms.ls.kds.to.ThirdPartyCallOrder;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ThirdPartyCallOrdersResp {


    private List<ThirdPartyCallOrder> ThirdPartyCallOrders;
}
