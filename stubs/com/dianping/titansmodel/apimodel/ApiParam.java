// Stand-in for the older web container engine's model ApiParam (com.dianping.titansmodel.apimodel): the engine is not in the tree.
package com.dianping.titansmodel.apimodel;

/** A generic bridge call: the api's name and its arguments (JSON). */
public class ApiParam {
    public String name;
    public String args;
}
