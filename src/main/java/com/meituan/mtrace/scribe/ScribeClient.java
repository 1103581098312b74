package com.meituan.mtrace.scribe;

import com.meituan.mtrace.thrift.scribe.LogEntry;
import com.meituan.mtrace.thrift.scribe.Scribe;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;
import org.apache.thrift.transport.TFramedTransport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScribeClient {

    private static final Logger LOG = LoggerFactory.getLogger(ScribeClient.class);
    private static final String HOST ="127.0.0.1";
    private static final int PORT =4252;

    private Scribe.Client client;
    private TSocket transport;
    private String category="mtrace";


    private boolean connected = false;

    private long lastConnectTime;
    /**
     * Minimum gap, in milliseconds, between reconnect attempts.
     */
    private long reconnectIntervalMillis = 10000;


    public ScribeClient() {
        connected = connect();
        lastConnectTime = System.currentTimeMillis();
    }

    public boolean connect() {
        try {
            Socket socket = new Socket();
            // The plain socket is connected first so that a 1000 ms connect timeout applies before
            // it is handed to TSocket.
            socket.connect(new InetSocketAddress(HOST, PORT), 1000);
            this.transport = new TSocket(socket);
            TFramedTransport foo = new TFramedTransport(transport);

            TBinaryProtocol protocol = new TBinaryProtocol(foo, false, false);
            client = new Scribe.Client(protocol, protocol);
            return true;
        } catch (TTransportException e) {
            LOG.debug("Connection exception " + e);
            if (transport != null)
                transport.close();
            return false;
        } catch (IOException e) {
            LOG.debug("Connection exception " + e);
            if (transport != null)
                transport.close();
            return false;
        }
    }


    public void reconnectIfNeeded() {
        // With the 10000 ms interval, a client that last tried at t=0 ignores calls until t>10000.
        // lastConnectTime is updated before connect, so a failed attempt also starts a new wait.
        if (System.currentTimeMillis() - lastConnectTime > reconnectIntervalMillis) {
            lastConnectTime = System.currentTimeMillis();
            connected = connect();
        }
    }


    public boolean sendLogs(List<LogEntry> messages) {
        if (!connected || client == null) {
            reconnectIfNeeded();
            // Returns false even when the reconnect just succeeded, so this batch is not sent;
            // only later calls use the new connection.
            return false;
        }

        try {
            client.log(messages);
            return true;
        } catch (TException e) {
            LOG.debug("sendlogs exception " + e);
            // Clearing the flag routes the next send through reconnectIfNeeded instead of the
            // closed transport.
            connected = false;
            if (transport != null)
                transport.close();
            return false;
        }
    }

    public String getCategory() {
        return category;
    }

    public boolean isConnected() {
        return connected;
    }
}
