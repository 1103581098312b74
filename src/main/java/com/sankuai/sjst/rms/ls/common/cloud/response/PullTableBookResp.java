/*
 * Carries table booking records and a lastId. Lombok adds accessors, a builder and both
 * constructors, so callers may build it either way.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PullTableBookResp {

    private List<TableBookTO> tableBooks;

    private Long lastId;

    /**
     * The nested record has only Lombok accessors and a default constructor, so its fields are
     * filled through setters rather than a builder.
     */
    @Data
    public static class TableBookTO {

        private Integer tenantId;

        private Integer poiId;

        private Integer source;

        private String bookOrderId;

        private Integer bookType;

        private Integer tableId;

        private Integer status;

        private Long bookStartTime;

        private Long bookEndTime;

        private Integer creator;

        private Long createdTime;

        private Integer modifier;

        private Long modifiedTime;
    }
}
