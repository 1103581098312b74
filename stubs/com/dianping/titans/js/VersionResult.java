// Stand-in for the older web container engine's VersionResult (com.dianping.titans.js): the engine is not in the tree.
package com.dianping.titans.js;

/** The performer's answer to a version query. */
public class VersionResult {
    public String version;
}
