/*
 * Pairs a PageTO with that page's device permissions; it is built through the Lombok builder, and
 * any field left unset there stays null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.sankuai.sjst.rms.ls.common.cloud.request.DevicePermissionTO;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DownloadDevicePermissionResp {
    private PageTO page;
    private List<DevicePermissionTO> devicePermissions;
}
