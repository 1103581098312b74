/*
 * Request wrapping a list of InterimAuthInfo, built by builder, with Lombok data accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class UploadInterimAuthReq {

    List<InterimAuthInfo> interimAuthTOs;

}
