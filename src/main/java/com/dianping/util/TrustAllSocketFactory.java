/*
 * SSLSocketFactory for Apache HttpClient that builds its sockets from its own TLS SSLContext
 * instead of from the truststore passed to the superclass constructor.
 */
package com.dianping.util;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

/***
 * 基于独立 SSLContext 创建套接字的 SSLSocketFactory。
 */
public class TrustAllSocketFactory extends SSLSocketFactory {
  SSLContext sslContext = SSLContext.getInstance("TLS");

  public TrustAllSocketFactory (KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
    super(truststore);
    // 使用系统默认的信任管理器校验服务器证书
    sslContext.init (null, null, null);
  }

  @Override
  public Socket createSocket (Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
    // Both overrides bypass the superclass and take sockets from sslContext's factory, so the
    // constructor's truststore plays no part in them; layering over an existing socket keeps the
    // caller's autoClose choice.
    return sslContext.getSocketFactory ().createSocket (socket, host, port, autoClose);
  }

  @Override
  public Socket createSocket () throws IOException {
    return sslContext.getSocketFactory ().createSocket ();
  }
}
