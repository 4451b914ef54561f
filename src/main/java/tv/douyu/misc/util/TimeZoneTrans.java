/*
 * Formats times in chosen time zones and can switch the process-wide default zone to GMT+8.
 */
package tv.douyu.misc.util;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimeZoneTrans {
    protected static Format formatter = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public static String getFormatedDateString(int gmt) {
        // Offsets outside -12..13 hours fall back to 0, so gmt 20 formats UTC time.
        if (gmt > 13 || gmt < -12) {
            gmt = 0;
        }
        // This methods can map GMT format zone and Standard format time zone.
        TimeZone timeZone;
        // The offset is in milliseconds, so gmt 8 gives 28800000; getAvailableIDs lists the zone
        // IDs whose raw offset equals it.
        String[] availableIds = TimeZone.getAvailableIDs(gmt * 60 * 60 * 1000);
        if (availableIds.length == 0) {
            timeZone = TimeZone.getDefault();
        } else {
            // The first matching ID only names the zone; SimpleTimeZone keeps the fixed offset
            // with no daylight-saving rules.
            timeZone = new SimpleTimeZone(gmt * 60 * 60 * 1000,
                    availableIds[0]);
        }
        SimpleDateFormat formater = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        formater.setTimeZone(timeZone);
        return formater.format(new Date());
    }

    public static String getFormatedDateString(String name) throws Exception {
        // Always formats one fixed instant from this literal, read in the default zone, rather
        // than the current time.
        Date date = new SimpleDateFormat("yyyy/MM/dd HH:mm").parse("2014/6/13 4:00");
        TimeZone zone = null;
        if ("".equals(name)) {
            zone = TimeZone.getDefault();
        } else {
            // getTimeZone gives GMT for an ID it does not recognize.
            zone = TimeZone.getTimeZone(name);
        }
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
        format.setTimeZone(zone);
        return format.format(date);
    }

    /**
     * 描  述：设置是在中国时区
     */
    public static void setCNTimeZone() {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        // Changes the default for the whole process, so every later default-zone formatting uses
        // GMT+8.
        TimeZone.setDefault(timeZone);
    }

    /**
     * 描  述：获得中国时区的时间戳,并以秒为单位
     */
    public static String getGMT8TimeStamp() {
        // Seconds since the epoch are the same in any zone; dividing by 1000 drops the
        // milliseconds, so 12345 ms gives "12".
        setCNTimeZone();
        return String.valueOf(new Date().getTime() / 1000);
    }


}
