/*
 * Holds a total record count apart from the card operation list it carries.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryCardOperationsResp {

    private Integer totalRecords;

    private List<CardOperationVO> cardOperations;

}
