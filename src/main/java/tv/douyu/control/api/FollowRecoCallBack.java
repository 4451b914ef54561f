/*
 * Merges two room arrays from the "data" object, "slide_room" first and then "new_bie", into one
 * list of the generic bean type. onComplete fires before parsing starts, so it always runs before
 * onSuccess or onFailure.
 */
package tv.douyu.control.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.LogUtil;

/**
 * 推荐关注的Callback
 */
public class FollowRecoCallBack<T> implements FutureCallback<String>,BaseListCallback<T> {

    private Class<T> beanClass;

    /**
     * The element class is read from the generic superclass. This only works when the callback is
     * created as a subclass that names a concrete type, as in new
     * FollowRecoCallBack<LiveBean>(){}. A plain new FollowRecoCallBack<...>() has Object as its
     * superclass, so the cast to ParameterizedType throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public FollowRecoCallBack() {
        // 通过反射获得定义Class时声明的父类的范型参数的类型
        beanClass = (Class<T>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public void onCompleted(Exception e, String result) {
        onComplete();
        if (e == null) {
            try {
                LogUtil.i("tag", "result FollowRecoCallBack: " + result);
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject.getInteger("error") != 0) {
                    onFailure(jsonObject.getInteger("error").toString(), jsonObject.getString("data"));
                } else {
                    List<T> room = JSON.parseArray(jsonObject.getJSONObject("data").getString("slide_room"), beanClass);
                    List<T> recom = JSON.parseArray(jsonObject.getJSONObject("data").getString("new_bie"), beanClass);
                    // If either key is missing, parseArray yields null and addAll(null) throws.
                    // That failure reaches onFailure through the Throwable branch.
                    List<T> roomList = new ArrayList<>();
                    roomList.addAll(room);
                    roomList.addAll(recom);
                    onSuccess(roomList);
                }
            } catch (JSONException e1) {
                onFailure("-12343","服务器异常 稍后请重新尝试");
            }catch (Throwable throwable){
                onFailure("-12343",throwable.getMessage());
            }
        } else {
            onFailure("-12343",e.getMessage());
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(List<T> result) {

    }

    @Override
    public void onFailure(String tag, String errorMsg) {

    }
}
