/*
 * Keeps an in-memory index of saved flame graphs backed by a directory. Each graph is stored as a
 * file named after its info's name, next to a JSON sidecar with the same name plus .fin. init
 * rebuilds the index from the sidecars, addFlameGraph appends an entry and writes both files, and
 * removeFlameGraph and clear drop entries and delete files. The list is guarded by synchronizing
 * on itself, while file work happens outside that lock.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.win.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class FlameGraphService {

    private static final String FLAME_INFO_SUFFIX = ".fin";


    /**
     * 需要注意锁
     */
    private final List<FlameGraphInfo> flameGraphInfoList = new ArrayList<>(1024);

    /**
     * Null until init sets it to a "flame" folder under HostContext.getFilePath(), so init must
     * run before the other methods.
     */
    private File dataDir;

    public File getDataDir() {
        return dataDir;
    }

    /**
     * Can be called again to reload the index from disk; an existing dataDir is kept.
     */
    public void init() {

        if (dataDir == null) {
            dataDir = new File(HostContext.getFilePath(), "flame");
        }
        flameGraphInfoList.clear();

        FileUtil.ensureDirectory(dataDir);
        File[] files = dataDir.listFiles();
        // listFiles returns null if the path is not a directory or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file == null || !file.isFile()) {
                continue;
            }
            String name = file.getName();
            // Only sidecars are loaded; the graph files themselves are skipped.
            if (!name.endsWith(FLAME_INFO_SUFFIX)) {
                continue;
            }
            FlameGraphInfo info = loadFrameInfo(file);
            if (info != null) {
                flameGraphInfoList.add(info);
            }
        }
    }

    FlameGraphInfo loadFrameInfo(File file) {
        String text = FileUtil.readText(file);
        // An empty file yields null, which init skips.
        return StringUtils.isEmpty(text) ? null : GsonUtils.fromJson(text, FlameGraphInfo.class);
    }

    boolean saveFrameInfo(FlameGraphInfo info, File file) {
        String json = GsonUtils.toJson(info);
        return FileUtil.writeText(file.getAbsolutePath(), json);
    }

    public boolean clear() {
        synchronized (flameGraphInfoList) {
            flameGraphInfoList.clear();
        }
        // Returns only the result of deleting the files; the in-memory list is emptied either way.
        return FileUtil.clearDirectory(dataDir);
    }

    /**
     * Returns a copy, so callers can iterate without holding the lock.
     */
    public List<FlameGraphInfo> listFlameGraph() {
        synchronized (flameGraphInfoList) {
            if (flameGraphInfoList.isEmpty()) {
                return Collections.emptyList();
            }
            return new ArrayList<>(flameGraphInfoList);
        }
    }

    /**
     * The entry is listed even if writing either file fails; such failures are only logged.
     */
    public void addFlameGraph(FlameGraphInfo info, FlameGraph flameGraph) {

        synchronized (flameGraphInfoList) {
            flameGraphInfoList.add(info);
        }

        if (!saveFrameInfo(info, new File(dataDir, info.getName() + FLAME_INFO_SUFFIX))) {
            log.error("save flameGraphInfo fail name={}", info.getName());
        }

        // The graph file is named exactly info.getName(), with no extension added.
        try (OutputStream os = new FileOutputStream(new File(dataDir, info.getName()))) {
            flameGraph.dump(os);
        } catch (Exception e) {
            log.error("save flameGraph fail", e);
        }
    }


    /**
     * Resolves the name to its canonical path, so "." and ".." segments are collapsed. Any path
     * that fails the check, such as "../x" or "sub/x", and any exception give an empty array.
     */
    public byte[] getFlameGraphHtml(String name) {
        try {
            File file = new File(dataDir, name).getCanonicalFile();
            // only files directly inside the data directory may be read
            if (!dataDir.getCanonicalFile().equals(file.getParentFile())) {
                return new byte[0];
            }
            return FileUtil.readFileBytes(file);
        } catch (Exception e) {
            log.warn("read file fail", e);
        }
        return new byte[0];
    }


    /**
     * Removes only the first entry whose name matches exactly, and deletes its files after the
     * lock is released. An empty name or no match returns false and touches no files, even if
     * matching files exist on disk.
     */
    public boolean removeFlameGraph(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }

        FlameGraphInfo removeInfo = null;
        synchronized (flameGraphInfoList) {
            // Breaks right after removing, so changing the list during the indexed loop does not
            // skip or overrun elements.
            for (int i = 0, s = flameGraphInfoList.size(); i < s; i++) {
                FlameGraphInfo info = flameGraphInfoList.get(i);
                if (name.equals(info.getName())) {
                    removeInfo = info;
                    flameGraphInfoList.remove(i);
                    break;
                }
            }
        }
        if (removeInfo != null) {
            removeFlameGraph(removeInfo);
            return true;
        }
        return false;
    }

    /**
     * Deletes both the JSON sidecar and the graph file.
     */
    private void removeFlameGraph(FlameGraphInfo info) {
        FileUtil.deleteFile(new File(dataDir, info.getName() + FLAME_INFO_SUFFIX).getAbsolutePath());
        FileUtil.deleteFile(new File(dataDir, info.getName()).getAbsolutePath());
    }
}
