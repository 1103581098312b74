/*
 * Pairs one picture URL with its audit status (not approved, in review or approved) as a plain
 * mutable bean. @Keep stops code shrinking from removing or renaming its members.
 */
package com.sankuai.ng.business.setting.audit.bean;

import android.support.annotation.Keep;

import com.sankuai.ng.business.setting.common.interfaces.screen.PicAuditStatus;

/**
 * README：未过审，审核中，审核通过的图片URL
 */
@Keep
public class PicAuditBean {
    /**
     * 图片 Url
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public PicAuditStatus getPicAuditStatus() {
        return picAuditStatus;
    }

    public void setPicAuditStatus(PicAuditStatus picAuditStatus) {
        this.picAuditStatus = picAuditStatus;
    }

    /**
     * 图片审核状态
     */
    private PicAuditStatus picAuditStatus;

    @Override
    public String toString() {
        // Log-friendly form; any unset field prints as "null".
        return "PicAuditBean{"
                + "imageUrl='" + imageUrl + '\''
                + ", picAuditStatus=" + picAuditStatus
                + '}';
    }
}
