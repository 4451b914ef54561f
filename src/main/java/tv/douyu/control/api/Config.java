/*
 * Holds the player and list settings in memory as one shared instance and mirrors them to the
 * private SharedPreferences file named "Config". getInstance builds the instance once, reading
 * every key through loadConfig with a per-key default, and then keeps an application context for
 * later writes. Setters change only the in-memory fields. Nothing is written until saveConfig
 * runs, and resetVideoInfo is the only method here that saves on its own. The nested constant
 * classes hold the int and float codes stored in these fields and used as load defaults.
 */
package tv.douyu.control.api;

import android.content.Context;
import android.content.SharedPreferences;

public class Config {

    /**
     * Set by getInstance only after loadConfig returns. saveConfig reads it, so it must be set
     * before any save.
     */
    protected Context context;
    /**
     * Brightness and volume both load as -1f when no value has been saved.
     */
    protected float screenLight;
    protected float volume;
    
    protected int danmakuDensity;
    protected int danmakuBorderStyle;
    protected int danmakuSize;
    /**
     * This initializer and the one for danmakuTransparency are overwritten by loadConfig. When a
     * key is absent, loadConfig falls back to these same values.
     */
    protected int videoAspectRatio = VideoAspectRatio.AP_16_9;
    
    protected float danmakuTransparency = DanmakuTransparency.LOWER;
    protected boolean hardDecoder;
    /**
     * Session-only copy of the hard-decoder flag. setmIsHardDecoder resets it to match, and
     * saveConfig never writes it, so a separate change through setmIsHardDecoderTmp lasts only
     * until the next load or setmIsHardDecoder call.
     */
    protected boolean hardDecoderTmp;
    protected boolean highQuality;
    protected boolean isNetWork = false;
    //视频资源分辨率
    private int videoResolutionState;
    //线路索引
    private int videoLine;
    //弹幕位置
    private int danmakuPosition;
    private boolean danmakuEnable;
    //是否屏蔽礼物
    private boolean giftDisable;
    //手势是否开启
    private boolean gestureEnabled;
    //分类是否显示全部
    private boolean categoryShowAll;

    /**
     * Created by the first getInstance call and returned to every later caller.
     */
    protected static Config instance;

    /**
     * 悬浮窗
     */
    private boolean showFloatVideo = true;

    /**
     * 判断列表是否自动加载
     */
    private boolean autoListLoading = false;

    private boolean suspendOn = false;

    /**
     * Loads as 900000 when nothing is saved. saveConfig writes the field directly under the key
     * SuspendTime.
     */
    private long suspendTime;

    /**
     * 提醒状态
     */
    private String switchStatus = "0";

    /**
     * 后台播放
     */
    protected boolean backgroundPlay = false;

    public boolean getShowFloatVideo() {
        return showFloatVideo;
    }

    public void setShowFloatVideo(boolean showFloatVideo) {
        this.showFloatVideo = showFloatVideo;
    }

    public boolean isBackgroundPlay() {
        return backgroundPlay;
    }

    public void setBackgroundPlay(boolean backgroundPlay) {
        this.backgroundPlay = backgroundPlay;
    }

    public boolean isGift_disable() {
        return giftDisable;
    }

    public void setGift_disable(boolean giftDisable) {
        this.giftDisable = giftDisable;
    }

    public int getVideo_resolution_state() {
        return videoResolutionState;
    }

    public void setVideo_resolution_state(int videoResolutionState) {
        this.videoResolutionState = videoResolutionState;
    }

    public int getVideo_line() {
        return videoLine;
    }

    public void setVideo_line(int videoLine) {
        this.videoLine = videoLine;
    }

    /**
     * Puts the line and resolution back to WANG_SU and SD, the same values loadConfig uses when
     * nothing is saved. It then persists every setting at once, so any other unsaved setter
     * changes are written too.
     */
    public void resetVideoInfo() {
        setVideo_line(VideoLine.WANG_SU);
        setVideo_resolution_state(VideoResolutionState.SD);
        saveConfig();
    }

    public boolean isCategory_show_all() {
        return categoryShowAll;
    }

    public void setCategory_show_all(boolean categoryShowAll) {
        this.categoryShowAll = categoryShowAll;
    }

