/*
 * Plain data holder for a download result: file paths, status code, text data and timing profile.
 */
package com.meituan.msi.api.download;

import com.meituan.msi.annotations.MsiSupport;

@MsiSupport
public class DownloadApiResponse {
    public String filePath;
    public int statusCode;
    public String tempFilePath;
    public String data;
    public DownloadProfile profile;
}
