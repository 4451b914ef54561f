/*
 * Bridges an async bitmap load to the BaseCallback hooks: an exception is logged and reported as
 * -12343 with its message, otherwise the bitmap goes to onSuccess.
 */
package tv.douyu.control.api;

import android.graphics.Bitmap;

import com.koushikdutta.async.future.FutureCallback;

import tv.douyu.misc.util.LogUtil;

/**
 * 异步回调
 */
public class PictureCallBack implements FutureCallback<Bitmap>, BaseCallback<Bitmap>{

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(Bitmap object) {

    }

    @Override
    public void onFailure(String errCode, String errMessage) {

    }

    /**
     * onComplete is never called here, and a null bitmap with no exception still goes to
     * onSuccess.
     */
    @Override
    public void onCompleted(Exception e, Bitmap result) {
        LogUtil.d("tag","result:" + result);
        if (e != null) {
            LogUtil.d("tag","Exception:" + e.getMessage());
            onFailure("-12343", e.getMessage() );
        } else {
            onSuccess(result);
        }
    }
}
