/*
 * Turns timestamps, second counts and date strings into display text for schedules and feeds, such
 * as relative ages, clock durations and Chinese month-day labels, and tells whether a given time
 * falls just before or just after now. Every method is static and keeps no state; each one builds
 * its own SimpleDateFormat, so no formatter is shared between calls. Day boundaries come from two
 * places: getCurrentMillisecond fixes midnight at UTC+8, and isPriorTime and getLaterOrNearDate
 * compare against it, while the other parsers and formatters use the device's default time zone.
 */
package tv.douyu.misc.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import tv.douyu.model.bean.CompetitionBean;

public class DateUtils {
    private static final String hourMinuteFormat = "HH:mm";

    public static String getCurentDate() {
        // The date is formatted in the default time zone, so near midnight it can differ from the
        // UTC+8 day that getCurrentMillisecond uses.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(new Date());
    }

    public static String getTimeHourAndMinsStr(Date time) {
        SimpleDateFormat sf = new SimpleDateFormat(hourMinuteFormat);
        return sf.format(time);
    }
    public static String getMinsStr(String divideText){
        String minsStr = null;
        try {
            // A non-numeric input throws here, and the method then returns null.
            int rate = Integer.valueOf(divideText);
            // The input is a count of seconds. For example, 125 gives 2分钟5秒, and 120 gives 2分钟
            // because the seconds part is dropped when it is zero.
            if(rate/60 > 0){
                if(rate%60 == 0){
                    minsStr = rate/60 + "分钟";
                }else{
                    minsStr = rate/60 +"分钟"+ rate%60 + "秒";
                }
            }else{
                // Any value under 60 lands here, including negative ones, since integer division
                // rounds toward zero.
                minsStr = rate + "秒";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return minsStr;
    }

    public static String getTimeInterval(String beginTime){
        String result = "";
        try{
            long timeinterval;
            if(TextUtils.isEmpty(beginTime)){
                result = "";
            }else{
                long current = System.currentTimeMillis() / 1000;
                // beginTime is in epoch seconds, to match the current time, which was divided down
                // from milliseconds.
                timeinterval = current - Long.valueOf(beginTime);
                if (timeinterval / 3600 / 24 > 0) {
                    result = timeinterval / 3600 / 24 + "天前";
                } else if (timeinterval / 3600 > 0) {
                    result = timeinterval / 3600 + "小时前";
                } else if (timeinterval / 60 > 0) {
                    result = timeinterval / 60 + "分钟前";
                } else if (timeinterval / 60 == 0) {
                    result = "刚刚";
                } else {
                    SimpleDateFormat sf = new SimpleDateFormat("MM-dd HH:mm");
                    // The value is multiplied back to milliseconds, because format needs an
                    // epoch-millisecond Number.
                    result = sf.format(Long.valueOf((Long.valueOf(beginTime)) * 1000));
                }
            }
        }catch (Exception e){
        }
        return result;
    }

    public static String formatTimeString(long time) {
        String res;
        // The input is in milliseconds. Hours are not capped, so 100 hours or more prints with
        // more than two digits.
        long second = time / 1000;
        if (second < 60) {
            res = "00:" + "00:" + (second < 10 ? "0" + second : second);
        } else if (second < 3600) {
            long s = second % 60;
            res =  "00:" + (second / 60 < 10 ? "0" + second / 60 : second / 60) + (s == 0 ? ":00" : ":" + (s < 10 ? "0" + s : s));
        } else {
            // m is the remainder of seconds inside the hour. For example, 3725000 ms is 3725 s: m
            // = 125, min = 2 and s = 5, giving 01:02:05.
            long m = second % 3600;
            if (m == 0) {
                res = (second / 3600 < 10 ? "0" + second / 3600 : second / 3600) + ":00:00";
            } else if (m < 60) {
                res = (second / 3600 < 10 ? "0" + second / 3600 : second / 3600) + ":00:" + (m < 10 ? "0" + m : m);
            } else {
                long s = m % 60;
                long min = m / 60;
                res = (second / 3600 < 10 ? "0" + second / 3600 : second / 3600) + ":"
                        + (min < 10 ? "0" + min : min) + (s == 0 ? ":00" : ":" + (s < 10 ? "0" + s : s));
            }
        }
        return res;
    }

    public static String getDateStr(long time){
        SimpleDateFormat sf;
        String result = "";
        long timeinterval = 0;
        long current = System.currentTimeMillis();
        // A time in the future gives a negative interval, which falls into the first branch.
        timeinterval = (current - time)/1000;
        if(timeinterval <= 0){
            result = "刚刚";
        } else if(timeinterval < 60){
            result = timeinterval + "秒钟前";
        } else if(timeinterval < 60 * 60){
            result = timeinterval/60 + "分钟前";
        } else if(timeinterval < 24 * 60 * 60){
            result = timeinterval/3600 + "小时前";
        } else if(timeinterval < 48 * 60 * 60){
            result = "昨天";
        } else if(timeinterval < 8 * 24 * 60 * 60){
            result = timeinterval/(3600 * 24) + "天前";
        } else {
            sf = new SimpleDateFormat("yyyy年MM月dd日");
            result = sf.format(new Date(time));
        }
        return result;
    }

    /**
     * 比赛赛程时间还原
     */
    public static String getDateName(String format) {
        // This stays null when the input is not yesterday, today or tomorrow, so callers must
        // allow for a null label.
        String dateName = null;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Yesterday and tomorrow are found by shifting the current instant by 24 hours, then
        // comparing as yyyy-MM-dd strings.
        calendar.setTime(new Date(calendar.getTime().getTime() - 1000 * 60 * 60 * 24));
        if (TextUtils.equals(format, sf.format(calendar.getTime()))) {
            dateName = "昨天";
        } else if (TextUtils.equals(format, sf.format(Calendar.getInstance().getTime()))) {
            dateName = "今天";
        } else {
            calendar = Calendar.getInstance();
            calendar.setTime(new Date(calendar.getTime().getTime() + 1000 * 60 * 60 * 24));
            if (TextUtils.equals(format, sf.format(calendar.getTime()))) {
                dateName = "明天";
            }
        }
        return dateName;
    }

    public static boolean isNearTime(String sourceTime) {
        boolean result = false;
        long delta = 60 * 60 * 1000;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt = null;
        try {
            dt = sf.parse(sourceTime);
            long temp = calendar.getTime().getTime() - dt.getTime();
            // The check is true only if the time is already past and at most one hour old. The
            // exact current instant does not count.
            if (temp > 0 && temp <= delta) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int getLaterOrNearDate(List<CompetitionBean> competitions) {

        // If the list is empty this is -1. It is also the value returned when no start date is
        // today or later, or when a parse fails.
        int result = competitions.size() - 1;
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            for (int i = 0; i < competitions.size(); i++) {
                date = sf.parse(competitions.get(i).getStart_date());
                // The start date is parsed at local midnight and compared with UTC+8 midnight, so
                // the first entry in list order dated today or later is chosen.
                if (date.getTime() >= getCurrentMillisecond()) {
                    return i;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isPriorTime(String sourceTime) {
        boolean result = false;
        // kk is a 1-24 hour field. The result is true only for times before today's UTC+8
        // midnight, not for earlier times today.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd kk:mm");
        Date dt = null;
        try {
            dt = sf.parse(sourceTime);
            if (dt.getTime() < getCurrentMillisecond()) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTimeDetail(long time) {
        // The HH pattern is a 24-hour clock, so 13:05 prints as 13:05.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(new Date(time));
    }

    // Midnight of the current day in UTC+8
    public static long getCurrentMillisecond() {
        Date now = new Date();
        // Example: at 10:30 UTC (18:30 in UTC+8) and at 20:00 UTC (04:00 in UTC+8 the next day)
        // this returns 16:00 UTC of the UTC+8 day; the result is in milliseconds since the epoch.
        return now.getTime() - (now.getTime() + 8 * 60 * 60 * 1000) % 86400000;
    }

    /**
     * 计算剩余时间
     */
    public static String remaindTime(String sourceTime) {
        String result = null;
        int beginTime = 0;
        int endtime = 0;
        int nowTime = 0;
        int remain = 0;
        Calendar calendar = Calendar.getInstance();
        // Input is expected as HH:mm. Any other number of parts yields null, and non-numeric parts
        // throw NumberFormatException.
        String[] timeDetail = sourceTime.split(":");
        if (timeDetail.length == 2) {
            beginTime = Integer.parseInt(timeDetail[0]) * 60;
            endtime = beginTime + Integer.parseInt(timeDetail[1]);
            // beginTime is reused here for the current hour in minutes. For example, a target of
            // 20:30 at 19:45 gives 1230 - 1185 = 45, so the result is 45分钟.
            beginTime = calendar.get(Calendar.HOUR_OF_DAY) * 60;
            nowTime = beginTime + calendar.get(Calendar.MINUTE);
            remain = endtime - nowTime;
            if (remain > 0) {
                result = remain + "分钟";
            }
        }
        return result;
    }

    public static boolean isNearStart(String date, String time) {
        String dateTime = date + " " + time;
        boolean result = false;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt = null;
        try {
            dt = sf.parse(dateTime);
            long temp = dt.getTime() - calendar.getTime().getTime();
            // This mirrors isNearTime, but looks ahead: it is true only when the start is in the
            // future and at most one hour away.
            if (temp > 0 && temp <= 60 * 60 * 1000) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 格式化时间,输入格式为yyyy-MM-dd
     */
    public static String formatDate(String date) {
        String result = "";
        String[] dateDev = date.split("-");
        // Only the number of parts is checked. The parts are copied as given, so leading zeros
        // stay.
        if (dateDev.length == 3) {
            result = dateDev[1] + "月" + dateDev[2] + "日";
        }
        return result;
    }
    /**
     * 格式化时间,输入格式为yyyy-MM-dd
     */
    public static String formatDateWithYear(String date) {
        String result = "";
        // Any input that does not split into exactly three parts returns an empty string.
        String[] dateDev = date.split("-");
        if (dateDev.length == 3) {
            result = dateDev[0] +"年"+dateDev[1] + "月" + dateDev[2] + "日";
        }
        return result;
    }
}
