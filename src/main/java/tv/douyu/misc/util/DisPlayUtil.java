/*
 * Returns the same folder name, "faces", whatever the density.
 */
package tv.douyu.misc.util;

/**
 * Display-dependent asset folders.
 */
public class DisPlayUtil {

    /**
     * The assets folder that holds the chat faces; one set serves every density.
     */
    public static String getFaceAssetsByDensity() {
        return "faces";
    }
}
