package com.sankuai.sjst.local.server.monitor.profile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A flame graph of sampled stacks. parse reads the collapsed form BaseProfileTask writes: one
 * sample per line, frames from the root outwards separated by ';', then a space and the sample's
 * weight (microseconds). dump writes a self-contained HTML page with the graph as SVG: one box per
 * frame, as wide as the time spent in it, callers below callees; hovering a box shows the frame
 * and its time.
 */
public class FlameGraph {

    private static final int WIDTH = 1200;

    private static final int FRAME_HEIGHT = 16;

    private static final double MIN_WIDTH = 0.3;

    private final String title;

    private final Frame root = new Frame("all");

    private int depth;

    public FlameGraph(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void parse(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            int space = line.lastIndexOf(' ');
            if (space <= 0) {
                continue;
            }
            long weight;
            try {
                weight = Long.parseLong(line.substring(space + 1).trim());
            } catch (NumberFormatException e) {
                continue;
            }
            String[] frames = line.substring(0, space).split(";");
            Frame frame = root;
            frame.total += weight;
            for (String name : frames) {
                frame = frame.child(name);
                frame.total += weight;
            }
            frame.self += weight;
            depth = Math.max(depth, frames.length);
        }
    }

    public void dump(OutputStream out) {
        PrintWriter w = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        int height = (depth + 1) * FRAME_HEIGHT + 40;
        w.println("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title>");
        w.println("<style>body{font:12px sans-serif;margin:8px}rect{stroke:#fff;stroke-width:0.5}"
                + "text{font-size:11px;pointer-events:none}</style></head><body>");
        w.println("<h3>" + escape(title) + "</h3>");
        w.println("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + WIDTH + "\" height=\"" + height + "\">");
        if (root.total > 0) {
            draw(w, root, 0, 0, WIDTH, height - FRAME_HEIGHT - 10);
        }
        w.println("</svg></body></html>");
        w.flush();
    }

    private void draw(PrintWriter w, Frame frame, int level, double x, double width, int y) {
        if (width < MIN_WIDTH) {
            return;
        }
        double percent = 100.0 * frame.total / root.total;
        String tip = frame.name + " (" + frame.total / 1000.0 + " ms, " + String.format("%.2f", percent) + "%)";
        w.print("<g><title>" + escape(tip) + "</title><rect x=\"" + fmt(x) + "\" y=\"" + y + "\" width=\"" + fmt(width)
                + "\" height=\"" + (FRAME_HEIGHT - 1) + "\" fill=\"" + color(frame.name) + "\"/>");
        int chars = (int) (width / 7);
        if (chars > 3) {
            String label = frame.name.length() > chars ? frame.name.substring(0, chars - 2) + ".." : frame.name;
            w.print("<text x=\"" + fmt(x + 3) + "\" y=\"" + (y + FRAME_HEIGHT - 4) + "\">" + escape(label) + "</text>");
        }
        w.println("</g>");
        double childX = x;
        for (Frame child : frame.children.values()) {
            double childWidth = width * child.total / frame.total;
            draw(w, child, level + 1, childX, childWidth, y - FRAME_HEIGHT);
            childX += childWidth;
        }
    }

    private static String color(String name) {
        int h = name.hashCode();
        int r = 205 + Math.abs(h % 50);
        int g = 80 + Math.abs((h / 50) % 130);
        int b = Math.abs((h / 6500) % 55);
        return "rgb(" + r + "," + g + "," + b + ")";
    }

    private static String fmt(double v) {
        return String.format("%.1f", v);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final class Frame {
        final String name;
        final Map<String, Frame> children = new LinkedHashMap<>();
        long total;
        long self;

        Frame(String name) {
            this.name = name;
        }

        Frame child(String childName) {
            Frame child = children.get(childName);
            if (child == null) {
                child = new Frame(childName);
                children.put(childName, child);
            }
            return child;
        }
    }
}
