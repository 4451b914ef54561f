/*
 * Turns a JSON array supplied through a JSONSource into a Danmakus collection of right-to-left
 * scrolling items. parse checks the source type, parseArray walks the elements, and parseObject
 * builds one item per object from the inherited mContext factory and mTimer, which must be set
 * before parse runs.
 */
package com.tencent.tv.qie.qietv.danmuku;

import android.graphics.Color;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.android.JSONSource;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//json格式解析
public class JSONDanmakuParser extends BaseDanmakuParser {

    @Override
    public Danmakus parse() {
        // Any other source type, including null, yields an empty collection.
        if (mDataSource != null && mDataSource instanceof JSONSource) {
            return parseArray(((JSONSource) mDataSource).data());
        }
        return new Danmakus();
    }
    private Danmakus parseArray(JSONArray jsonArray){
        Danmakus danmakus=new Danmakus();
        if(jsonArray == null || jsonArray.length() == 0){
            return danmakus;
        }else{
            JSONObject jsonObject=null;
            // An element that is not an object throws JSONException, which is printed and skipped,
            // so the remaining elements still parse.
            for (int i = 0; i < jsonArray.length() ; i++) {
                try {
                    jsonObject=jsonArray.getJSONObject(i);
                    if(jsonObject!=null){
                        // parseObject returns the collection it was given, so the reassignment
                        // keeps adding to one list.
                        danmakus=parseObject(jsonObject,danmakus);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return danmakus;
    }
    private Danmakus parseObject(JSONObject jsonObject,Danmakus danmakus){
        BaseDanmaku item = null;
        if(danmakus==null){
            danmakus=new Danmakus();
        }
        if(jsonObject==null||jsonObject.length()==0){
            return danmakus;
        }else{
            // optLong gives 0 when "sts" is missing, so such an item starts at time 0. Example:
            // sts 12 becomes 12000 ms.
            long time = jsonObject.optLong("sts");
            item = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mContext);//创建弹幕对象
            if (item != null) {
                item.setTime(time * 1000L);//弹幕当前时间单位毫秒 接口给的是秒 要乘1000
                item.textSize = 36f;//字体大小
                item.textColor=255;//弹幕内容颜色
                item.textShadowColor = Color.BLACK;//黑色描边
                // A missing "content" field falls back to "....".
                DanmakuUtils.fillText(item, jsonObject.optString("content", "...."));//弹幕内容
                item.setTimer(mTimer);
                danmakus.addItem(item);//添加到弹幕对象list
            }
            return danmakus;
        }
    }

}