    /**
     * Only the first call reads preferences; later calls return the same object and ignore their
     * context argument. loadConfig runs on the context passed in, and the field then gets that
     * context's application context, so the shared instance keeps that rather than the caller's.
     */
    public static Config getInstance(Context context) {
        if (instance == null) {
            instance = new Config().loadConfig(context);
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public boolean getmIsHighQuality() {
        return highQuality;
    }

    public void setmIsHighQuality(boolean isHighQuality) {
        this.highQuality = isHighQuality;
    }

    public int getmVideoAspectRatio() {
        return videoAspectRatio;
    }

    public void setmVideoAspectRatio(int videoAspectRatio) {
        this.videoAspectRatio = videoAspectRatio;
    }

    public void setmAutoListLoading(boolean autoLoading) {
        this.autoListLoading = autoLoading;
    }

    public boolean getmAutoListLoading() {
        return autoListLoading;
    }

    public float getDanmakuTransparency() {
        return danmakuTransparency;
    }

    public void setDanmakuTransparency(float danmakuTransparency) {
        this.danmakuTransparency = danmakuTransparency;
    }

    public float getmScreenLight() {
        return screenLight;
    }

    public void setmScreenLight(float screenLight) {
        this.screenLight = screenLight;
    }

    public float getmVolume() {
        return volume;
    }

    public void setmVolume(float volume) {
        this.volume = volume;
    }
    
    public int getmDanmakuBorderStyle() {
        return danmakuBorderStyle;
    }

    public void setmDanmakuBorderStyle(int danmakuBorderStyle) {
        this.danmakuBorderStyle = danmakuBorderStyle;
    }
    
    public int getmDanmakuDensity() {
        return danmakuDensity;
    }

    public void setmDanmakuDensity(int danmakuDensity) {
        this.danmakuDensity = danmakuDensity;
    }
    
    public int getmDanmakuSize() {
        return danmakuSize;
    }
    
    public void setmDanmakuSize(int danmakuSize) {
        this.danmakuSize = danmakuSize;
    }
    
    public boolean getmIsHardDecoder() {
        return hardDecoder;
    }

    public void setmIsHardDecoder(boolean hardDecoder) {
        this.hardDecoder = hardDecoder;
        // Keeps the temporary flag in step, so loading or changing the stored choice discards any
        // session override.
        setmIsHardDecoderTmp(hardDecoder);
    }
    
    public boolean getmIsHardDecoderTmp() {
        return hardDecoderTmp;
    }

    public void setmIsHardDecoderTmp(boolean hardDecoderTmp) {
        this.hardDecoderTmp = hardDecoderTmp;
    }

    public boolean getmIsNetWork() {
        return isNetWork;
    }

    public int getDanmakuPosition() {
        return danmakuPosition;
    }

    public void setDanmakuPosition(int danmakuPosition) {
        this.danmakuPosition = danmakuPosition;
    }

    public boolean isGesture_enabled() {
        return gestureEnabled;
    }

    public void setGesture_enabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    public void setmIsNetWork(boolean isNetWork) {
        this.isNetWork = isNetWork;
    }

    public boolean getIsSuspendOn() {
        return suspendOn;
    }

    public void setIsSuspendOn(boolean suspendOn) {
        this.suspendOn = suspendOn;
    }

    public long getmSuspendTime() {
        return suspendTime;
    }

    public void setmSuspendTime(long suspendTime) {
        this.suspendTime = suspendTime;
    }

    public String getSwitch_status() {
        return switchStatus;
    }

    public void setSwitch_status(String switch_status) {
        this.switchStatus = switch_status;
    }

    public boolean isDanmakuEnable() {
        return danmakuEnable;
    }

    public void setDanmakuEnable(boolean danmukuEnable) {
        this.danmakuEnable = danmukuEnable;
    }

    /**
     * Writes every persisted field through one editor and commits synchronously on the calling
     * thread, ignoring the commit result. Each key must match the one loadConfig reads. For
     * example, hardDecoder is stored as IsHardDecoder2 and switchStatus as RemindStatus, so
     * renaming a key only here would make the next load fall back to its default.
     */
    public void saveConfig() {
        context.getSharedPreferences("Config", Context.MODE_PRIVATE)
                .edit()
                .putFloat("ScreenLight", getmScreenLight())
                .putFloat("Volume", getmVolume())
                .putFloat("DanmakuTransparency", getDanmakuTransparency())
                .putInt("DanmakuDensity", getmDanmakuDensity())
                .putInt("DanmakuBorderStyle", getmDanmakuBorderStyle())
                .putInt("DanmakuSize", getmDanmakuSize())
                .putInt("DanmakuPosition", getDanmakuPosition())
                .putInt("VideoAspectRatio",
                        getmVideoAspectRatio())
                .putBoolean("IsHardDecoder2", getmIsHardDecoder())
                .putBoolean("IsHighQuality", getmIsHighQuality())
                .putBoolean("IsNetWork",getmIsNetWork())
                .putBoolean("GestureEnabled",isGesture_enabled())
                .putBoolean("AutoListLoading", getmAutoListLoading())
                .putBoolean("category_show_all", isCategory_show_all())
                .putInt("video_resolution_state",getVideo_resolution_state())
                .putInt("video_line", getVideo_line())
                .putBoolean("IsSuspendOn", getIsSuspendOn())
                .putLong("SuspendTime", suspendTime)
                .putString("RemindStatus", getSwitch_status())
                .putBoolean("backgroundPlay", isBackgroundPlay())
                .putBoolean("showFloatVideo", getShowFloatVideo())
                .putBoolean("giftDisable", isGift_disable())
                .putBoolean("danmakuEnable",isDanmakuEnable())
                .commit();
    }
    
    /**
     * Copies each stored value into this object through its setter, using the given default when
     * the key is absent. It returns this so getInstance can chain it onto the constructor. On a
     * fresh install, hard decoding, high quality, gestures, auto list loading, floating video and
     * danmaku start on, while background play, gift blocking, the suspend flag and the network
     * flag start off.
     */
    protected Config loadConfig(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences("Config", Context.MODE_PRIVATE);
        setmScreenLight(sharedPreferences.getFloat("ScreenLight", -1f));
        setmVolume(sharedPreferences.getFloat("Volume", -1f));
        setmDanmakuDensity(sharedPreferences.getInt("DanmakuDensity", DanmakuDensity.NORMAL));
        setDanmakuTransparency(sharedPreferences.getFloat("DanmakuTransparency", DanmakuTransparency.LOWER));
        setmDanmakuBorderStyle(sharedPreferences.getInt("DanmakuBorderStyle", DanmakuBorderStyle.AUTO));
        setmDanmakuSize(sharedPreferences.getInt("DanmakuSize", DanmakuSize.NORMAL));
        setmVideoAspectRatio(sharedPreferences.getInt("VideoAspectRatio", VideoAspectRatio.AP_16_9));
        // Going through setmIsHardDecoder also sets hardDecoderTmp to the loaded value.
        setmIsHardDecoder(sharedPreferences.getBoolean("IsHardDecoder2", true));
        setmIsHighQuality(sharedPreferences.getBoolean("IsHighQuality", true));
        setmIsNetWork(sharedPreferences.getBoolean("IsNetWork",false));
        setDanmakuPosition(sharedPreferences.getInt("DanmakuPosition", DanmakuPosition.WHOLE));
        setGesture_enabled(sharedPreferences.getBoolean("GestureEnabled", true));
        setmAutoListLoading(sharedPreferences.getBoolean("AutoListLoading", true));
        setCategory_show_all(sharedPreferences.getBoolean("category_show_all", false));
        setVideo_resolution_state(sharedPreferences.getInt("video_resolution_state", VideoResolutionState.SD));
        setVideo_line(sharedPreferences.getInt("video_line", VideoLine.WANG_SU));
        setIsSuspendOn(sharedPreferences.getBoolean("IsSuspendOn", false));
        setmSuspendTime(sharedPreferences.getLong("SuspendTime",900000));
        setSwitch_status(sharedPreferences.getString("RemindStatus", "0"));
        setBackgroundPlay(sharedPreferences.getBoolean("backgroundPlay", false));
        setShowFloatVideo(sharedPreferences.getBoolean("showFloatVideo",true));
        setGift_disable(sharedPreferences.getBoolean("giftDisable", false));
        setDanmakuEnable(sharedPreferences.getBoolean("danmakuEnable", true));
        return this;
    }

    /**
     * Codes stored in danmakuSize. NORMAL is the load default.
     */
    public static class DanmakuSize {
        public static final int SMALL = 22;
        public static final int NORMAL = 27;
        public static final int BIG = 32;
    }
    
    /**
     * Codes stored in danmakuPosition. WHOLE is the load default.
     */
    public static class DanmakuPosition {
        public static final int WHOLE = 10;
        public static final int TOP = 8;
        public static final int BOTTOM = 9;
    }
    
    /**
     * Codes stored in danmakuBorderStyle. AUTO is the load default.
     */
    public static class DanmakuBorderStyle {
        public static final int AUTO = 0;
        public static final int FAST = 1;
        public static final int RECOMENT = 2;
        public static final int BEST = 3;
    }
    
    /**
     * Codes stored in danmakuDensity. NORMAL is the load default.
     */
    public static class DanmakuDensity {
        public static final int LOWER = 0;
        public static final int NORMAL = 1;
        public static final int HIGH = 2;
        public static final int NONE = 3;
    }
    
    /**
     * AP_16_9 is both the field initializer and the load default for videoAspectRatio.
     */
    public static class VideoAspectRatio {
        public static final int AUTO = 0;
        public static final int AP_16_9 = 1;
        public static final int AP_4_3 = 2;
        public static final int FULL = 3;
    }

    /**
     * SD is the value after a load with nothing saved and after resetVideoInfo.
     */
    public static class VideoResolutionState {
        public static final int LD = 0;
        public static final int HD = 1;
        public static final int SD = 2;
    }

    /**
     * WANG_SU is the value after a load with nothing saved and after resetVideoInfo.
     */
    public static class VideoLine {
        public static final int WANG_SU = 0;
        public static final int WANG_SU_SECOND = 1;
        public static final int LAN_XUN = 2;
        public static final int DI_LIAN = 3;
    }
    
    /**
     * These are floats and are stored with putFloat, unlike the int codes above. LOWER (1f) is the
     * default.
     */
    public static class DanmakuTransparency {
        public static final float LOWER = 1f;
        public static final float MIDDLE = 0.8f;
        public static final float HIGH = 0.6f;
    }
}
