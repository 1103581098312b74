/*
 * Keeps a service name, a start time in epoch seconds, and two thread-safe string-keyed maps, one
 * of string options and one of long counters, behind the methods of FacebookService.d. Counter
 * updates go through one retrying compare-and-set loop, so concurrent increments are not lost.
 */
package com.facebook.fb303;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;

public abstract class FacebookBase implements FacebookService.d {
    // option values by key
    private final ConcurrentHashMap<String, String> d = new ConcurrentHashMap<>();
    // counter values by key
    private final ConcurrentHashMap<String, Long> c = new ConcurrentHashMap<>();
    private String a;
    // start time in seconds since the epoch
    private long b;

    @Override
    public Map j() throws TException {
        return e();
    }

    @Override
    public Map k() throws TException {
        return d();
    }

    protected FacebookBase(String name) {
        this.a = name;
        this.b = System.currentTimeMillis() / 1000;
    }

    @Override
    public String a() {
        return this.a;
    }

    public void a(String key) {
        this.c.remove(key);
    }

    /**
     * Keeps the key with a value of 0, whereas a(String) removes it.
     */
    public void b(String key) {
        this.c.put(key, 0L);
    }

    public long c(String key) {
        return addTo(key, 1);
    }

    public long a(String key, long amount) {
        return addTo(key, amount);
    }

    /**
     * Retries until its own write wins: an absent key is inserted with putIfAbsent, and an
     * existing value is swapped with replace only if it is unchanged. For example, with 3 stored
     * and amount 2, 3 is replaced by 5 and 5 is returned; with no entry and amount 5, 5 is
     * returned.
     */
    private long addTo(String key, long amount) {
        while (true) {
            Long oldVal = this.c.get(key);
            if (oldVal == null) {
                if (this.c.putIfAbsent(key, Long.valueOf(amount)) == null) {
                    return amount;
                }
            } else {
                long newVal = oldVal.longValue() + amount;
                if (this.c.replace(key, oldVal, Long.valueOf(newVal))) {
                    return newVal;
                }
            }
        }
    }

    public long b(String key, long amount) {
        this.c.put(key, Long.valueOf(amount));
        return amount;
    }

    /**
     * Returns the live map rather than a copy, so callers see later updates and can change the
     * counters.
     */
    public AbstractMap<String, Long> d() {
        return this.c;
    }

    @Override
    public long d(String key) {
        // A missing key reads as 0, the same as a key that was reset.
        Long count = this.c.get(key);
        if (count == null) {
            return 0;
        }
        return count.longValue();
    }

    @Override
    public void a(String key, String value) {
        this.d.put(key, value);
    }

    @Override
    public String e(String key) {
        return this.d.get(key);
    }

    public AbstractMap<String, String> e() {
        return this.d;
    }

    @Override
    public long f() {
        return this.b;
    }

    @Override
    public abstract fb_status b();

    @Override
    public String c() {
        return "";
    }

    public String g() {
        return "";
    }

    @Override
    public void h() {
    }

    @Override
    public void i() {
    }
}
