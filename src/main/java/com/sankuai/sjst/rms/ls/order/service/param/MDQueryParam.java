/*
 * Holds four required query values; Lombok's NonNull makes the builder and setters throw on null.
 */
package com.sankuai.sjst.rms.ls.order.service.param;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder
public class MDQueryParam {
    @NonNull
    public Integer customerNum;
    @NonNull
    public Integer channel;
    @NonNull
    public Integer tableAreaId;
    @NonNull
    public Long tableId;
}
