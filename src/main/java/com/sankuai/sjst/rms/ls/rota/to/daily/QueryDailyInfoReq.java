/*
 * Request holder that carries its query as one string; the nested class of the same name lists the
 * query fields and their defaults.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class QueryDailyInfoReq  {

    private String reqJson;

    @Data
    public static class reqJson{
        private Integer tenantId;
        private List<Integer> poiIds;
        /**
         * Paging starts at page 1 with 20 rows unless the caller sets other values.
         */
        private Integer pageNo = 1;
        private Integer pageSize = 20;
        private Long startDate;
        private Long endDate;
        private Boolean isSepatStaticFoodBox = true;
    }


}
