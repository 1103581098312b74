/*
 * Request carrying the address of a video to submit for review.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Only a no-arg constructor exists, so videoUrl stays null until set.
 */
@EqualsAndHashCode
@NoArgsConstructor
@ToString
@Getter
@Setter
public class VideoAuditSubmitReq implements Serializable {

    /**
     * 视频地址
     */
    private String videoUrl;
}
