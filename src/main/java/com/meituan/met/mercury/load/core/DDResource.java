package com.meituan.met.mercury.load.core;

/**
 * One downloadable resource of a business as the loader keeps it (a row of the "resource" table):
 * identity (business, name, version), content (md5, url, tags, local file), delivery mode and the
 * newest/delete states. fromNet tells a resource just fetched from one read back from the
 * database. Built with {@link Builder}.
 */
public class DDResource {
    private String business;
    private String name;
    private String version;
    private String md5;
    private String tags;
    private String url;
    private String localPath;
    private int mode;
    private int isNewest;
    private int deleteState;
    private boolean fromNet;

    public String getBusiness() {
        return business;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMd5() {
        return md5;
    }

    public String getTags() {
        return tags;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getMode() {
        return mode;
    }

    public int getIsNewest() {
        return isNewest;
    }

    public int getDeleteState() {
        return deleteState;
    }

    public boolean isFromNet() {
        return fromNet;
    }

    @Override
    public String toString() {
        return "DDResource{business='" + business + "', name='" + name + "', version='" + version
                + "', md5='" + md5 + "', url='" + url + "', localPath='" + localPath + "', mode=" + mode
                + ", isNewest=" + isNewest + ", deleteState=" + deleteState + ", fromNet=" + fromNet + '}';
    }

    public static final class Builder {
        private final DDResource r = new DDResource();

        public Builder setBusiness(String business) {
            r.business = business;
            return this;
        }

        public Builder setName(String name) {
            r.name = name;
            return this;
        }

        public Builder setVersion(String version) {
            r.version = version;
            return this;
        }

        public Builder setMd5(String md5) {
            r.md5 = md5;
            return this;
        }

        public Builder setTags(String tags) {
            r.tags = tags;
            return this;
        }

        public Builder setUrl(String url) {
            r.url = url;
            return this;
        }

        public Builder setLocalPath(String localPath) {
            r.localPath = localPath;
            return this;
        }

        public Builder setMode(int mode) {
            r.mode = mode;
            return this;
        }

        public Builder setIsNewest(int isNewest) {
            r.isNewest = isNewest;
            return this;
        }

        public Builder setDeleteState(int deleteState) {
            r.deleteState = deleteState;
            return this;
        }

        public Builder setFromNet(boolean fromNet) {
            r.fromNet = fromNet;
            return this;
        }

        /** A copy of the values set so far; the builder can go on being used. */
        public DDResource build() {
            DDResource out = new DDResource();
            out.business = r.business;
            out.name = r.name;
            out.version = r.version;
            out.md5 = r.md5;
            out.tags = r.tags;
            out.url = r.url;
            out.localPath = r.localPath;
            out.mode = r.mode;
            out.isNewest = r.isNewest;
            out.deleteState = r.deleteState;
            out.fromNet = r.fromNet;
            return out;
        }
    }
}
