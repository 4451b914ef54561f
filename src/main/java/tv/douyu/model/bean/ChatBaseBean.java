/*
 * Builds one chat line by appending pieces to a shared SpannableStringBuilder in the order the add
 * methods are called. Local icons and colors are attached immediately as spans. Network images are
 * only recorded in netPicList as character ranges with a URL and scale, for later image loading.
 * Each add method reads style.length() right after appending, so the ranges it marks assume
 * nothing else appends between the two steps.
 */
package tv.douyu.model.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

import tv.douyu.control.manager.MedalInfoManager;
import tv.douyu.misc.util.LogUtil;
import tv.douyu.view.view.MyImageSpan;

public class ChatBaseBean {

    protected SpannableStringBuilder style;

    public SpannableStringBuilder getStyle() {
        return style;
    }

    /**
     * Created on first access by getNetPicList, so callers never get null from it.
     */
    protected List<NetWorkTextPicture> netPicList;
    public List<NetWorkTextPicture> getNetPicList() {
        if (netPicList == null) {
            netPicList = new ArrayList<>();
        }
        return netPicList;
    }

    public ChatBaseBean(SpannableStringBuilder style) {
        this.style = style;
    }


    /**
     * Appends text as a placeholder and records its range. For example, with style already 5 chars
     * long and text "  ", start is 5 and end is 7. With an empty url nothing is appended or
     * recorded.
     */
    public void addNetWorkPicture(String text,String url,float scale) {
        LogUtil.d("GiftBean gift"  ,"GiftBean gift url is " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        style.append(text);
        NetWorkTextPicture picture = new NetWorkTextPicture();
        picture.start = style.length() - text.length();
        picture.end = style.length();
        picture.url = url;
        picture.scale = scale;
        getNetPicList().add(picture);

    }

    /**
     * With a resId of 0 or less nothing is appended. An empty text is appended but gets no span or
     * trailing space. Otherwise the image span covers text, and one space follows it.
     */
    public void addLocalPicture(Context context,String text, int resId) {
        if (resId > 0) {
            style.append(text);
            if (!TextUtils.isEmpty(text)) {
                MyImageSpan span = new MyImageSpan(context, resId);
                style.setSpan(span, style.length() - text.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.append(" ");
            }

        }
    }

    /**
     * Skips an empty id and "0". Otherwise it resolves the medal URL and appends a two-space
     * placeholder followed by two plain spaces.
     */
    public void addTitleBitmap(Context context,String imUrl) {
        if (TextUtils.isEmpty(imUrl) || "0".equals(imUrl)) {
            return;
        }

        String url = MedalInfoManager.getInstance(context).getMedalUrl(imUrl);
        if (!TextUtils.isEmpty(url)) {
            addNetWorkPicture("  ",url,1f);
            style.append("  ");
        }
    }

    /**
     * Colors only the text just appended; an empty text adds nothing.
     */
    public void addText(String text, int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        style.append(text);
        ForegroundColorSpan nickSpan = new ForegroundColorSpan(color);
        style.setSpan(nickSpan, style.length() - text.length(), style.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
