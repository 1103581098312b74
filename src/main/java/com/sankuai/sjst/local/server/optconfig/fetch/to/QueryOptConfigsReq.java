/*
 * Request body for the config query, holding the config keys to fetch. Lombok generates its
 * builder, constructors and accessors.
 */
package com.sankuai.sjst.local.server.optconfig.fetch.to;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class QueryOptConfigsReq {

    private List<String> configKeys;

}
