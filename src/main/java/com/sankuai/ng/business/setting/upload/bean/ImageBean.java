package com.sankuai.ng.business.setting.upload.bean;

/**
 * 上传完成的一张图片：在选择列表中的位置、访问地址和大小（字节）
 */
public class ImageBean {
    public int index;
    public String url;
    public long size;

    public ImageBean(int index, String url, long size) {
        this.index = index;
        this.url = url;
        this.size = size;
    }
}
