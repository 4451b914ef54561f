/*
 * Keeps app-wide settings in one SharedPreferences file whose name is the value of userKey, with a
 * typed getter and setter for each setting. Several string setters replace null or empty input
 * with the same default their getter returns, so an empty write reads back as that default. Two
 * beans are stored by Java-serializing them and turning the bytes into an uppercase hex string
 * with bytesToHexString; their getters reverse this with StringToBytes. Each successful write uses
 * commit(), so it reaches disk before the setter returns. getInstance creates the single shared
 * instance that every caller goes through.
 */
package tv.douyu.control.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import tv.douyu.model.bean.EGanListBean;
import tv.douyu.model.bean.LightInfo;

public class PrefsManager {

    /**
     * Opened once in the constructor and shared by every getter and setter, so all keys below live
     * in the same file.
     */
    private       SharedPreferences prefs;
    private static PrefsManager     instance;
    /**
     * Used as the preferences file name rather than as a key inside the file.
     */
    private static String           userKey            = "key_user";
    private static String           oldLoginOnlineParmKey = "key_old_login_online_parm";
    private static String           loginTypeKey       = "key_login_type";
    private static String           vivoPublicSignalShowKey = "key_vivo_public_signal_show";
    private static String           apiEnvironmentKey     = "key_api_environment";
    private static String           eGanPayListKey       = "key_egan_pay_list";
    private static String           isFirstLauncherKey       = "key_is_first_launcher";
    private static String           showAoyunMedalKey     = "key_show_aoyun_medal";
    private static String           showTencentNewsKey     = "key_show_tencent_news";
    private static String           lightInfoKey        = "key_light_info";
    private static String           recorderConfigKey        = "key_recorder_config";
    private static String           shareNoticeShowKey = "key_share_notice_show";
    private static String           h5ActiveInfoKey = "key_h5_active_info";




    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building an instance. The application context is kept so the singleton does not hold on to
     * whatever Activity first called this.
     */
    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private PrefsManager(Context context) {
        prefs = context.getSharedPreferences(userKey, Context.MODE_PRIVATE);
    }

    /**
     * Returns "1" until a value is stored, the same default setKeyVivoPublicSignalShow writes for
     * empty input.
     */
    public String  getKeyVivoPublicSignalShow() {
        return prefs.getString(vivoPublicSignalShowKey, "1");
    }

    public void setKeyVivoPublicSignalShow(String showSignal) {
        SharedPreferences.Editor editor = prefs.edit();
        if (TextUtils.isEmpty(showSignal)) {
            editor.putString(vivoPublicSignalShowKey, "1");
        } else {
            editor.putString(vivoPublicSignalShowKey, showSignal);
        }
        editor.commit();
    }

    /**
     * Default "1" matches what setOldLoginOnlineParm stores for null or empty input.
     */
    public String  getOldLoginOnLineParm() {
        return prefs.getString(oldLoginOnlineParmKey, "1");
    }

    public void setOldLoginOnlineParm(String value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (TextUtils.isEmpty(value)) {
            editor.putString(oldLoginOnlineParmKey, "1");
        } else {
            editor.putString(oldLoginOnlineParmKey, value);
        }
        editor.commit();
    }

    /**
     * The caller supplies the key, so these entries sit beside the fixed keys in the same file.
     * Null or empty dates are stored as "", which is also what getFollowTipShowDate returns for a
     * key never written.
     */
    public void setFollowTipDate(String key, String date) {
        SharedPreferences.Editor editor = prefs.edit();
        if (TextUtils.isEmpty(date)) {
            editor.putString(key, "");
        } else {
            editor.putString(key, date);
        }
        editor.commit();
    }

    public String getFollowTipShowDate(String key) {
        return prefs.getString(key, "");
    }

    /**
     * "0" is returned both when nothing is stored and after setShowAoyunMedal is given an empty
     * value.
     */
    public String getShowAoyunMedal(){
        return prefs.getString(showAoyunMedalKey, "0");
    }

