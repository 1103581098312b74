/*
 * Flat id/version pair built from a DDResource, whose name becomes the id; transformToList
 * converts a whole resource list in its original order.
 */
package com.meituan.met.mercury.load.bean;

import com.meituan.met.mercury.load.core.DDResource;

import java.util.ArrayList;
import java.util.List;

public class ResourceIdVersion {
    public String id;
    public String version;

    public ResourceIdVersion(DDResource resource) {
        this(resource.getName(), resource.getVersion());
    }

    public ResourceIdVersion(String id, String version) {
        this.id = id;
        this.version = version;
    }

    /**
     * Null input yields null rather than an empty list, and an empty input yields a new empty
     * list; a null element fails in the constructor when getName is called on it.
     */
    public static List<ResourceIdVersion> transformToList(List<DDResource> resourceInfoList) {
        if (null == resourceInfoList) {
            return null;
        }

        List<ResourceIdVersion> list = new ArrayList<>();
        for (DDResource resourceInfo : resourceInfoList) {
            list.add(new ResourceIdVersion(resourceInfo));
        }

        return list;
    }


    @Override
    public String toString() {
        return "ResourceIdVersion{" +
                "id='" + id + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
