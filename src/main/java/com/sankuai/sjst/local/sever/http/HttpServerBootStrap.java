/*
 * Entry point that delegates startup and exposes the running server statically.
 */
package com.sankuai.sjst.local.sever.http;

public class HttpServerBootStrap {

    public static HttpServer httpServer;

    public static void main(String[] args) {
        HttpServerMain.main(args);
    }
}
