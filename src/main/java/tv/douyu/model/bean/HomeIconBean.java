/*
 * Loads a category's top icons asynchronously with Ion and hands drawables built from them to a
 * callback. loadImg starts one load per URL, caches each successful bitmap under its URL and
 * counts the successes. When the count equals the list size, buildDrawables runs on the cached
 * bitmaps and the result goes to the callback, which must be set by then.
 */
package tv.douyu.model.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 首页二级分类的顶部图标
 *
 */
public class HomeIconBean {
    /** 所有的bitmap的二级分类的icon的URL地址 */
    public List<String> icon_urls = new ArrayList<String>();
    /** 完成加载的回调方法 */
    BitmapDoneCallback callback;

    public BitmapDoneCallback getCallback() {
        return callback;
    }

    public void setCallback(BitmapDoneCallback mCallback) {
        callback = mCallback;
    }

    Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
    AtomicInteger loadedCount = new AtomicInteger(0);

    final List<Drawable> buildDrawables(Context mContext) {
        List<Drawable> list = null;
        // Works only with exactly nine URLs: index 0 becomes a plain drawable and indices 1-8 form
        // four normal/selected pairs, giving a list of five drawables; any other size returns
        // null.
        if (9 == icon_urls.size()) {
            list = new ArrayList<Drawable>();

            list.add(new BitmapDrawable(mContext.getResources(), bitmapCache
                    .get(icon_urls.get(0))));
            for (int i = 1; i < icon_urls.size(); i = i + 2) {
                StateListDrawable drawable = new StateListDrawable();

                BitmapDrawable normal = new BitmapDrawable(mContext.getResources(),
                        bitmapCache.get(icon_urls.get(i)));
                BitmapDrawable selected = new BitmapDrawable(mContext.getResources(),
                        bitmapCache.get(icon_urls.get(i + 1)));

                // The empty state set matches every state and StateListDrawable uses the first
                // matching entry, so the default entry must stay last or the selected image would
                // never show.
                drawable.addState(new int[]{android.R.attr.state_pressed}, selected);
                //选中状态
                drawable.addState(new int[]{android.R.attr.state_checked}, selected);
                //被选择状态
                drawable.addState(new int[]{android.R.attr.state_selected}, selected);
                //默认状态
                drawable.addState(new int[]{}, normal);

                list.add(drawable);
            }
        }

        return list;
    }

    /**
     * 加载本分类下所有二级分类的icon信息
     *
     */
    public void loadImg(final Context mContext) {
        // Reset so each call counts from zero; an empty icon_urls starts no load and never calls
        // back.
        loadedCount.set(0);
        for (final String url : icon_urls) {
            Ion.with(mContext).load(url).asBitmap().setCallback(new FutureCallback<Bitmap>() {
                @Override
                public void onCompleted(Exception e, Bitmap result) {
                    // A failed or null result is not counted, so one failure keeps complete from
                    // being called for that round.
                    if (null == e && null != result) {
                        loadedCount.incrementAndGet();

                        bitmapCache.put(url, result);
                        if (loadedCount.get() == icon_urls.size() && null != callback) {
                            callback.complete(buildDrawables(mContext));
                        }
                    }

                }
            });

        }

    }

    public interface BitmapDoneCallback {
        void complete(List<Drawable> list);
    }


}
