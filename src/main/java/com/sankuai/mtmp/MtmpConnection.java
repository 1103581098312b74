package com.sankuai.mtmp;

import android.util.Xml;

import com.sankuai.mtmp.connection.packetlistener.PacketFilter;
import com.sankuai.mtmp.connection.packetlistener.PacketListener;
import com.sankuai.mtmp.packet.AliasPacket;
import com.sankuai.mtmp.packet.AppsIq;
import com.sankuai.mtmp.packet.ContentIq;
import com.sankuai.mtmp.packet.Packet;
import com.sankuai.mtmp.packet.ReportItem;
import com.sankuai.mtmp.packet.ReportPacket;
import com.sankuai.mtmp.packet.SdkAppsPacket;
import com.sankuai.mtmp.packet.SettingsPacket;
import com.sankuai.mtmp.packet.StreamError;
import com.sankuai.mtmp.packet.TagPacket;

import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One socket to the push server. The stream is opened with a stream:stream element; after that
 * each packet travels as one line of XML in both directions. A reader thread parses the incoming
 * lines and hands every packet to the listeners whose filter accepts it.
 */
public class MtmpConnection {
    private static final int CONNECT_TIMEOUT = 30000;

    private final ConnectionConfiguration config;
    private final Map<PacketListener, PacketFilter> listeners = new LinkedHashMap<PacketListener, PacketFilter>();
    private ConnectionListener connectionListener;
    private Socket socket;
    private Writer writer;
    private volatile boolean connected;
    private volatile boolean closing;

    public MtmpConnection(ConnectionConfiguration config) {
        this.config = config;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public synchronized void addPacketListener(PacketListener listener, PacketFilter filter) {
        listeners.put(listener, filter);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() throws IOException {
        socket = config.getSocketFactory().createSocket();
        final BufferedReader reader;
        try {
            socket.connect(new java.net.InetSocketAddress(config.getHost(), config.getPort()), CONNECT_TIMEOUT);
            writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            connected = true;
            writeLine("<stream:stream to=\"" + config.getServiceName() + "\" version=\"2.0\">");
        } catch (IOException e) {
            connected = false;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        Thread readerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                readPackets(reader);
            }
        }, "mtmp-reader");
        readerThread.setDaemon(true);
        readerThread.start();
    }

    public void sendPacket(Packet packet) throws IOException {
        if (!connected) {
            throw new IOException("not connected");
        }
        writeLine(packet.toXml());
    }

    public void disconnect() {
        closing = true;
        connected = false;
        try {
            writeLine("</stream:stream>");
        } catch (IOException ignored) {
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        if (connectionListener != null) {
            connectionListener.connectionClosed();
        }
    }

    private synchronized void writeLine(String xml) throws IOException {
        writer.write(xml);
        writer.write('\n');
        writer.flush();
    }

    private void readPackets(BufferedReader reader) {
        Exception cause = null;
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("<stream:stream") || line.startsWith("<?xml")) {
                    continue;
                }
                if (line.startsWith("</stream:stream")) {
                    break;
                }
                handleLine(line);
            }
        } catch (Exception e) {
            cause = e;
        }
        boolean byServer = !closing;
        connected = false;
        if (byServer && connectionListener != null) {
            connectionListener.connectionClosedOnError(cause != null ? cause : new MTMPException("stream closed by server"));
        }
    }

    private void handleLine(String line) throws Exception {
        Element element = Element.parse(line);
        String name = element.name;
        if ("stream:error".equals(name)) {
            StreamError error = new StreamError(element.attrs.get("code"));
            if (connectionListener != null) {
                connectionListener.onError(new MTMPException(error.toString()));
            }
            return;
        }
        if ("sleep".equals(name)) {
            if (connectionListener != null) {
                connectionListener.onSleep(element.text, parseInt(element.attrs.get("timeout")));
            }
            return;
        }
        if ("refresh".equals(name)) {
            if (connectionListener != null) {
                connectionListener.onRefresh();
            }
            return;
        }
        Packet packet = toPacket(element);
        if (packet == null) {
            return;
        }
        packet.setPacketId(element.attrs.get("id"));
        packet.setTo(element.attrs.get("to"));
        packet.setFrom(element.attrs.get("from"));
        packet.setPackageName(element.attrs.get("to"));
        Map<PacketListener, PacketFilter> snapshot;
        synchronized (this) {
            snapshot = new LinkedHashMap<PacketListener, PacketFilter>(listeners);
        }
        for (Map.Entry<PacketListener, PacketFilter> entry : snapshot.entrySet()) {
            if (entry.getValue() == null || entry.getValue().accepts(packet)) {
                entry.getKey().onPacket(packet);
            }
        }
    }

    private static Packet toPacket(Element e) {
        if ("content".equals(e.name)) {
            ContentIq p = new ContentIq();
            p.setPushId(e.attrs.get("pushid"));
            p.setContent(e.text);
            return p;
        } else if ("apps".equals(e.name)) {
            AppsIq p = new AppsIq();
            p.setApps(e.text);
            return p;
        } else if ("sdkapps".equals(e.name)) {
            SdkAppsPacket p = new SdkAppsPacket();
            p.setAll(e.children.get("all"));
            p.setAdd(e.children.get("add"));
            p.setDel(e.children.get("del"));
            return p;
        } else if ("settings".equals(e.name)) {
            SettingsPacket p = new SettingsPacket();
            p.setEnabled("1".equals(e.attrs.get("value")));
            return p;
        } else if ("tag".equals(e.name)) {
            TagPacket p = new TagPacket();
            p.setAll(e.children.get("all"));
            p.setAdd(e.children.get("add"));
            p.setDel(e.children.get("del"));
            return p;
        } else if ("alias".equals(e.name)) {
            AliasPacket p = AliasPacket.create(e.text);
            String enabled = e.attrs.get("enabled");
            p.setEnabled(enabled == null ? null : Boolean.valueOf(enabled));
            return p;
        } else if ("report".equals(e.name)) {
            return new ReportPacket();
        } else if ("item".equals(e.name)) {
            ReportItem p = ReportItem.create(null, e.attrs.get("pushid"), e.attrs.get("status"));
            p.setType("ack".equals(e.attrs.get("type")) ? ReportItem.Action.ACK : ReportItem.Action.REPORT);
            return p;
        }
        return null;
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * One parsed line: the element's name, attributes and text, and the text of its child
     * elements by name. A start tag left open at the end of the line is read as complete.
     */
    static class Element {
        String name;
        String text;
        final Map<String, String> attrs = new HashMap<String, String>();
        final Map<String, String> children = new HashMap<String, String>();

        static Element parse(String line) throws Exception {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(line));
            Element element = new Element();
            StringBuilder text = new StringBuilder();
            String child = null;
            try {
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        if (element.name == null) {
                            element.name = parser.getName();
                            for (int i = 0; i < parser.getAttributeCount(); i++) {
                                element.attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                            }
                        } else {
                            child = parser.getName();
                        }
                    } else if (event == XmlPullParser.TEXT) {
                        if (child != null) {
                            element.children.put(child, parser.getText());
                        } else {
                            text.append(parser.getText());
                        }
                    } else if (event == XmlPullParser.END_TAG) {
                        child = null;
                    }
                }
            } catch (Exception e) {
                if (element.name == null) {
                    throw e;
                }
            }
            element.text = text.length() == 0 ? null : text.toString();
            return element;
        }
    }
}
