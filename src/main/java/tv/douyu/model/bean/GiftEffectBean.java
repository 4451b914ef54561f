/*
 * Holds a gift id and two icon values with plain accessors. The accessor names use underscores,
 * such as getMobile_broadcast_icon, while the backing fields are camelCase, and nothing here is
 * annotated.
 */
package tv.douyu.model.bean;

/**
 * 礼物动画数据：id（礼物id）， mobile_broadcast_icon， pad_big_effect_icon
 */
public class GiftEffectBean {
    private String id;
    private String mobileBroadcastIcon;
    private String padBigEffectIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile_broadcast_icon() {
        return mobileBroadcastIcon;
    }

    public void setMobile_broadcast_icon(String mobileBroadcastIcon) {
        this.mobileBroadcastIcon = mobileBroadcastIcon;
    }

    public String getPad_big_effect_icon() {
        return padBigEffectIcon;
    }

    public void setPad_big_effect_icon(String padBigEffectIcon) {
        this.padBigEffectIcon = padBigEffectIcon;
    }
}
