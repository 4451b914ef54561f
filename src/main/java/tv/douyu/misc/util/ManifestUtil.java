/*
 * Gathers helpers around an app's package and its images: package-info lookups, intents that start
 * the camera or the system crop screen, dialog sizing, and conversions between content URIs,
 * Bitmaps, PNG bytes, Base64 text and a saved JPEG file. The camera and crop helpers only launch
 * other activities. Their results come back through the caller's onActivityResult with the given
 * request code, after which decodeUriAsBitmap can read the image written to the URI. Failed
 * lookups and I/O are caught and turned into fallback values such as -1, an empty string, false,
 * null or 0.
 */
package tv.douyu.misc.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ManifestUtil {
    private static final String TAG = "ManifestUtil";


    /**
     * 获取软件版本号,对应AndroidManifest.xml下android:versionCode
     */
    public static int getVerCode(Context context, String PackageName) {
        // -1 stays as the result when no package of that name is installed, because getPackageInfo
        // then throws NameNotFoundException.
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(PackageName, 0).versionCode;
        } catch (NameNotFoundException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return verCode;
    }

    /**
     * 获取软件版本号,对应AndroidManifest.xml下android:versionName
     */
    public static String getVerName(Context context, String PackageName) {
        // Falls back to an empty string for an unknown package.
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(PackageName, 0).versionName;
        } catch (NameNotFoundException e) {
            LogUtil.d(TAG, e.getMessage());
        }
        return verName;
    }

    /**
     * 根据包名判断软件是否安装
     */
    public static boolean isPackageInstalled(Context context, String PackageName) {
        boolean isInstalled = false;
        try {
            // Only a successful lookup reaches the next line, so true means getPackageInfo
            // returned; flags 0 asks for no extra package details.
            context.getPackageManager().getPackageInfo(PackageName, 0);
            isInstalled = true;
        } catch (NameNotFoundException ignored) {
        }
        return isInstalled;
    }

    /**
     * 跳转到相机应用拍照
     */
    public static void toCamera(Uri uri, int requestCode, Activity activity) {
        String status = Environment.getExternalStorageState();
        // When external storage is not mounted, nothing is launched and the caller gets no result
        // callback.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            LogUtil.d(TAG, Environment.getExternalStorageDirectory().getAbsolutePath());
            // The camera writes the full-size photo to uri instead of returning it in the result
            // intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            activity.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * 根据屏幕尺寸设置对话框显示比例
     */
    public static void customDialogSize(Activity activity, Dialog dialog) {
        Display dm = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Landscape screens set only the width, 55% of the screen width (1920x1080 gives 1056 px),
        // and leave the height as it was. Portrait screens get 35% of the height and 85% of the
        // width, so 1080x1920 gives a height of 672 and a width of 918.
        if (dm.getWidth() > dm.getHeight()) {
            params.width = (int) (dm.getWidth() * 0.55);
        } else {
            params.height = (int) (dm.getHeight() * 0.35);
            params.width = (int) (dm.getWidth() * 0.85);
        }
        // The changed params take effect only once they are written back to the window.
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 裁剪大图获取到的旧代码 裁剪时指定了输入输出是uri格式: 不能在启动一个拍照程序后直接使用,必须经过裁剪的过程才能成功获取到图片 国产手机中存在兼容性问题
     */
    public static void cropImageUri(Uri uri, int outputX, int outputY, int requestCode, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Locks the crop box at 2:1 width to height; outputX and outputY set the pixel size of the
        // saved result.
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);// 指定了输出到uri,就需要将返回的data设置为false
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The crop result lands in onActivityResult with requestCode, and the image itself is in
        // uri, readable with decodeUriAsBitmap.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * uri转图片
     */
    public static Bitmap decodeUriAsBitmap(Uri uri, Activity activity) {
        Bitmap bitmap = null;
        try {
            // try-with-resources closes the stream even when decoding fails. openInputStream's
            // FileNotFoundException is an IOException, so it yields null below.
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                // decodeStream returns null for data it cannot decode, and that null is passed on
                // as is.
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * 图片转二进制
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect here.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * bitmap转base式
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        // A null bitmap gives a null result rather than an exception.
        if (bitmap != null) {
            byte[] bitmapBytes = Bitmap2Bytes(bitmap);
            LogUtil.d(TAG, "bitmapBytes" + bitmapBytes.length);
            // Base64.DEFAULT inserts line breaks into long output, so the text spans several
            // lines.
            result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            LogUtil.d(TAG, "result" + result.length());

        }

        return result;
    }

    /**
     * base64转图片并保存
     */
    public static long base64ToBitmapGetFileSize(String base64Data, String saveFileName) {
        // Files go directly under this fixed path, so saveFileName "a.jpg" becomes /sdcard/a.jpg,
        // overwriting any existing file.
        final String saveDir = "/sdcard/";

        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        // The decoded image is re-encoded as JPEG below, so the saved size generally differs from
        // bytes.length.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        File file = new File(saveDir, saveFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        long fileLength = 0L;
        // Returns 0 when the file cannot be opened or compression fails. Otherwise it returns the
        // size read back from the written file.
        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {

            try {
                FileInputStream fis = new FileInputStream(file);
                // available() on a freshly opened stream reports the bytes left in the file, which
                // serves as its length.
                fileLength = fis.available();
                fos.flush();
                fos.close();
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                fos.close();
                return 0;
            } catch (IOException e) {
                fileLength = 0;
                e.printStackTrace();
            }

        }
        return fileLength;
    }

    /**
     * 图片压缩
     */

    public static Bitmap decodeFile(File f) {

        Bitmap b = null;

        try {

            // Decode image size

            BitmapFactory.Options o = new BitmapFactory.Options();

            // With inJustDecodeBounds set, decodeStream reads only the header and fills outWidth
            // and outHeight without allocating pixels. That is why the file has to be opened again
            // for the real decode.
            o.inJustDecodeBounds = true;

            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, o);
            }

            // Halve both sides while each half stays at least 100 px
            int width = o.outWidth;

            int height = o.outHeight;

            int scale = 1;

            // Example: 1000x800 halves to 500x400, 250x200 and then 125x100, stopping there
            // because 62 is below 100, so scale ends at 8.
            while (width / 2 >= 100 && height / 2 >= 100) {
                width /= 2;
                height /= 2;
                scale *= 2;
            }

            // Decode with inSampleSize

            BitmapFactory.Options o2 = new BitmapFactory.Options();

            // inSampleSize 8 keeps every eighth pixel in each direction, so the 1000x800 file
            // decodes to about 125x100.
            o2.inSampleSize = scale;

            try (FileInputStream in = new FileInputStream(f)) {
                b = BitmapFactory.decodeStream(in, null, o2);
            }

        } catch (IOException e) {
        }

        // An IOException on either pass leaves b null, and that null is returned.
        return b;

    }
}
