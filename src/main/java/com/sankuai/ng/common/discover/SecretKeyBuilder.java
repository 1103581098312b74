/*
 * Builds the fixed string key that UdpDeviceDiscovery hands to Rc4Cipher, assembling it at run
 * time from four helper methods. Each helper returns a new four-character array, and buildKey
 * copies them block by block into one array, so every call yields the same result.
 */
package com.sankuai.ng.common.discover;

final class SecretKeyBuilder {

    private SecretKeyBuilder() {
    }


    // Assembles the 16-character key from four 4-character blocks.
    public static String buildKey() {
        char[] keyOne = letterSequence();
        char[] keyTwo = sortedChars();
        char[] keyThree = alternatingChars();
        char[] keyFour = oddCodes();
        char[] key = new char[keyOne.length + keyTwo.length + keyThree.length + keyFour.length];
        // Blocks are placed as keyFour, keyThree, keyTwo, keyOne. The i == 0 test must come before
        // i % 2 == 0, or block 0 would also take keyTwo. Each helper must return exactly four
        // characters to fill the array.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (i == 0) {
                    key[i * 4 + j] = keyFour[j];
                } else if (i % 2 == 0) {
                    key[i * 4 + j] = keyTwo [j];
                } else if (i == 1) {
                    key[i * 4 + j] = keyThree[j];
                } else if (i == 3) {
                    key[i * 4 + j] = keyOne[j];
                }
            }
        }
        return new String(key);
    }

    private static char[] letterSequence() {
        char[] key = new char[4];
        for (int i = 0; i < key.length; i++) {
            // Consecutive character codes starting at 65, one per slot.
            key[i] = (char) (65 + i);
        }
        return key;
    }

    private static char[] sortedChars() {
        char[] key = new char[]{'X', 'X', 'X', 'X'};
        // In-place ascending bubble sort; with four equal entries no swap happens.
        for(int i = 0; i < key.length - 1; i++) {
            for(int j = 0; j < key.length - i - 1; j++) {
                if(key[j] > key[j + 1])  {
                    char temp = key[j];
                    key[j] = key[j + 1];
                    key[j + 1] = temp;
                }
            }
        }
        return key;
    }

    private static char[] alternatingChars() {
        char[] key = new char[4];
        for (int i = 0; i < key.length; i++) {
            if (i % 2 == 0) {
                key[i] = 'B';
            } else {
                key[i] = 'F';
            }
        }
        return key;
    }

    private static char[] oddCodes() {
        char[] key = new char[4];
        int index = 0;
        // Only odd values of the half-open range are kept; it spans eight integers, so exactly
        // four fill the array and index stays in bounds.
        for (int i = 0x66; i < 0x6e; i++) {
            if (i % 2 == 1) {
                key[index] = (char)i;
                index ++;
            }
        }
        return key;
    }

}
