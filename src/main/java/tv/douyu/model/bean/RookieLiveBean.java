/*
 * Extends LiveBean with an owner uid and builds the avatar address from that uid instead of
 * storing one from JSON.
 */
package tv.douyu.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import tv.douyu.control.api.APIHelper;
import tv.douyu.misc.util.TextUtil;

public class RookieLiveBean extends LiveBean {

    private String avatar;

    @JSONField(name = "owner_uid")
    private String owner_uid;

    public String getOwner_uid() {
        return owner_uid;
    }

    public void setOwner_uid(String owner_uid) {
        this.owner_uid = TextUtil.clean(owner_uid);
    }

    /**
     * Rebuilds and overwrites avatar on each call. For example, owner_uid "5" gives UC_HOST_URL +
     * "/avatar.php?uid=5&size=big", and a null uid is appended as the text "null".
     */
    @Override
    public String getAvatar() {
        avatar = new StringBuilder(APIHelper.UC_HOST_URL).append(
                "/avatar.php?uid=").append(owner_uid)
                .append("&size=big").toString();
        return avatar;
    }
}
