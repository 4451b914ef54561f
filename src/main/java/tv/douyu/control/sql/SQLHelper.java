/*
 * Defines the schema of the app's local SQLite file and creates its four tables: room history,
 * sign dates, game downloads and video history. SQLiteOpenHelper calls onCreate when the file has
 * no schema yet and onUpgrade when the stored version is below VERSION. The upgrade path drops
 * every table and rebuilds it from onCreate, so no stored rows survive a version change.
 */
package tv.douyu.control.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import tv.douyu.misc.util.LogUtil;

public class SQLHelper extends SQLiteOpenHelper {
	
    public static final String TABLE_HISTORY="history"; //table
    public static final String ROOM_ID = "room_id"; //column
    /**
     * Used as the timestamp column of both the history and history_video tables.
     */
    public static final String LAST_TIME = "last_time"; //column
    //签到
	public static final String TABLE_SIGNDATE = "signDate"; //table
	public static final String DATEID = "dateId"; //column
	public static final String DATE = "date"; //column
	public static final String TIME = "time"; //column
	// 下载游戏
	public static final String TABLE_GAME_DOWNLOAD="game_download";
	public static final String GAME_ID = "gameId";
	//视频历史观看
	public static final String TABLE_VIDEO_HISTORY="history_video"; //table
	public static final String VIDEO_ID = "video_id"; //column

	public static final String DB_NAME = "database.db";
	/**
	 * Raising this number makes the next open run onUpgrade, which empties all four tables.
	 */
	public static final int VERSION = 2;
	
	private Context context;
	
	public SQLHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
		this.context = context;
	}
	
	public Context getContext(){
		return context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		LogUtil.d("cici", "DB onCreate");
		// Every table gets an autoincrement _id key; IF NOT EXISTS keeps a repeated onCreate call
		// from failing on a table that is already there.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_HISTORY + "(" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				ROOM_ID + " TEXT, " +
				LAST_TIME + " INTEGER)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SIGNDATE + "(" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				DATEID + " TEXT, " +
				DATE + " TEXT, " +
				TIME + " INTEGER)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_GAME_DOWNLOAD + "(" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				GAME_ID + " TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_VIDEO_HISTORY + "(" +
				"_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				VIDEO_ID + " TEXT, " +
				LAST_TIME + " INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		LogUtil.d("cici", "DB onUpgrade");
		// The version arguments are ignored, so any upgrade takes this path. Drop order does not
		// matter because no table references another.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SIGNDATE);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_GAME_DOWNLOAD);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEO_HISTORY);
		onCreate(db);
	}
}
