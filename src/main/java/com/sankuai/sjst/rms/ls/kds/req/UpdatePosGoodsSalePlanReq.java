/*
 * Mutable holder for a list of KdsGoodsSalePlanPosDetail entries, reached only through its Lombok
 * getter and setter.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import com.sankuai.sjst.rms.ls.kds.bo.KdsGoodsSalePlanPosDetail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class UpdatePosGoodsSalePlanReq {
    @Setter
    @Getter
    private List<KdsGoodsSalePlanPosDetail> salePlans;
}
