/*
 * Subclass of ChatBaseBean that only passes its styled text up.
 */
package tv.douyu.model.bean;

import android.text.SpannableStringBuilder;

public class BroadcastInfo extends ChatBaseBean{
    public BroadcastInfo(SpannableStringBuilder style) {
        super(style);
    }
}
