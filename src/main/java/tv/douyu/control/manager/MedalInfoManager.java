/*
 * Stores a JSON object of medal icon URLs in the private "MedalInfo" preferences and looks URLs up
 * by medal type. It also maps the fan level strings "1" to "3" to a drawable, a count and a
 * display name. Any other value, including null, falls back to the level-0 result. The singleton
 * keeps the application context from its first call only.
 */
package tv.douyu.control.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.tv.qie.R;

import tv.douyu.misc.util.LogUtil;

public class MedalInfoManager {

    private Context context;
    private static MedalInfoManager instance;

    private MedalInfoManager() {
    }

    public static MedalInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new MedalInfoManager();
            // The context is captured only when the instance is first created; contexts passed on
            // later calls are ignored.
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void saveMedalInfoList(String string) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MedalInfo", Context
                .MODE_PRIVATE);
        LogUtil.d("tag", "medal_info:" + string);
        // commit writes synchronously, so the value is on disk before this method returns.
        sharedPreferences.edit().putString("medal_info", string).commit();
    }

    public String getMedalUrl(String medalType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MedalInfo", Context
                .MODE_PRIVATE);
        String string = sharedPreferences.getString("medal_info", "");
        String iconUrl = null;
        try {
            JSONObject jsonObject = JSON.parseObject(string);
            // medalType is used as a key of the stored JSON object. Any exception during parsing
            // or lookup is caught, leaving iconUrl null.
            iconUrl = jsonObject.getString(medalType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconUrl;
    }


    public int getMedalGxDrawable(String medalType) {
        // Bronze is both the default and the result for "1", so level 0, unknown values and null
        // all get the bronze drawable.
        int drawableId = R.drawable.icon_bronze_medal_gx;
        if ("1".equals(medalType)) {
            //粉丝等级1

            drawableId = R.drawable.icon_bronze_medal_gx;
        } else if ("2".equals(medalType)) {
            //粉丝等级2
            drawableId = R.drawable.icon_silver_medal_gx;

        } else if ("3".equals(medalType)) {
            //粉丝等级3
            drawableId = R.drawable.icon_gold_medal_gx;

        } else {
            //粉丝等级0
            drawableId = R.drawable.icon_bronze_medal_gx;

        }
        return drawableId;
    }


    public int getSendYuChiCount(String groupLevel) {
        // For example, "2" gives 100 and "3" gives 1000; any other value, including null, gives 0.
        int checkYuChiCount = 0;
        if ("1".equals(groupLevel)) {
            checkYuChiCount = 10;
        } else if ("2".equals(groupLevel)) {
            checkYuChiCount = 100;
        } else if ("3".equals(groupLevel)) {
            checkYuChiCount = 1000;
        }
        return checkYuChiCount;
    }

    public String getMedalName(String level) {
        // For example, "1" gives "铜牌粉丝". Any other level gives the bare "粉丝".
        String medalName = "粉丝";
        String onlyFansName = "粉丝";
        if ("1".equals(level)) {
            //粉丝等级1
            medalName = "铜牌" + onlyFansName;
        } else if ("2".equals(level)) {
            //粉丝等级2
            medalName = "银牌" + onlyFansName;
        } else if ("3".equals(level)) {
            //粉丝等级3
            medalName = "金牌" + onlyFansName;
        } else {
            //粉丝等级0
            medalName = onlyFansName;
        }
        return medalName;
    }
}
