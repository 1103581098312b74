/*
 * Lombok-built holder that returns a list of RotaTakeoutTO entries together with a list of
 * RotaTakeoutOrderTO entries in one response.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RotaTakeOutBakResp {

    /**
     * A list left unset by the builder or the no-args constructor stays null, not empty.
     */
    private List<RotaTakeoutTO> rotaTakeOutList;

    private List<RotaTakeoutOrderTO> rotaTakeOutOrderList;

}
