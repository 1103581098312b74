/*
 * Serializable wrapper around one uploaded file record with a name, a URL and an id. The outer and
 * inner classes expose getters only, and @Keep preserves them through shrinking.
 */
package com.meituan.epassport.manage.customer.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class UploadFileInfo implements Serializable {

    private FileInfo file;

    public FileInfo getFile() {
        return file;
    }

    @Keep
    public class FileInfo implements Serializable {
        private String fileName;
        private String fileUrl;
        private String fileId;

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileId() {
            return fileId;
        }
    }
}
