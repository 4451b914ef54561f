/*
 * Resolves and writes files under the app's own storage: external when available, internal
 * otherwise.
 */
package tv.douyu.misc.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tv.douyu.base.SoraApplication;

/**
 * Files in the app's own folder.
 */
public class FileUtil {

    /**
     * The app's writable folder, made when missing.
     */
    public static String createDir() {
        File dir = SoraApplication.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        if (dir == null) {
            dir = SoraApplication.getInstance().getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void saveToSDCard(String dir, String fileName, String content) {
        File folder = new File(dir);
        // mkdirs creates missing parents, and its result is ignored. If the folder still can't be
        // made, opening the stream fails and that IOException is printed.
        folder.mkdirs();
        // The file is overwritten, not appended to, and try-with-resources closes it even when the
        // write fails.
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
