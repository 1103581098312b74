/*
 * Models one node of a file listing: a name, a size, a last-modified time, a directory flag and an
 * array of child nodes. The node serializes itself through the Saveable hooks. writeTo and
 * readFrom handle the whole tree, while save and load also pass a length limit to the child array.
 * Reads must take the fields in the order the writers emit them: name, size, time, flag, children.
 */
package com.sankuai.ng.common.utils.util;

import com.sankuai.ng.common.utils.util.io.DataReader;
import com.sankuai.ng.common.utils.util.io.DataWriter;
import com.sankuai.ng.commonutils.DateUtils;

public class FileTree extends Saveable {
    private String name = "";
    private long size = 0;
    private long lastTime = 0;
    private boolean dir = false;
    /**
     * Null until setFiles or a read assigns it. The array is handed to writeArray or readArray as
     * a whole and is not walked here.
     */
    private FileTree[] files;

    /**
     * Shared instance whose readArray and readBoundedArray the read methods call to build the
     * child array.
     */
    public static final FileTree INSTANCE = new FileTree();

    /**
     * Overrides the Saveable factory hook so it returns a new FileTree node.
     */
    @Override
    public FileTree newInstance() {
        return newTree();
    }

    public FileTree newTree() {
        return new FileTree();
    }

    public FileTree[] newTreeArray(int l) {
        return new FileTree[l];
    }

    /**
     * Overrides the array factory so it returns a FileTree array of length l.
     */
    @Override
    public FileTree[] newArray(int l) {
        return newTreeArray(l);
    }

    @Override
    public boolean writeTo(DataWriter w) {
        try {
            w.writeLine(name);
            w.writeLong(size);
            w.writeLong(lastTime);
            w.writeBoolean(dir);
            writeArray(w, files);
            return true;
        } catch (Throwable t) {
            // Any failure, including one in a child, is reported as false, and the bytes written
            // before it stay in w.
            return false;
        }
    }

    @Override
    public boolean save(DataWriter w, int maxLength) {
        try {
            w.writeLine(name);
            w.writeLong(size);
            w.writeLong(lastTime);
            w.writeBoolean(dir);
            writeArrayWithArg(w, files, maxLength);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public boolean readFrom(DataReader r) {
        try {
            // Fields are assigned one by one, so a failure partway through returns false with the
            // earlier fields already replaced.
            name = r.readUtf();
            size = r.readTimestamp();
            lastTime = r.readTimestamp();
            dir = r.readBoolean();
            files = (FileTree[]) INSTANCE.readArray(r);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public boolean load(DataReader r, int maxLimited) {
        try {
            name = r.readUtf();
            size = r.readTimestamp();
            lastTime = r.readTimestamp();
            dir = r.readBoolean();
            // maxLimited is passed to readBoundedArray as the bound for the child array.
            files = (FileTree[]) INSTANCE.readBoundedArray(r, maxLimited);
            return true;
        } catch (Throwable t) {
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

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }

    public FileTree[] getFiles() {
        return files;
    }

    public void setFiles(FileTree[] files) {
        this.files = files;
    }

    @Override
    public String toString() {
        // files is concatenated as an array reference, so it shows as the array's default string
        // and the children are not listed.
        return "FileTree{" +
                "name=" + name +
                ", size=" + size +
                ", lastTime=" + DateUtils.formatDate(lastTime) +
                ", dir=" + dir +
                ", files=" + files +
                '}';
    }
}
