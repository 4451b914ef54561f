/*
 * Builds recommended categories from a data array: each entry becomes a RecoGameBean with its room
 * list and, when cate_id is set, a GameBean, and is kept only if it ends up with two or four
 * rooms. The shownRooms field carries the hot-game rooms across entries and across later calls on
 * the same instance, so those rooms are removed from other categories.
 */
package tv.douyu.control.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.koushikdutta.async.future.FutureCallback;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.misc.util.Dlog;
import tv.douyu.model.bean.GameBean;
import tv.douyu.model.bean.LiveBean;
import tv.douyu.model.bean.RecoGameBean;

/**
 * 首页推荐游戏的回调接口
 */
public class RecoGameBeanCallback implements FutureCallback<String>, BaseCallback<List<RecoGameBean>> {
   /**
    * Set only from a list of at least two rooms and shares that list object, so trimming a
    * three-room hot-game list below also trims this field.
    */
   List <LiveBean> shownRooms ;
	@Override
	public void onCompleted(Exception e, String result) {
		Dlog.i("log info:"+result);
		try {
			if (e == null) {
				JSONObject json = JSON.parseObject(result);
				if (json.getInteger("error") != 0){
					onFailure(json.getInteger("error").toString(), json.getString("data"));
				} else {
					JSONArray arrs = json.getJSONArray("data");
					List<RecoGameBean> datas = new ArrayList<RecoGameBean>();
					for (int i =0; i < arrs.size(); i ++) {
						RecoGameBean bean = new RecoGameBean();
					    JSONObject obj = arrs.getJSONObject(i);
						bean.setTitle(obj.getString("title"));
						bean.setCate_id(obj.getString("cate_id"));
                        bean.setN_icon_url(obj.getString("n_icon_url")) ;
						if (!TextUtils.isEmpty(bean.getCate_id())) {
							GameBean gameBean = new GameBean();
							gameBean.setTag_id(bean.getCate_id());
							gameBean.setTagName(bean.getTitle());
							gameBean.setIcon(bean.getIcon_url());
							bean.setGameBean(gameBean);
						}

						List<LiveBean> box = JSON.parseArray(obj.getString("roomlist"), LiveBean.class);
						// The shown hot-game rooms, 2 or more once set, are left out of later
						// categories.
						if(shownRooms!=null && box!=null){
							int showRoomsCount = shownRooms.size();
							// Compares the first four shown ids when at least four exist, else the
							// first two; e.g. three shown rooms check ids at positions 0 and 1.
							int comparedCount = showRoomsCount>=4?4:2;
							for(int ii = 0;ii<comparedCount;ii++){
								String id = shownRooms.get(ii).getId();
								for(int iii =0;iii<box.size();iii++){
									if(id.equals(box.get(iii).getId())){
										box.remove(iii);
									}
								}
							}

						}
						if("homechannel_hotgame".equals(obj.getString("cate_id")) && box != null && box.size() >= 2){
							shownRooms=box;
						}
						if (box != null && box.size() >= 2) {
							// Trims to an even count: three rooms drop the third, more than four
							// keep the first four, and two or four stay as they are.
							if(box.size()==3){
								box.remove(2);
							}else if(box.size()>4){
								box = box.subList(0,4);
							}
							bean.setRoomlist(box);
                            datas.add(bean);
						}
					}
					onSuccess(datas);
				}
			} else {
				onFailure("-12343", e.getMessage());
			}
		} catch (JSONException e1){
			// onFailure is wrapped here so an exception from an overriding hook is printed instead
			// of escaping onCompleted.
			try {
				onFailure("-12343", "服务器异常 稍后请重新尝试");
			} catch (Exception e3) {
				e3.printStackTrace();
			}
		} catch (Throwable e2){
			try {
				onFailure("-12343", e2.getMessage());
			} catch (Exception e3) {
				e3.printStackTrace();
			}
		}
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onSuccess(List<RecoGameBean> t) {
		
	}

	@Override
	public void onFailure(String error_code, String errMsg) {
		
	}

	@Override
	public void onComplete() {
		
	}

}
