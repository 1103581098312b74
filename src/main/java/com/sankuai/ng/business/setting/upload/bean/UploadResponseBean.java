package com.sankuai.ng.business.setting.upload.bean;

/**
 * 图片服务上传接口的响应
 */
public class UploadResponseBean {
    public UploadResponseImgBean data;
}
