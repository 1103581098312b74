/*
 * Builder-built request wrapping a list of DevicePermissionTO entries, with a hand-written getter
 * and setter.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;

@Builder
public class UploadDevicePermissionReq {

    /**
     * No modifier, so the field is package-visible; the list is only set through the builder or
     * setter.
     */
    List<DevicePermissionTO> devicePermissions;

    public void setDevicePermissions(List<DevicePermissionTO> devicePermissions) {
        this.devicePermissions = devicePermissions;
    }

    public List<DevicePermissionTO> getDevicePermissions() {
        return devicePermissions;
    }

}
