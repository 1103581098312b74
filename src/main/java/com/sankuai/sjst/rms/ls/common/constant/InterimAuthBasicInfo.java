/*
 * Holds one temporary authorization: its id, the id of the approver, and the list of temporary
 * authorization codes it grants.
 */
package com.sankuai.sjst.rms.ls.common.constant;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
@AllArgsConstructor
public class InterimAuthBasicInfo {
    /**
     * 鉴权id
     */
    String interimAuthId;

    /**
     * 授权人ID
     */
    Integer approverId;

    /**
     * 临时授权码
     */
    List<Integer> interimAuthCodes;
}
