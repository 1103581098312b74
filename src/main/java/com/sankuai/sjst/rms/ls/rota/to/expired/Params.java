/*
 * Lombok-generated accessors let a Req nest under a params object.
 */
package com.sankuai.sjst.rms.ls.rota.to.expired;

import lombok.Data;

@Data
public class Params {
    private Req req;
}
