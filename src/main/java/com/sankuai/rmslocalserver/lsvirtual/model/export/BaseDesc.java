/*
 * Holds one query-info string, which starts as "queryInfo" until a setter replaces it.
 */
package com.sankuai.rmslocalserver.lsvirtual.model.export;

import lombok.Data;

@Data
public class BaseDesc {

    private String queryInfo = "queryInfo";
}
