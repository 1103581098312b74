/*
 * Value object for a resource name and version, with equality and hashing on both fields so
 * instances can serve as set or map keys. Instances come from the two-argument constructor or from
 * Builder, whose build copies the builder's current fields into a new object. transformToList uses
 * one builder to convert a DDResource list in order. There are no setters, so the fields are fixed
 * after construction.
 */
package com.meituan.met.mercury.load.bean;

import android.support.annotation.Keep;

import com.meituan.met.mercury.load.core.DDResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class ResourceNameVersion {
    private String version;//版本
    private String name;//名字

    public ResourceNameVersion() {
    }

    public ResourceNameVersion(String name, String version) {
        this.version = version;
        this.name = name;
    }

    /**
     * Reusing one builder works because each pass overwrites both fields and build returns a fresh
     * instance; null input gives null.
     */
    public static List<ResourceNameVersion> transformToList(List<DDResource> resourceInfoList) {
        if (null == resourceInfoList) {
            return null;
        }

        List<ResourceNameVersion> list = new ArrayList<>();
        Builder builder = new Builder();
        for (DDResource resourceInfo : resourceInfoList) {
            builder.name(resourceInfo.getName());
            builder.version(resourceInfo.getVersion());
            list.add(builder.build());
        }

        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceNameVersion)) return false;
        ResourceNameVersion that = (ResourceNameVersion) o;
        // Objects.equals treats two nulls as equal, so two instances with null name and null
        // version compare equal and hash alike.
        return Objects.equals(name, that.name) &&
                Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {

        return Objects.hash(name, version);
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "ResourceNameVersion{" +
                "name='" + name + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    public static final class Builder {
        private String version;//版本
        private String name;//名字

        public Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder version(String val) {
            version = val;
            return this;
        }


        public ResourceNameVersion build() {
            ResourceNameVersion resourceNameVersion = new ResourceNameVersion();
            resourceNameVersion.name = name;
            resourceNameVersion.version = version;
            return resourceNameVersion;
        }
    }
}
