/*
 * Holds a download URL, its local archive path and unzip target.
 */
package com.sankuai.ng.business.setting.base.net.bean;

public class DownLoadData {
    // 下载地址
    public String url;
    // 压缩包相对路径
    public String loalPath;
    // 解压目标目录
    public String unzipPath;

}
