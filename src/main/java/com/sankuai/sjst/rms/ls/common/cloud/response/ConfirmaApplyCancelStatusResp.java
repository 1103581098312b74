/*
 * Holds one list of OdcOrderPayTO entries, which may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class ConfirmaApplyCancelStatusResp {
    List<OdcOrderPayTO> odcOrderPayTOs;
}