    public void setShowAoyunMedal(String isShow){
        SharedPreferences.Editor editor = prefs.edit();
        if (TextUtils.isEmpty(isShow)) {
            editor.putString(showAoyunMedalKey,  "0");
        } else {
            editor.putString(showAoyunMedalKey, isShow);
        }
        editor.commit();
    }

    public String getShowTencentNews(){
        return prefs.getString(showTencentNewsKey, "0");
    }

    public void setShowTencentNews(String isShow){
        SharedPreferences.Editor editor = prefs.edit();
        if (TextUtils.isEmpty(isShow)) {
            editor.putString(showTencentNewsKey,  "0");
        } else {
            editor.putString(showTencentNewsKey, isShow);
        }
        editor.commit();
    }

    /**
     * True until setShareNotice(false) is stored.
     */
    public boolean getShareNotice(){
        return prefs.getBoolean(shareNoticeShowKey, true);
    }

    public void setShareNotice(boolean isShow){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(shareNoticeShowKey, isShow);
        editor.commit();
    }


    /**
     * Returns 0 when no login type has been saved.
     */
    public int getLoginType(){
        return prefs.getInt(loginTypeKey,0);
    }

    public void setLoginType(int loginType){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(loginTypeKey, loginType);
        editor.commit();
    }

    /**
     * Returns "realease" until something is stored. setAPIEnvironment writes its argument as
     * given, with no empty check.
     */
    public String getAPIEnvironment(){
        return prefs.getString(apiEnvironmentKey, "realease");
    }

    public void setAPIEnvironment(String environment){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(apiEnvironmentKey, environment);
        editor.commit();
    }

    public void setIsFirstLauncher(boolean isFirstLauncher){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(isFirstLauncherKey, isFirstLauncher);
        editor.commit();
    }

    /**
     * Reads true on a fresh install, until setIsFirstLauncher(false) is committed.
     */
    public boolean isFirstLauncher(){
        return prefs.getBoolean(isFirstLauncherKey, true);
    }

    public void setRecorderConfig(String recorderConfig){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(recorderConfigKey, recorderConfig);
        editor.commit();
    }

    public String getRecorderConfig(){
        return prefs.getString(recorderConfigKey, "");
    }

    public void setH5ActiveInfo(String info){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(h5ActiveInfoKey, info);
        editor.commit();
    }

    public String getH5ActiveInfo(){
        return prefs.getString(h5ActiveInfoKey, "");
    }

