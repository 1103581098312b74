/*
 * Class loader that defines classes found in the same jar or directory it was itself loaded from,
 * and delegates every other class to its parent. The constructor locates its own class file to fix
 * that base and, when the base is a jar, records the name of every file entry in it. loadClass
 * asks getResource_ for the class, restricted to that base. getResource_ looks first in the
 * recorded jar entries, then for a .rawa resource, then for the plain .class. Bytes from a jar
 * that has the .rawa entry pass through decryptRawaByteCode before defineClass.
 */
package com.sankuai.sjst.rawa2.launch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 优先从自身所在位置加载类，并对加密的 .rawa 类字节码进行解密。
 */
public class RawaClassLoader extends ClassLoader {
    private static final String SELF_NAME = "com/sankuai/sjst/rawa2/launch/RawaClassLoader.class";
    /**
     * Written over the first four bytes of a .rawa payload.
     */
    private static final byte[] magicCode = new byte[]{(byte) 0xca, (byte) 0xfe, (byte) 0xba, (byte) 0xbe};
    /**
     * XOR key for the bytes that follow those four.
     */
    private static final byte[] salt = ("RawaIsland(Malay:PulauRawa)isacoralislandinMersingDistrict,Johor,Malaysia." +
            "NearbyislandsincludeHarimauandMensirip.Rawaisthelocaltermforwhitedoves,whichareabundantintheisland." +
            "Rawaisarelativelysmallisland.Therearenoproperroads,onlyafewwalkways.Onesideoftheislandisabeachcoveredwit" +
            "hwhitesand,whiletheothersidehasarockyverticalcliff.Thewaterisclear.").getBytes();

    /**
     * Stays empty unless this loader was itself loaded from a jar; holds entry names such as
     * "a/B.rawa".
     */
    private Set<String> jarMembers = Collections.emptySet();

    private final int selfBaseLength;
    private final String selfBase;
    private final File selfBaseFile;


