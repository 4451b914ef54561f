/*
 * Keeps two short GameBean lists, recoGameBeans and gameGameBeans, plus a GamePartTwoLevelBean
 * list. All three are stored as fastjson strings in the private "localInfo" SharedPreferences.
 * Saving either GameBean list keeps at most its first 10 entries. The update methods reload a
 * stored list and apply the server list to it: they replace changed beans, drop beans the server
 * no longer returns, and top the list back up from the server. Only when something changed do they
 * save and post an EventBus event. The insert methods move a tapped category to the front after a
 * one-second delay on the main looper and post the same events.
 */
package tv.douyu.control.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import tv.douyu.misc.util.LogUtil;
import tv.douyu.model.bean.GameBean;
import tv.douyu.model.bean.GamePartTwoLevelBean;
import tv.douyu.model.bean.RoomBean;
import tv.douyu.view.eventbus.GameGameUpdateEvent;
import tv.douyu.view.eventbus.RecoGameUpdateEvent;

/**
 * 本地一级分类管理类
 */
public class LocalInfoManager {
    /**
     * Set by getInstance; getPreferences needs it, so getInstance must be called with a context
     * before anything is read or saved.
     */
    private Context context;
    private static LocalInfoManager instance;

    private LocalInfoManager() {
    }

    public static LocalInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalInfoManager();
        }
        // Rebound on every call, and always to the application context, so the singleton does not
        // keep an activity alive.
        instance.context = context.getApplicationContext();
        return instance;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("localInfo", Context.MODE_PRIVATE);
    }

    public void saveRecoGameBeans(List<GameBean> gameBeans) {
        List<GameBean> recoGameBeans = gameBeans;
        // subList is a view of the first 10 elements. For example, 15 beans store only the first
        // 10, in their original order.
        if (gameBeans.size() > 10) {
            recoGameBeans = gameBeans.subList(0, 10);
        }

        String string = JSON.toJSONString(recoGameBeans);
        // apply writes asynchronously; a read right after still sees the new value through the
        // in-memory SharedPreferences.
        getPreferences().edit().putString("recoGameBeans", string).apply();
    }

    public List<GameBean> getRecoGameBeans() {
        String jsonStr = getPreferences().getString("recoGameBeans", "");
        LogUtil.d("tag", "jsonstr:" + jsonStr);
        if (TextUtils.isEmpty(jsonStr)) {
            // A missing or empty key yields a fresh empty list rather than null, so the update
            // methods can work on it directly.
            return new ArrayList<>();
        } else {
            return JSONArray.parseArray(jsonStr, GameBean.class);
        }
    }


    public void saveCommonTypeBeans(List<GamePartTwoLevelBean> list) {
        String string = JSON.toJSONString(list);
        getPreferences().edit().putString("commonTypeBeans", string).apply();
    }

    public List<GamePartTwoLevelBean> getCommonTypeBeans() {
        String jsonStr = getPreferences().getString("commonTypeBeans", "");
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<>();
        } else {
            return JSONArray.parseArray(jsonStr, GamePartTwoLevelBean.class);
        }
    }

    /**
     * Joins the beans' tag ids with "_", so tag ids 3 and 7 give "3_7". Returns null for a null or
     * empty list.
     */
    public String getTagIds(List<GameBean> beans) {
        String tag_ids = null;
        if (beans != null && !beans.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (GameBean bean : beans) {
                sb.append(bean.getTag_id()).append("_");
            }
            // Drops the trailing "_" left by the loop.
            sb.deleteCharAt(sb.length() - 1);
            tag_ids = sb.toString();
        }


        return tag_ids;
    }


    /**---------------------------------------------------以下是玩游戏接口处理本地类型数据------------------------------------------*/


    public void saveGameGameBeans(List<GameBean> gameBeans) {
        List<GameBean> otherGameBeans = gameBeans;
        if (gameBeans.size() > 10) {
            otherGameBeans = gameBeans.subList(0, 10);
        }
        String string = JSON.toJSONString(otherGameBeans);
        getPreferences().edit().putString("gameGameBeans", string).apply();
    }

    public List<GameBean> getGameGameBeans() {
        String jsonStr = getPreferences().getString("gameGameBeans", "");
        LogUtil.d("tag", "jsonstr:" + jsonStr);
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<>();
        } else {
            return JSONArray.parseArray(jsonStr, GameBean.class);
        }
    }


    /**
     * 用后台数据替换本地发生变化的数据
     *
     * @param localData  本地存储的类型数据
     * @param netGameDes 后台类型数据
     * @return 被替换的数量
     */
    private int replaceChanged(List<GameBean> localData, List<GameBean> netGameDes) {
        int changedCount = 0;
        for (GameBean localBean : localData) {
            boolean same = false;
            for (GameBean netBean : netGameDes) {
                // equals decides that two beans are the same category. isSame then checks whether
                // their contents still agree, and if not, the server bean takes the local bean's
                // position.
                if (localBean.equals(netBean)) {
                    same = localBean.isSame(netBean);
                    if (!same) {
                        // indexOf returns the first element equal to localBean. set is not a
                        // structural change, so the for-each loop continues without a
                        // ConcurrentModificationException.
                        int index = localData.indexOf(localBean);
                        localData.set(index, netBean);
                        changedCount++;
                    }
                    break;
                }
            }

        }
        return changedCount;
    }

    /**
     * 去掉过期的数据
     *
     * @param localData  本地存储的类型数据
     * @param netGameDes 后台类型数据
     * @return 删除的数量
     */
    private int removeMissing(List<GameBean> localData, List<GameBean> netGameDes) {
        int changedCount = 0;
        //删除过期的数据
        for (int i = localData.size() - 1; i >= 0; i--) {
            GameBean bean = localData.get(i);
            if (!netGameDes.contains(bean)) {
                localData.remove(i);
                changedCount++;
            }
        }
        return changedCount;
    }

    /**
     * 补充新增的数据到10个
     *
     * @param localData  本地存储的类型数据
     * @param netGameDes 后台类型数据
     * @return 补充的数量
     */
    private int fillUpTo(List<GameBean> localData, List<GameBean> netGameDes) {
        int changedCount = 0;
        //补充数据
        if (localData.size() < 10) {
            // For example, 7 local beans give needAdd 3. The first 3 server beans not already
            // stored are appended, in server order.
            int needAdd = 10 - localData.size();
            for (int i = 0; i < netGameDes.size() && changedCount < needAdd; i++) {
                GameBean bean = netGameDes.get(i);
                if (!localData.contains(bean)) {
                    localData.add(bean);
                    changedCount++;
                }
            }
        }
        return changedCount;
    }

    /**
     * 上面去掉了多少，下面就补充多少
     *
     * @param localData  本地存储的类型数据
     * @param netGameDes 后台类型数据
     * @return 删除的数量
     */
    private int refillAfterRemoval(List<GameBean> localData, List<GameBean> netGameDes) {
        int changedCount = removeMissing(localData, netGameDes);
        //删除了多少，就补充多少
        if (changedCount > 0) {
            int supplementCount = 0;
            // Appends as many server beans as were removed, skipping ones already stored. For
            // example, 2 removed means up to 2 added at the tail; fewer if the server list has no
            // more new beans.
            for (int i = 0; i < netGameDes.size() && supplementCount < changedCount; i++) {
                GameBean bean = netGameDes.get(i);
                if (!localData.contains(bean)) {
                    localData.add(bean);
                    supplementCount++;
                }
            }
        }
        return changedCount;
    }

    /**
     * 玩游戏列表，以服务器接口为准，如果有发生变化，则改变
     *
     * @param netGameDes 后台类型数据
     */
    public void updateRecoGameBeans(List<GameBean> netGameDes) {
        List<GameBean> localData = getRecoGameBeans();

//        1、服务器数据和本地数据相比，只有名称等数据有差别，则更新。
//        2、服务器不返回的本地数据，需要在本地删除
//        3、本地删除后，需要补充从服务器获取到的新游戏到 尾部

        //只要有变化，就保存并通知更新
        boolean changed = replaceChanged(localData, netGameDes) > 0 | refillAfterRemoval(localData, netGameDes) > 0;
        if (changed) {
            saveRecoGameBeans(localData);
            EventBus.getDefault().post(new RecoGameUpdateEvent());
        }
    }

    /**
     * 其他游戏列表，以服务器接口为准，如果有发生变化，则改变
     * localData  本地存储的类型数据
     *
     * @param netGameDes 后台类型数据
     */
    public void updateGameGameBeans(List<GameBean> netGameDes) {
        List<GameBean> localData = getGameGameBeans();
        // Same pattern with three steps. fillUpTo runs last and tops the list up to 10 after
        // replacing and refilling.
        boolean changed = replaceChanged(localData, netGameDes) > 0 |
                refillAfterRemoval(localData, netGameDes) > 0 |
                fillUpTo(localData, netGameDes) > 0;
        if (changed) {
            saveGameGameBeans(localData);
            EventBus.getDefault().post(new GameGameUpdateEvent());
        }
    }

    /**
     * 在将选中的类型插入玩游戏的第一条数据。
     *
     * @param selectBean 被点击的类型GameBean数据
     */
    public void insertRecoGameBean(final GameBean selectBean) {
        //延时1秒执行
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs 1000 ms later on the main thread. The stored list is read inside the runnable, so
        // it reflects whatever was saved by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<GameBean> recoGameBeans = getRecoGameBeans();
                LinkedList<GameBean> newList = new LinkedList<>(recoGameBeans);
                // Membership uses GameBean.equals. For an existing bean, the stored copy is
                // removed and the passed-in bean goes first, so its fields replace the old ones.
                if (!recoGameBeans.contains(selectBean)) {
                    //将选中的类型，添加到首位
                    newList.addFirst(selectBean);
                } else {
                    //已存在则先移除，再添加到首位
                    newList.remove(selectBean);
                    newList.addFirst(selectBean);
                }
                // The save keeps only the first 10. With 10 stored beans and a new one at the
                // front, the former last entry is dropped.
                saveRecoGameBeans(newList);
                EventBus.getDefault().post(new RecoGameUpdateEvent());
            }
        }, 1000);
    }


    /**
     * 在将选中的类型插入玩游戏的第一条数据。
     *
     * @param selectBean 被点击的类型GameBean数据
     */
    public void insertGameGameBean(final GameBean selectBean) {
        //延时1秒执行
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<GameBean> gameBeans = getGameGameBeans();
                LinkedList<GameBean> newList = new LinkedList<>(gameBeans);
                if (!gameBeans.contains(selectBean)) {
                    //将选中的类型，添加到首位
                    newList.addFirst(selectBean);
                } else {
                    //已存在则先移除，再添加到首位
                    newList.remove(selectBean);
                    newList.addFirst(selectBean);
                }
                // Same 10-entry cap as above, applied through saveGameGameBeans.
                saveGameGameBeans(newList);
                EventBus.getDefault().post(new GameGameUpdateEvent());
            }
        }, 1000);
    }

    /**
     * Builds a GameBean from the room: tag_id comes from the room's cate ID and cate_id from
     * newTagId. It then goes through the delayed front-insert of the gameGameBeans list.
     */
    public void saveMainOftenType(RoomBean roomBean, String newTagId) {
        final GameBean gameBean = new GameBean();
        gameBean.setTagName(roomBean.getGameName());
        gameBean.setTag_id(roomBean.getCateID());
        gameBean.setIcon(roomBean.getGame_icon_url());
        gameBean.setCate_id(newTagId);

        insertGameGameBean(gameBean);
    }
}
