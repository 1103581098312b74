package com.sankuai.ng.business.setting.upload.bean;

/**
 * 图片服务返回的上传结果；index为上传前在文件列表中的位置（本地补上），按它排序
 */
public class UploadResponseImgBean implements Comparable<UploadResponseImgBean> {
    public int index;
    private String originalLink;
    private String originalFileName;
    private long originalFileSize;

    public String getOriginalLink() {
        return originalLink;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public long getOriginalFileSize() {
        return originalFileSize;
    }

    @Override
    public int compareTo(UploadResponseImgBean other) {
        return Integer.compare(index, other.index);
    }
}
