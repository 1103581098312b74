package com.sankuai.rmslocalserver.lsvirtual.sdk.util;

import com.dianping.cat.message.Message;
import com.dianping.cat.message.Transaction;
import com.dianping.cat.message.spi.MessageTree;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Encodes a message tree in the tab-separated plain-text form of the monitoring client: a header
 * line ("PT1", domain, host name, ip, thread group, thread id, thread name, message id, parent id,
 * root id, session token), then one line per message. A transaction with children is written as
 * "t" (start) ... "T" (end), one without children as "A"; anything else as "E" (event). Each
 * message line holds the time, type, name, status, duration ("123us", transactions only) and data.
 * Tabs, newlines and backslashes in values are escaped with a backslash.
 */
public final class MessageTreeCodecUtil {

    private static final String VERSION = "PT1";
    private static final char TAB = '\t';
    private static final char LF = '\n';

    private MessageTreeCodecUtil() {
    }

    public static byte[] encode(MessageTree tree) {
        if (tree == null) {
            return new byte[0];
        }
        StringBuilder sb = new StringBuilder(1024);
        sb.append(VERSION).append(TAB);
        field(sb, tree.getDomain()).append(TAB);
        field(sb, tree.getHostName()).append(TAB);
        field(sb, tree.getIpAddress()).append(TAB);
        field(sb, tree.getThreadGroupName()).append(TAB);
        field(sb, tree.getThreadId()).append(TAB);
        field(sb, tree.getThreadName()).append(TAB);
        field(sb, tree.getMessageId()).append(TAB);
        field(sb, tree.getParentMessageId()).append(TAB);
        field(sb, tree.getRootMessageId()).append(TAB);
        field(sb, tree.getSessionToken()).append(LF);
        if (tree.getMessage() != null) {
            encodeMessage(sb, tree.getMessage(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void encodeMessage(StringBuilder sb, Message message, SimpleDateFormat format) {
        if (message instanceof Transaction) {
            Transaction t = (Transaction) message;
            List<Message> children = t.getChildren();
            if (children == null || children.isEmpty()) {
                line(sb, 'A', format.format(new Date(t.getTimestamp())), t, t.getDurationInMicros() + "us");
            } else {
                line(sb, 't', format.format(new Date(t.getTimestamp())), t, null);
                for (Message child : children) {
                    encodeMessage(sb, child, format);
                }
                long end = t.getTimestamp() + t.getDurationInMillis();
                line(sb, 'T', format.format(new Date(end)), t, t.getDurationInMicros() + "us");
            }
        } else {
            line(sb, 'E', format.format(new Date(message.getTimestamp())), message, null);
        }
    }

    private static void line(StringBuilder sb, char kind, String time, Message m, String duration) {
        sb.append(kind).append(TAB).append(time).append(TAB);
        field(sb, m.getType()).append(TAB);
        field(sb, m.getName()).append(TAB);
        if (kind != 't') {
            field(sb, m.getStatus()).append(TAB);
            if (duration != null) {
                sb.append(duration).append(TAB);
            }
            field(sb, m.getData() == null ? null : String.valueOf(m.getData())).append(TAB);
        }
        sb.append(LF);
    }

    private static StringBuilder field(StringBuilder sb, String value) {
        if (value == null) {
            return sb;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\t') {
                sb.append("\\t");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\\') {
                sb.append("\\\\");
            } else {
                sb.append(c);
            }
        }
        return sb;
    }
}
