/*
 * Serializable response holding a list of TV styles; with no initializer, the list stays null
 * until set.
 */
package com.sankuai.sjst.rms.kds.facade.order.response.tv;

import com.sankuai.sjst.rms.kds.facade.order.dto.tv.TvStyleDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TvStyleListQueryResp implements Serializable {
    private List<TvStyleDTO> tvStyles;
}