    /**
     * Serializes the bean with ObjectOutputStream and stores it as hex text, since
     * SharedPreferences holds only primitives and strings. If serialization throws an IOException,
     * for example because some field is not Serializable, nothing is committed and the previous
     * stored value stays.
     */
    public void setEGanPayList(EGanListBean eGanPayListBean) {
        SharedPreferences.Editor editor = prefs.edit();

        ByteArrayOutputStream bao = null;
        ObjectOutputStream oos = null;
        try {
            bao = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bao);
            oos.writeObject(eGanPayListBean);
            byte[] buf = bao.toByteArray();
            String captchaStr = bytesToHexString(buf);
            editor.putString(eGanPayListKey, captchaStr);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent, when it holds an empty string, or when reading throws a
     * StreamCorruptedException, IOException or ClassNotFoundException. Otherwise it returns the
     * bean rebuilt from the hex text written by setEGanPayList.
     */
    public EGanListBean getEGanPayList() {
        try {
            if (prefs.contains(eGanPayListKey)) {
                String eGanListStr = prefs.getString(eGanPayListKey, "");
                if(TextUtils.isEmpty(eGanListStr))
                    return null;
                byte[] buf = StringToBytes(eGanListStr);
                ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The cast assumes the stored bytes came from setEGanPayList. Changing
                // EGanListBean's serialized form can make earlier stored data fail here, and the
                // getter then returns null.
                return (EGanListBean) ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Stores LightInfo in the same way setEGanPayList stores its bean, under lightInfoKey.
     */
    public void setLightInfo(LightInfo lightInfo) {
        SharedPreferences.Editor editor = prefs.edit();

        ByteArrayOutputStream bao = null;
        ObjectOutputStream oos = null;
        try {
            bao = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bao);
            oos.writeObject(lightInfo);
            byte[] buf = bao.toByteArray();
            String captchaStr = bytesToHexString(buf);
            editor.putString(lightInfoKey, captchaStr);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors getEGanPayList: null for a missing or empty entry or a failed read, otherwise the
     * deserialized LightInfo.
     */
    public LightInfo getLightInfo() {
        try {
            if (prefs.contains(lightInfoKey)) {
                String lightInfoStr = prefs.getString(lightInfoKey, "");
                if(TextUtils.isEmpty(lightInfoStr))
                    return null;
                byte[] buf = StringToBytes(lightInfoStr);
                ByteArrayInputStream bais = new ByteArrayInputStream(buf);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return (LightInfo) ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Writes two uppercase hex digits per byte. Null input gives null and an empty array gives "".
     * For example, the bytes {10, -1} become "0AFF".
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        if(src.length == 0){
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xff turns a negative byte into 0..255 before conversion, so -1 gives
            // "ff" rather than "ffffffff".
            String hv = Integer.toHexString(src[i]& 0xff);
            // toHexString drops the leading zero for values below 16, so 10 gives "a". Prepending
            // 0 keeps every byte at two characters, which StringToBytes relies on when it splits
            // the text into pairs.
            if (hv.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hv.toUpperCase());
        }

        return stringBuffer.toString();
    }

    /**
     * 将指定字符串src，以每两个字符分割转换为16进制形式
     * 如："2B44EF2D" --> byte[]{0x2B, 0x44, 0xEF, 0x2D}
     * @param src String
     * @return byte[]
     */
    public static byte[] StringToBytes(String src) {
        // Upper-casing first lets lowercase hex such as "2b" parse the same as "2B". The caller
        // must not pass null, because toUpperCase is called on it directly.
        String hexString = src.toUpperCase().trim();
        // Each byte needs a pair of characters, so odd-length text returns null. Any character
        // outside 0-9 and A-F also returns null.
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch;  // 两位16进制数转化后的10进制数
            char hex_char1 = hexString.charAt(i); ////两位16进制数中的第一位(高位*16)
            int int_ch1;
            // The high digit is worth 16 times its value. For "2B", '2' gives (50-48)*16 = 32.
            if (hex_char1 >= '0' && hex_char1 <= '9')
                int_ch1 = (hex_char1 - 48) * 16;   //// 0 的Ascll - 48
            else if (hex_char1 >= 'A' && hex_char1 <= 'F')
                int_ch1 = (hex_char1 - 55) * 16; //// A 的Ascll 65 - 55 = 10
            else
                return null;
            // The loop handles two characters per pass: this step moves onto the low digit, and
            // the loop's own i++ then moves to the next pair.
            i++;
            char hex_char2 = hexString.charAt(i); ///两位16进制数中的第二位(低位)
            int int_ch2;
            if (hex_char2 >= '0' && hex_char2 <= '9')
                int_ch2 = (hex_char2 - 48); //// 0 的Ascll - 48
            else if (hex_char2 >= 'A' && hex_char2 <= 'F')
                int_ch2 = hex_char2 - 55; //// A 的Ascll 65 - 55 = 10
            else
                return null;
            // Continuing the "2B" example, 'B' gives 66-55 = 11, and 32+11 = 43, which is 0x2B.
            int_ch = int_ch1 + int_ch2;
            // After the inner increment i is odd, so i/2 is the pair index: i=1 fills slot 0 and
            // i=3 fills slot 1.
            retData[i / 2] = (byte) int_ch;//将转化后的数放入Byte里
        }
        return retData;
    }

}
