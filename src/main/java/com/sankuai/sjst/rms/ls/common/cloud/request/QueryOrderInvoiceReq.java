/*
 * Request for the invoices of the given order ids, narrowed by two integer codes; it can be made
 * with the builder or with setters.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class QueryOrderInvoiceReq {
    private List<String> orderIds;
    /**
     * Both codes are plain Integers whose values are defined elsewhere, and either may be null.
     */
    private Integer orderBusinessType;
    private Integer invApplicant;
}
