/*
 * Holds two separate ExpireServiceTO lists: the service list and a popup list.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class QueryExpireServiceListResp {

    private List<ExpireServiceTO> serviceTOs;

    private List<ExpireServiceTO> popupServiceTOs;

}
