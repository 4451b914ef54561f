/*
 * Records watch history for live rooms and short videos in two SQLite tables, history and
 * history_video, through an SQLHelper built on the application instance. Each method opens its own
 * database handle and closes it in finally. Any exception is printed and swallowed, so callers get
 * no error, only null or empty results. Saves update the row when the id already exists and insert
 * it otherwise, stamping the current time in seconds. The list save merges incoming entries inside
 * one transaction and keeps the newer time. The id readers return ids newest first, joined with
 * commas.
 */
package tv.douyu.control.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import tv.douyu.base.SoraApplication;
import tv.douyu.control.sql.SQLHelper;
import tv.douyu.model.bean.LiveHistoryBean;
import tv.douyu.model.bean.RoomBean;

public class HistoryManager {
    private SQLHelper sqlHelper;
    private static HistoryManager instance;


    private HistoryManager() {
        // The helper is built from the application object, so the singleton does not hold on to
        // any activity.
        sqlHelper = new SQLHelper(SoraApplication.getInstance());
    }

    public static HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    public void clearLiveHistory() {
        SQLiteDatabase db = null;
        try {
            db = sqlHelper.getWritableDatabase();
            // Removes every row of the live history table.
            String sql = "delete from history";
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
    }

    public void clearVideoHistory() {
        SQLiteDatabase db = null;
        try {
            db = sqlHelper.getWritableDatabase();
            // Removes every row of the short video history table.
            String sql = "delete from history_video";
            db.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
    }


    /**
     * 保存直播历史
     */
    public void saveLiveHistory(RoomBean roomInfoBean) {
        SQLiteDatabase db = null;
        try {
            db = sqlHelper.getWritableDatabase();
            // The cursor is used only for its row count, to choose between update and insert
            // below.
            Cursor cursor = db.query(true, "history", null, "room_id = ?", new
                    String[]{roomInfoBean.getId()}, null, null, null, null);
            ContentValues values = new ContentValues();
            String id = roomInfoBean.getId();
            values.put("room_id", id);
            // Stored in seconds, not milliseconds: for example 1234567 ms becomes 1234.
            values.put("last_time", System.currentTimeMillis() / 1000);
            int count = cursor.getCount();
            cursor.close();
            // A matching room_id gets its last_time refreshed in place; otherwise a new row is
            // added, so repeated saves do not add a second row for the same id.
            if (count != 0) {
                //存在该条记录就更新
                db.update("history", values, "room_id = ?", new String[]{id});
            } else {
                //不存在该条记录就添加
                db.insert("history", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
    }

    /**
     * 保存小视频的历史
     */
    public void saveVideoHistory(String vid) {
        SQLiteDatabase db = null;
        try {
            db = sqlHelper.getWritableDatabase();
            Cursor cursor = db.query(true, "history_video", null, "video_id = ?", new
                    String[]{vid}, null, null, null, null);
            ContentValues values = new ContentValues();
            values.put("video_id", vid);
            values.put("last_time", System.currentTimeMillis() / 1000);
            int count = cursor.getCount();
            cursor.close();
            if (count != 0) {
                //存在该条记录就更新
                db.update("history_video", values, "video_id = ?", new String[]{vid});
            } else {
                //不存在该条记录就添加
                db.insert("history_video", null, values);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
    }

    /**
     * 查询当前房间ID的最近一次的访问时间
     *
     * @param roomId 房间id
     * @return 当前房间的最新的访问时间
     */
    public String getLiveLastTime(String roomId) {
        SQLiteDatabase db = null;
        String lastTime = null;
        try {
            db = sqlHelper.getReadableDatabase();
            // Returns null when no row matches or the query fails.
            Cursor cursor = db.query(true, "history", null, "room_id = ?", new
                    String[]{roomId}, null, null, "last_time desc", null);
            int count = cursor.getCount();
            if (count != 0) {
                // lastTime is overwritten for each row, so it ends as the value of the last row
                // the cursor visits.
                while (cursor.moveToNext()) {
                    int time = cursor.getInt(cursor.getColumnIndex("last_time"));
                    lastTime = String.valueOf(time);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        return lastTime;

    }


    /**
     * 添加一组直播历史
     *
     * @param historyList history集合
     */
    public void saveLiveHistoryList(List<LiveHistoryBean> historyList) {
        SQLiteDatabase db = null;
        try {
            db = sqlHelper.getWritableDatabase();
            // All updates and inserts in the loop commit together. An exception skips
            // setTransactionSuccessful, so endTransaction rolls back the whole batch.
            db.beginTransaction();
            for (LiveHistoryBean liveHistoryBean : historyList) {
                Cursor cursor = db.query(true, "history", null, "room_id = ?", new
                        String[]{liveHistoryBean.getId()}, null, null, null, null);
                ContentValues values = new ContentValues();
                String id = liveHistoryBean.getId();
                values.put("room_id", id);
                // Long.valueOf throws NumberFormatException for a non-numeric time, which rolls
                // back every entry of this call, not just the bad one.
                long lastTime = Long.valueOf(liveHistoryBean.getLastTime());
                values.put("last_time", lastTime);
                int count = cursor.getCount();
                if (count != 0) {
                    //存在该条记录就更新
                    cursor.moveToFirst();
                    int historyLastTime = cursor.getInt(cursor.getColumnIndex("last_time"));
                    // Only a newer time overwrites the stored one. For example, stored 100 and
                    // incoming 90 leaves 100, while incoming 120 replaces it.
                    if (lastTime > historyLastTime) {
                        db.update("history", values, "room_id = ?", new String[]{id});
                    }
                } else {
                    //不存在该条记录就添加
                    db.insert("history", null, values);
                }
                cursor.close();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                // The transaction must end before the handle is closed. The finally block does
                // both even after a failure.
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * 获取直播历史记录列表ID
     *
     * @return 房间id,
     */
    public String getLiveHistoryIds() {
        SQLiteDatabase db = null;
        StringBuilder roomIds = new StringBuilder();
        try {
            db = sqlHelper.getReadableDatabase();
            // The limit "24" caps the result at the 24 most recently watched rooms.
            Cursor cursor = db.query(true, "history", null, null, null, null, null,
                    "last_time desc", "24");
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex("room_id"));
                    // Each id is followed by a comma, so two rooms give "12,34," with the trailing
                    // comma kept. An empty table gives "".
                    roomIds.append(id).append(",");
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        return roomIds.toString();
    }

    /**
     * 获取小视频历史记录列表ID
     *
     * @return 小视频id,
     */
    public String getVideoHistoryIds() {
        SQLiteDatabase db = null;
        StringBuilder vids = new StringBuilder();
        try {
            db = sqlHelper.getReadableDatabase();
            // No limit here: every stored video id is returned, newest first.
            Cursor cursor = db.query(true, "history_video", null, null, null, null, null,
                    "last_time desc", null);
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String vid = cursor.getString(cursor.getColumnIndex("video_id"));
                    vids.append(vid).append(",");
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }

        // Strips the trailing comma, so "a,b," becomes "a,b". An empty builder is returned as "".
        return vids.length() > 0 ? vids.toString().substring(0, vids.length() - 1) : vids.toString();
    }

}
