/*
 * Checks three helpers: ZxingUtil joining two bitmaps, ManifestUtil writing a base64 image to a
 * file, and RandomGUID uniqueness.
 */
package tv.douyu.misc.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void barcodeWithTextBelowIsAsWideAsItsWiderPart() {
        Bitmap combined = ZxingUtil.combineBitmaps(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(340, 40, Bitmap.Config.ARGB_8888), new PointF(0, 100));
        // Worked case: a 300x100 bitmap with a 340x40 one placed at y 100 gives width max(300,
        // 340) = 340 and height 100 + 40 = 140.
        assertEquals(340, combined.getWidth());
        assertEquals(140, combined.getHeight());
    }

    @Test
    public void savingToAFolderThatCannotBeWrittenGivesSizeZero() {
        String png = ManifestUtil.bitmapToBase64(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The relative path's folder does not exist, so the write fails and the reported size is
        // 0.
        assertEquals(0, ManifestUtil.base64ToBitmapGetFileSize(png, "no-such-dir/avatar.jpg"));
    }

    @Test
    public void guidsMadeInTheSameMillisecondDiffer() {
        Set<String> guids = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            guids.add(new RandomGUID().toString());
        }
        assertEquals(100, guids.size());
    }
}
