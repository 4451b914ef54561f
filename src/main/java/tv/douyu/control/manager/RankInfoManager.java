/*
 * Stores a JSON object of rank data in a SharedPreferences file named "RankInfo" and reads it back
 * one level at a time. saveRankInfoList must run before getRankInfo or getLeverUrl can find any
 * data.
 */
package tv.douyu.control.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.misc.util.NumberUtils;
import tv.douyu.model.bean.RankInfoBean;

public class RankInfoManager {

    private static RankInfoManager instance;
    private Context context;

    private RankInfoManager() {

    }

    /**
     * The context passed on the first call is kept for the life of the process, and later calls
     * ignore their argument.
     */
    public static RankInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new RankInfoManager();
            instance.context = context;
        }
        return instance;
    }

    /**
     * Overwrites the whole stored JSON text. No parsing happens until a level is looked up.
     */
    public void saveRankInfoList(String list) {
        SharedPreferences share = context.getSharedPreferences("RankInfo", Context.MODE_PRIVATE);
        LogUtil.d("tag", "rank_info:" + list);
        share.edit().putString("rank_info", list).commit();
    }

    /**
     * Parses the stored text on every call and picks the member named by leverId, so data shaped
     * like {"5":{"icon_url":...}} returns the bean for key "5". Any exception, such as a missing
     * level or unparsable text, is caught and the freshly constructed RankInfoBean is returned
     * instead.
     */
    public RankInfoBean getRankInfo(String leverId) {
        SharedPreferences share = context.getSharedPreferences("RankInfo", Context.MODE_PRIVATE);
        String rankInfo = share.getString("rank_info", "");

        RankInfoBean rankInfoBean = new RankInfoBean();
        LogUtil.d("tag", "rank_info_level:" + leverId);
        try {
            JSONObject jsonObject = JSON.parseObject(rankInfo);
            LogUtil.d("tag", "rank_info_jsonStr:" + rankInfo);
            rankInfoBean = JSON.parseObject(jsonObject.getJSONObject(leverId).toJSONString(),RankInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d("tag", "rank_info:" + rankInfoBean.icon_url);
        return rankInfoBean;
    }

    /**
     * 根据等级获取等级图标url
     * @param leverId 等级ID
     */
	public String getLeverUrl(String leverId) {
        RankInfoBean rankInfoBean = getRankInfo(leverId);
        if (rankInfoBean == null) return null;
        return rankInfoBean.icon_url;
    }

    /**
     * True for levels 10, 20, 30 and so on. Whatever NumberUtils.parseInt returns for text it
     * cannot read is tested the same way.
     */
    public boolean isGradeTenth(String level) {
        return NumberUtils.parseInt(level) % 10 == 0;
    }

    public boolean isGT20(String level) {
        return NumberUtils.parseInt(level) >= 20;
    }
}
