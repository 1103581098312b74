/*
 * Builds time-based UUID strings with com.fasterxml.uuid, using one process-wide UUIDTimer and a
 * node address whose low 32 bits can carry a caller-given id.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.fasterxml.uuid.EthernetAddress;
import com.fasterxml.uuid.Generators;
import com.fasterxml.uuid.UUIDClock;
import com.fasterxml.uuid.UUIDTimer;

import java.io.IOException;
import java.util.Random;

public class LSUUIDUtils {

    /**
     * Built once by the first generate call; later calls reuse it, so the clock they pass only
     * seeds the node address.
     */
    private volatile static UUIDTimer sharedTimer;

    public static String generate(Integer ObjectId, UUIDClock seedSyncObject) throws IOException {
        if (seedSyncObject == null) {
            seedSyncObject = new UUIDClock();
        }
        if (sharedTimer == null) {
            sharedTimer = singleTimer(seedSyncObject);
        }
        return Generators.timeBasedGenerator(generateMAC(ObjectId, seedSyncObject), sharedTimer).generate().toString();
    }

    /**
     * Same UUID with hyphens removed: 32 hex characters.
     */
    public static String generateOrderId(Integer ObjectId, UUIDClock seedSyncObject) throws IOException {
        return generate(ObjectId, seedSyncObject).replace("-", "");
    }

    /**
     * Re-checks under the lock so concurrent first calls build only one timer; volatile makes it
     * visible to the unlocked check in generate.
     */
    private synchronized static UUIDTimer singleTimer(UUIDClock seedSyncObject) {
        if (sharedTimer == null) {
            try {
                sharedTimer = new UUIDTimer(new Random(seedSyncObject.currentTimeMillis()), null, seedSyncObject);
            } catch (IOException e) {
                throw new IllegalArgumentException(
                        "Failed to create UUIDTimer with specified synchronizer: "
                                + e.getMessage(), e);
            }
        }
        return sharedTimer;
    }


    /**
     * Builds a 48-bit node: a random 16-bit prefix in bits 32 to 47 and a positive ObjectId in the
     * low 32 bits, e.g. id 5 with prefix 0xABCD gives 0xABCD00000005.
     */
    private static EthernetAddress generateMAC(Integer ObjectId, UUIDClock seedSyncObject) {
        Random rnd = new Random(seedSyncObject.currentTimeMillis());
        byte[] id = new byte[2];
        rnd.nextBytes(id);
        long l = (id[0] & 0xFF);
        l <<= 8;
        l |= (id[1] & 0xFF);
        l <<= 32;

        if (ObjectId != null && ObjectId > 0) {
            l |= ObjectId;
            return new EthernetAddress(l);
        }

        // no positive id given: fill the low 32 bits with random bytes
        byte[] node = new byte[4];
        rnd.nextBytes(node);
        l |= (long) (node[0] & 0xFF) << 24;
        l |= (long) (node[1] & 0xFF) << 16;
        l |= (long) (node[2] & 0xFF) << 8;
        l |= (node[3] & 0xFF);

        return new EthernetAddress(l);
    }
}
