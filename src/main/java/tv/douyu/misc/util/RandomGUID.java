/*
 * Builds a GUID-style string. generate joins the current time and a random long, hashes that text
 * with MD5 and stores the hex digest, and toString reformats the stored digest. The static block
 * runs once per class load, before any constructor, and seeds the shared Random from SecureRandom.
 */
package tv.douyu.misc.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Produces the MD5 of the current time in milliseconds and a random value as 32 hex digits.
 * toString groups them as 8-4-4-4-12.
 */
public class RandomGUID {
    private static Random random;
    private static SecureRandom secureRandom;
    /**
     * Masks a signed byte to 0..255, so byte -1 becomes 255 instead of a negative int.
     */
    private static final int byteMask = 255;
    /**
     * Values below 16 have one hex digit and get a leading zero, so 10 becomes "0a" and each byte
     * stays two characters.
     */
    private static final int hexLimit = 16;
    public String valueBeforeMD5;
    public String valueAfterMD5;

    static {
        secureRandom = new SecureRandom();
        long secureInitializer = secureRandom.nextLong();
        // Seeding from SecureRandom makes the cheaper Random sequence differ on each class load.
        random = new Random(secureInitializer);
    }

    public RandomGUID() {
        valueBeforeMD5 = "";
        valueAfterMD5 = "";
        // Uses the seeded Random, not SecureRandom.
        generate(false);
    }

    public RandomGUID(boolean secure) {
        valueBeforeMD5 = "";
        valueAfterMD5 = "";
        generate(secure);
    }

    /**
     * @param secure Use secure random
     */
    private void generate(boolean secure) {
        StringBuffer sb = new StringBuffer(128);

        try {
            MessageDigest md = null;
            try {
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException nsae) {
                LogUtil.d("RandomGUID", "Error: " + nsae);
            }

            long time = System.currentTimeMillis();
            long rand;
            if (secure) {
                rand = secureRandom.nextLong();
            } else {
                rand = random.nextLong();
            }
            // The time and the random value are hashed together.
            sb.append(Long.toString(time)).append(":").append(Long.toString(rand));

            valueBeforeMD5 = sb.toString();
            md.update(valueBeforeMD5.getBytes());

            // MD5 yields 16 bytes, which the loop below turns into 32 hex characters.
            byte[] array = md.digest();
            StringBuffer tmpStr = new StringBuffer(32);
            int f = 0;

            for (int i = 0; i < array.length; i++) {
                f = array[i] & byteMask;
                if (f < hexLimit) {
                    tmpStr.append('0');
                }
                tmpStr.append(Integer.toHexString(f));
            }
            valueAfterMD5 = tmpStr.toString();
        } catch (Exception e) {
            // Any failure, including a missing MD5 provider that leaves md null, leaves
            // valueAfterMD5 as the empty string set by the constructor.
            LogUtil.d("RandomGUID", "Error: " + e);
        }
    }

    /**
     * get the "Unix" / JDBC String representation of the GUID
     */
    @Override
    public String toString() {
        // substring(20) needs at least 20 characters; a 32-character digest splits into groups of
        // 8, 4, 4, 4 and 12.
        String str = valueAfterMD5.toUpperCase();
        StringBuffer rtnStr = new StringBuffer(64);

        rtnStr.append(str.substring(0, 8)).append("-")
                .append(str.substring(8, 12)).append("-")
                .append(str.substring(12, 16)).append("-")
                .append(str.substring(16, 20)).append("-")
                .append(str.substring(20));
        return rtnStr.toString();
    }
}
