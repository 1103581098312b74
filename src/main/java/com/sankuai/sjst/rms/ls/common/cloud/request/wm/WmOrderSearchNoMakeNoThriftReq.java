/*
 * Request holding a single beginTime value; because callSuper is set, its toString also includes
 * Object's default toString.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.wm;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WmOrderSearchNoMakeNoThriftReq {
    public Long beginTime;

}
