/*
 * Wraps a socket.io client socket. Builder2 collects the url, custom headers, options and
 * listeners; the private constructor creates the socket, wires its events and connects
 * immediately. Connection-state events fan out to SocketListener callbacks, while message and
 * error events become Packet objects for PacketListener callbacks. On each transport, the stored
 * request headers are written into outgoing requests and response headers are captured. The
 * listener lists are guarded by synchronizing on the client and copied before each notification;
 * socket becomes null after close or a failed setup, which turns the socket operations into
 * no-ops.
 */
package com.sankuai.ng.socketio;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 基于socket.io 的客户端
 */
public final class SocketClient {
  /**
   * Null after close() or when construction failed, so each method that uses it checks for null
   * first.
   */
  private Socket socket;
  private String url;
  /**
   * Built once from the builder; its entries are reapplied to each transport request.
   */
  private Headers2 requestHeaders;
  /**
   * Null until a transport reports a non-empty header map, then replaced on each later report.
   */
  private Headers2 responseHeaders;
  /**
   * After construction, these lists are changed only under synchronized(this); notifications
   * iterate over copies of them.
   */
  private final List<SocketListener> connectionListeners = new ArrayList<>();
  private final List<PacketListener> messageListeners = new ArrayList<>();

  /**
   * The builder's lists are copied, so changes to the builder after build() do not reach this
   * client.
   */
  private SocketClient(Builder2 builder) {
    this.url = builder.url;
    this.requestHeaders = builder.headers.build();
    this.connectionListeners.addAll(builder.connectionListeners);
    this.messageListeners.addAll(builder.messageListeners);

    try {
      IO.Options options;
      if (builder.options != null) {
        options = builder.options;
      } else {
        options = new IO.Options();
      }
      // Overwrites any transports already in the options and modifies the caller's object itself,
      // listing websocket first.
      options.transports = new String[]{"websocket", "polling"};
      this.socket = IO.socket(this.url, options);
      this.socket
        .on("connect", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            notifyConnect();
          }
        })
        .on("disconnect", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            notifyDisconnect();
          }
        })
        .on("connect_timeout", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            notifyConnectTimeout();
          }
        })
        .on("connect_error", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            // Without an Exception argument, listeners still receive a generic IOException; when
            // an Exception is present it becomes the cause.
            IOException io = new IOException("connect error");
            if (args != null && args.length > 0 && args[0] instanceof Exception) {
              io = new IOException((Exception)args[0]);
            }
            notifyConnectError(io);
          }
        })
        .on("reconnect_error", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            // Uses the same wrapping as connect_error, but reports to the reconnect error
            // callbacks.
            IOException io = new IOException("connect error");
            if (args != null && args.length > 0 && args[0] instanceof Exception) {
              io = new IOException((Exception)args[0]);
            }
            notifyReconnectError(io);
          }
        })
        .on("reconnect_failed", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            notifyReconnectFailed();
          }
        })
        .on("reconnect", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            notifyReconnect();
          }
        })
        .on("reconnect_attempt", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            notifyReconnectAttempt();
          }
        })
          .on("message", new Emitter.Listener() {
              @Override
              public void call(Object... args) {
                  // args[0] is the payload, and an Ack is taken only from the last argument when
                  // there are at least two. So a call with payload and ack yields both, while a
                  // single argument is always treated as data.
                  if (args != null && args.length > 0) {
                      Object data = args[0];

                      Ack ack = null;
                      if (args.length > 1 && args[args.length - 1] instanceof Ack) {
                          ack = (Ack) args[args.length - 1];
                      }

                      dispatchPacket(new Packet(data, null, ack));
                  }
              }
          })
        .on("transport", new Emitter.Listener() {
          @Override
          public void call(Object... args) {
            // Header hooks are attached to each transport that the socket reports.
            Transport transport = (Transport) args[0];
            transport.on("requestHeaders", new Emitter.Listener() {
              @Override
              public void call(Object... args) {
                // This is the map the transport sends, so entries written into it become request
                // headers.
                if (args != null && args.length > 0 && args[0] instanceof Map) {
                  applyRequestHeaders((Map<String, List<String>>) args[0]);
                }
              }
            });
            transport.on("responseHeaders", new Emitter.Listener() {
              @Override
              public void call(Object... args) {
                if (args != null && args.length > 0 && args[0] instanceof Map) {
                  storeResponseHeaders((Map<String, List<String>>) args[0]);
                }
              }
            });
          }
        })
          .on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
              if (args != null && args.length > 0) {
                // Payloads that are not an Exception are wrapped with their string form, so the
                // error packet always carries an Exception and is never empty.
                Exception error = args[0] instanceof Exception
                    ? (Exception) args[0] : new Exception(String.valueOf(args[0]));
                dispatchPacket(new Packet(null, error, null));
              }
            }
          });

      // Connection starts during build(), so callers need not call connect() first.
      this.socket.connect();
    } catch (Exception e) {
      if (this.socket != null) {
        this.socket.close();
        this.socket = null;
      }
    }
  }

  /**
   * 发送数据
   * @param data 待发送的消息内容
   */
  public void send(Object data) {
    // Null data is dropped before it reaches the socket.
    if (data == null) {
      return;
    }
    if (this.socket != null) {
      this.socket.send(data);
    }
  }

  /**
   * 进行连接操作
   */
  public void connect() {
    if (this.socket != null) {
      this.socket.connect();
    }
  }

  /**
   * 断开连接
   */
  public void disconnect() {
    if (this.socket != null) {
      this.socket.disconnect();
    }
  }

  /**
   * 关闭连接
   */
  public void close() {
    if (this.socket != null) {
      this.socket.close();
      this.socket = null;
      // Listeners are cleared only when a socket existed; afterwards connect() does nothing
      // because socket stays null.
      synchronized (this) {
        this.connectionListeners.clear();
        this.messageListeners.clear();
      }
    }
  }

  /**
   * 是否在连接状态
   * @return 是否在连接状态
   */
  public boolean isConnected() {
    if (this.socket != null) {
      return this.socket.connected();
    }
    return false;
  }

  /**
   * 返回响应头
   * @return 响应头，未收到时为 null
   */
  public Headers2 getResponseHeaders() {
    return this.responseHeaders;
  }

  /**
   * 消息回调
   *
   * @param packet 收到的消息
   */
  private void dispatchPacket(Packet packet) {
    // Empty packets are skipped. The list is copied under the lock so that listeners can add or
    // remove listeners during dispatch. Each call is isolated, so one listener that throws does
    // not stop the rest.
    if (packet == null || packet.isEmpty()) {
      return;
    }

    List<PacketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.messageListeners);
    }

    for (PacketListener listener : listeners) {
      try {
        listener.onMessage(packet);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 设置requestHeader
   * @param headers headers
   */
  private void applyRequestHeaders(Map<String, List<String>> headers) {
    // Each custom header replaces any entry with the same name; a name repeated in the custom list
    // is simply written again with the same value from requestHeaders.get.
    if (this.requestHeaders != null) {
      List<Header2> customerHeaders = this.requestHeaders.getHeaders();
      if (customerHeaders != null) {
        for (Header2 h : customerHeaders) {
          if (headers != null) {
            headers.put(h.getName(), this.requestHeaders.get(h.getName()));
          }
        }
      }
    }
  }

  /**
   * 设置response的header
   * @param headers headers
   */
  private void storeResponseHeaders(Map<String, List<String>> headers) {

    // A null or empty map keeps the previous responseHeaders. Multi-valued entries are flattened,
    // so a name with values a and b becomes two Header2 entries with that name.
    if (headers != null && headers.size() > 0) {
      List<Header2> storedHeaders = new ArrayList<>();
      Iterator<Map.Entry<String, List<String>>> iterator = headers.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, List<String>> item = iterator.next();
        if (item.getKey() == null || item.getValue() == null) { // ignore invalid header
          continue;
        }
        for (String value : item.getValue()) {
          storedHeaders.add(new Header2(item.getKey(), value));
        }
      }

      this.responseHeaders = Headers2.of(storedHeaders);
    }
  }

  /**
   * Each notify method follows this pattern: take a snapshot under the lock, then call every
   * listener outside it, printing and skipping any Throwable.
   */
  private void notifyConnect() {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onConnect();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  private void notifyDisconnect() {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onDisconnect();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  private void notifyConnectTimeout() {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onConnectTimeout();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * e is the IOException built by the connect_error handler.
   */
  private void notifyConnectError(Exception e) {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onConnectError(e);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  /**
   * Fed by reconnect_error, which uses the same IOException wrapping.
   */
  private void notifyReconnectError(Exception e) {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onReconnectError(e);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  private void notifyReconnectFailed() {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onReconnectFailed();
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  private void notifyReconnect() {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onReconnect();
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  private void notifyReconnectAttempt() {
    List<SocketListener> listeners = new ArrayList<>();
    synchronized (this) {
      listeners.addAll(this.connectionListeners);
    }

    for (SocketListener l : listeners) {
      try {
        l.onReconnectAttempt();
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
  }

  /**
   * 加入连接监听器
   * @param listener 连接监听器
   */
  public void addConnectionListener(SocketListener listener) {
    if (listener == null) {
      return;
    }

    // contains uses equals, so a listener equal to one already registered is kept only once.
    synchronized (this) {
      if (!this.connectionListeners.contains(listener)) {
        this.connectionListeners.add(listener);
      }
    }
  }

  /**
   * 取消连接监听
   * @param listener 将被取消的连接监听器
   */
  public void removeConnectionListener(SocketListener listener) {
    if (listener == null) {
      return;
    }

    // remove drops the first equal entry; since adding prevents duplicates, that entry is the only
    // one.
    synchronized (this) {
      if (this.connectionListeners.contains(listener)) {
        this.connectionListeners.remove(listener);
      }
    }
  }

  /**
   * 绑定消息通道监听
   * @param listener 消息通道
   */
  public void addMessageListener(PacketListener listener) {
    if (listener == null) {
      return;
    }

    synchronized (this) {
      if (!this.messageListeners.contains(listener)) {
        this.messageListeners.add(listener);
      }
    }
  }

  /**
   * 取消消息监听
   * @param listener 取消的消息监听
   */
  public void removeMessageListener(PacketListener listener) {
    if (listener == null) {
      return;
    }

    synchronized (this) {
      if (this.messageListeners.contains(listener)) {
        this.messageListeners.remove(listener);
      }
    }
  }

  /**
   * 获取socket连接 id
   * @return id
   */
  public String getSocketId() {
    // Returns an empty string rather than null when the client is closed or setup failed.
    if (this.socket == null) {
      return "";
    }
    return this.socket.id();
  }

  /**
   * builder
   */
  public static final class Builder2 {
    private String url;
    /**
     * The constructor takes this builder's output once, through build().
     */
    private Headers2.HeadersBuilder headers = new Headers2.HeadersBuilder();
    private IO.Options options;
    private List<SocketListener> connectionListeners = new LinkedList<>();
    private List<PacketListener> messageListeners = new LinkedList<>();

    /**
     * constructor
     */
    public Builder2() {
    }

    /**
     * init url
     */
    public Builder2(String url) {
      this.url = url;
    }

    /**
     * 设置url
     * @param url 连接url
     * @return 返回调用者
     */
    public Builder2 url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 添加头部信息
     * @param name  配置头部名称
     * @param value 头部值
     */
    public Builder2 header(String name, String value) {
      this.headers.add(name, value);
      return this;
    }

    /**
     * 添加连接回调监听
     * @param listener 回调
     * @return 调用者本身
     */
    public Builder2 addConnectionListener(SocketListener listener) {
      // Deduplicated here as well, so the client's list starts without equal entries.
      if (listener != null && !this.connectionListeners.contains(listener)) {
        this.connectionListeners.add(listener);
      }
      return this;
    }

    /**
     * 添加消息通道
     * @param listener 消息通道
     * @return 调用者本身
     */
    public Builder2 addMessageListener(PacketListener listener) {
      if (listener != null && !this.messageListeners.contains(listener)) {
        this.messageListeners.add(listener);
      }
      return this;
    }

    /**
     * 设置选项，为 null 时忽略
     * @param options 选项
     * @return 调用者本身
     */
    public Builder2 options(IO.Options options) {
      // A null argument keeps the earlier options; when none were ever set, the client creates
      // fresh IO.Options.
      if (options != null) {
        this.options = options;
      }
      return this;
    }

    public SocketClient build() {
      // A null or empty url fails fast here. A non-empty but malformed url instead ends in the
      // constructor's catch, leaving the socket null.
      if (this.url == null || this.url.length() == 0) {
        throw new IllegalArgumentException("Illegal url :" + this.url);
      }

      return new SocketClient(this);
    }
  }
}
