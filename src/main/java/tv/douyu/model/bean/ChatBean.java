/*
 * Extends the chat line builder with a role badge and a level badge, plus a background drawable id
 * that defaults to the common chat item background.
 */
package tv.douyu.model.bean;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.tv.qie.R;

import tv.douyu.misc.util.NumberUtils;
import tv.douyu.view.view.MyImageSpan;

public class ChatBean extends ChatBaseBean{

    public int getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    private int bgDrawable = R.drawable.chat_item_common_bg;

    /**
     * Role "2" or "4" selects icon_fg and role "5" selects icon_zb. A userGroup of "5" overrides
     * either with icon_cg. If none match, roleName stays empty and nothing is appended. The role
     * name itself is the text the image span covers.
     */
    public void addGroupBitmap(Context context,String role,String userGroup) {
        String roleName = "";
        int resId = -1;
        if ("2".equals(role) || "4".equals(role)) {
            resId = R.drawable.icon_fg;
            roleName = "房管";
        } else if ("5".equals(role)) {
            resId =  R.drawable.icon_zb;
            roleName = "主播";
        }

        if ("5".equals(userGroup)) {
            resId =  R.drawable.icon_cg;
            roleName = "超管";
        }

        if (!TextUtils.isEmpty(roleName)) {
            style.append(roleName);
            MyImageSpan span = new MyImageSpan(context, resId);
            style.setSpan(span, style.length() - roleName.length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.append("  ");
        }
    }

    /**
     * Parses the level and builds the text "LV" plus the number, e.g. "12" gives "LV12", looked up
     * as the field gif_lv12.
     */
    public void addLeverBitmap(Context context,String levelString) {
        if (TextUtils.isEmpty(levelString)) {
            return;
        }
        int level = NumberUtils.parseInt(levelString);
        String txt = "LV" + level;

        int resId = -1;
        String drawableName = "gif_lv" + level;
        //按名称反射查找等级图标
        if(level > 0 && level< 61){
            try {
                java.lang.reflect.Field field = R.drawable.class.getDeclaredField(drawableName);
                resId = Integer.parseInt(field.get(null).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        addLocalPicture(context,txt,resId);

    }

    public ChatBean(SpannableStringBuilder style) {
        super(style);
    }
}
