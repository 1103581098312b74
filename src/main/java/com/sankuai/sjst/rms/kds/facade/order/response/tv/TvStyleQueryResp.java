/*
 * Serializable wrapper returning the single TV style from a query; @Data generates its accessors.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tv;

import com.sankuai.sjst.rms.kds.facade.order.dto.tv.TvStyleDTO;
import lombok.Data;

import java.io.Serializable;

@Data
public class TvStyleQueryResp implements Serializable {
    private TvStyleDTO tvStyle;

}