    RawaClassLoader(ClassLoader parent) {
        super(parent);
        URL self = RawaClassLoader.class.getResource("RawaClassLoader.class");
        String selfPath = self == null ? null: self.toString();
        // The URL of this class's own file must end with its full path, so the text before it is
        // the base that every lookup is measured against.
        if (selfPath == null || !selfPath.endsWith(SELF_NAME)) {
            ClassLoader loader = RawaClassLoader.class.getClassLoader();
            throw new RuntimeException("RawaClassLoader can't find itself. rawa loader type: "  +
                    (loader == null ? "*NULL*" : loader.getClass().toString()));
        }
        selfBaseLength = selfPath.length() - SELF_NAME.length();
        try {
            selfBase = URLDecoder.decode(selfPath.substring(0, selfBaseLength), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new InternalError("UTF-8 not available");
        }
        if (selfBase.startsWith("jar:file:") && selfBase.endsWith("!/")) {
            // like java/mavenX.jar
            String jarPath = selfBase.substring(9, selfBase.length() -2);
            selfBaseFile = new File(jarPath);
            File self_ = null;
            try {
                self_ = selfBaseFile.getCanonicalFile();
            } catch (Exception ex) {
                self_ = selfBaseFile.getAbsoluteFile();
            }
            this.jarMembers = readJarMembers(self_.getAbsolutePath());

        } else if (selfBase.startsWith("file:")) {
            // like exploded/
            selfBaseFile = new File(selfBase.substring(5));
        } else {
            selfBaseFile = new File(selfBase);
        }
    }

    @Override
    public URL getResource(String name) {
        // Unrestricted lookup: resources outside the own base are returned as well.
        return getResource_(name, false);
    }

    @Override
    public Class<?> loadClass(String name, boolean resolve)
            throws ClassNotFoundException
    {
        int size = 0;

        // First check if it's already loaded
        Class<?> c = findLoadedClass(name);
        if (c != null) {
            return c;
        }
        String className = name.replace(".", "/");
        String rawaName = className + ".rawa";
        String classFileName = className + ".class";

        // Restricted to the own base, so classes found only elsewhere fall through to the parent's
        // loadClass.
        URL url = getResource_(classFileName, true);
        if (url == null) {
            return super.loadClass(name, resolve);
        }

        try {
            InputStream stream = url.openStream();
            try {
                // Starts at 64 KiB and doubles whenever it is full, copying the size bytes read so
                // far, so read always has room. A 70000-byte class grows the buffer once, to
                // 131072.
                byte[] classBytes = new byte[65536];
                while (true) {
                    int len = stream.read(classBytes, size, classBytes.length - size);
                    if (len == -1) {
                        break;
                    }
                    size += len;
                    if (size == classBytes.length) {
                        byte[] classBytes_ = new byte[classBytes.length * 2];
                        System.arraycopy(classBytes, 0, classBytes_, 0, size);
                        classBytes = classBytes_;
                    }
                }
                if (jarMembers.contains(rawaName)) {
                    // Runs on the whole buffer, which is always at least 64 KiB and so larger than
                    // four bytes plus salt. Bytes changed beyond size are never passed to
                    // defineClass.
                    decryptRawaByteCode(classBytes);
                }
                try {
                    c = defineClass(name, classBytes, 0, size);
                } catch (LinkageError e) {
                    // the class may already have been defined, reuse it if so
                    try {
                        c = findLoadedClass(name);
                    } catch (LinkageError ex) {
                        throw e;
                    }
                    if (c == null) {
                        throw e;
                    }
                }
                if (resolve) {
                    resolveClass(c);
                }
                return c;
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            throw new ClassNotFoundException(
                    "I/O exception reading class " + name, e);
        }
    }

    /**
     * Restores the header by overwriting it, then XORs the next salt.length bytes with salt; the
     * rest is left as read.
     */
    private void decryptRawaByteCode(byte[] bytecode) {
        int idxAim = 0;
        for (int i = 0; i < magicCode.length; i++, idxAim++) {
            bytecode[idxAim] = magicCode[i];
        }
        for (int i = 0; i < salt.length; i++, idxAim++) {
            bytecode[idxAim] ^= salt[i];
        }
    }


    private boolean inOwnBase(URL resource, String resourceName) {
        boolean inOwnBase = false;
        if (resource != null) {
            String path;
            try {
                path = URLDecoder.decode(resource.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new InternalError("UTF-8 not available");
            }
            // True only when the decoded URL is exactly the base followed by resourceName: base
            // "file:/app/" with "a/B.class" must give "file:/app/a/B.class".
            if (path.length() == selfBase.length() + resourceName.length()) {
                if (selfBase.regionMatches(0, path, 0, selfBase.length())) {
                    inOwnBase = true;
                }
            }
        }
        return inOwnBase;
    }

    private Set<String> readJarMembers(String jarAbs) {

        Set<String> entryNames = Collections.emptySet();
        JarFile jarFile = null;
        try {
            jarFile = new JarFile(jarAbs);
            int entrySize = jarFile.size();
            int capacity ;
            // Capacity is entrySize rounded up to a power of two and then halved, with load factor
            // 2. For example, 300 entries give 512, then 256, which holds up to 512 names before a
            // resize. An empty jar gives 1, then 0.
            int hmc = Integer.highestOneBit(entrySize);
            if (hmc == entrySize) {
                capacity = hmc;
            } else {
                capacity = hmc << 1;
            }
            if (capacity == 0) {
                capacity = 1;
            }
            int len = capacity >> 1;
            entryNames = new HashSet<String>(len, 2);
            try {
                Enumeration<JarEntry> entries = jarFile.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    // Only file entries are recorded. An error while opening leaves the set empty;
                    // an error while iterating keeps the names read so far.
                    if (!entry.isDirectory()) {
                        entryNames.add(entry.getName());
                    }
                }
            } catch (Exception ex) {
            }
        } catch (Exception ex) {
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException ex) {
                }
            }
        }
        return entryNames;
    }


    private URL getResource_(String name, boolean ownBase) {

        URL retUrl = null;
        String rawaName = null;
        if (name.endsWith(".class")) {
            // Strips ".class" (6 characters) to form the matching ".rawa" name.
            rawaName = name.substring(0, name.length() - 6) + ".rawa";
        }
        File self = null;
        try {
            self = selfBaseFile.getCanonicalFile();
        } catch (Exception ex) {
            self = selfBaseFile.getAbsoluteFile();
        }
        // The jar's file URI, used to build "jar:<uri>!/entry" URLs.
        String base2 = self.toURI().toString();

        URL urlJar = null;
        try {
            if (jarMembers.contains(rawaName)) {
                urlJar = new URI("jar:" + base2 + "!/" + rawaName).toURL();
            }
            // Checked after the .rawa entry, so when the jar holds both, the .class entry is
            // returned.
            if (jarMembers.contains(name)) {
                urlJar = new URI("jar:" + base2 + "!/" + name).toURL();
            }
        } catch (Exception ex) {
        }

        if (urlJar != null) {
            retUrl = urlJar;
        } else {
            if (rawaName != null) {
                // Outside the jar index, a .rawa resource from the parent chain is preferred to
                // the .class. With ownBase set, either one is accepted only inside the own base.
                URL rawaUrl = super.getResource(rawaName);
                if (rawaUrl != null && (!ownBase || inOwnBase(rawaUrl, rawaName))) {
                    return rawaUrl;
                }
            }
            URL url = super.getResource(name);
            if (url != null && (!ownBase || inOwnBase(url, name))) {
                retUrl = url;
            }
        }
        return retUrl;
    }

}
