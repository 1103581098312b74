/*
 * Base class for named document sources: each subclass supplies the stream, and the name is fixed
 * at construction.
 */
package com.sankuai.sjst.print.receipt.model;

import java.io.InputStream;

public abstract class DocumentQueryer {
    protected String name;
    public DocumentQueryer(String name) {
        this.name = name;
    }
    public abstract InputStream queryDocument();
    public String getName(){
        return name;
    }
}
