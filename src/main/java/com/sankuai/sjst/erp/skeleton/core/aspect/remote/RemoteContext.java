/*
 * Per-call holder for the Remote and RemoteMethod annotations, with Lombok-generated accessors.
 */
package com.sankuai.sjst.erp.skeleton.core.aspect.remote;

import lombok.Data;

@Data
class RemoteContext {
    private Remote remote;
    private RemoteMethod remoteMethod;
}
