/*
 * A serializable node for one file or directory: name, size, modification time, directory flag and
 * child nodes, nested into a tree. writeTo and readFrom handle the same fields in one fixed order,
 * ending with the child array, because the reader consumes them by position. Child arrays go
 * through the Saveable array helpers, and the shared EMPTY node is the instance that reads them
 * back. FileUtil.buildFileTree and buildFileTreeFiltered fill these nodes from the file system.
 */
package com.sankuai.win.util;

import com.sankuai.win.util.io.DataReader;
import com.sankuai.win.util.io.DataWriter;

import java.util.Arrays;

/**
 *   封装成一个目录
 */
public class FileTree extends Saveable {
    /**
     * 文件名
     */
    private String name = "";
    /**
     * 文件大小
     */
    private long size = 0L;
    /**
     * 最后修改时间 theLastModifyTime
     */
    private long lastModified = 0L;
    /**
     * 是否为目录
     */
    private boolean directory = false;
    /**
     * 目录下的文件
     */
    private FileTree[] children;
    /**
     * Shared instance whose readArray call builds the child array during readFrom for every node
     * read.
     */
    public static final FileTree EMPTY = new FileTree();

    /**
     * Saveable allocation hook, answered with a FileTree array of the given length.
     */
    @Override
    public FileTree[] newArray(int len) {
        return newArray3(len);
    }

    /**
     * Saveable element hook, answered with a blank node from createNode.
     */
    @Override
    public FileTree newInstance() {
        return createNode();
    }

    public FileTree createNode() {
        return new FileTree();
    }

    public FileTree[] newArray3(int len) {
        return new FileTree[len];
    }

    @Override
    public boolean writeTo(DataWriter os) {
        try {
            os.writeSizedString(name);
            os.writeLong(size);
            os.writeLong(lastModified);
            os.writeBoolean(directory);
            writeArray(os, children);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean writeTo(DataWriter os, int version) {
        try {
            os.writeSizedString(name);
            os.writeLong(size);
            os.writeLong(lastModified);
            os.writeBoolean(directory);
            // Same field order as the unversioned writeTo, with version passed down to the child
            // array.
            writeArray(os, children, version);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean readFrom(DataReader is) {
        // On failure returns false but keeps fields already assigned, so the node can be left
        // partly filled.
        try {
            name = is.readUTF();
            size = is.readLong();
            lastModified = is.readLong();
            directory = is.readBoolean();
            children = (FileTree[]) EMPTY.readArray(is);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean readFrom(DataReader is, int version) {
        try {
            name = is.readUTF();
            size = is.readLong();
            lastModified = is.readLong();
            directory = is.readBoolean();
            // Children are read with the same version, and the cast expects the helper to return
            // FileTree[].
            children = (FileTree[]) EMPTY.readArray(is, version);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    /**
     * Null when nothing was set; buildFileTree leaves it null for files and for empty or
     * unlistable directories.
     */
    public FileTree[] getChildren() {
        return children;
    }

    public void setChildren(FileTree[] children) {
        this.children = children;
    }

    @Override
    public String toString() {
        // Children print recursively through Arrays.toString, so a deep tree yields a long string;
        // the time is formatted by TimeTool.
        return "FileTree{" +
                "name=" + name +
                ", size=" + size +
                ", lastTime=" + TimeTool.formatDateTimeMillis(lastModified) +
                ", dir=" + directory +
                ", files=" + Arrays.toString(children) +
                '}';
    }
}
