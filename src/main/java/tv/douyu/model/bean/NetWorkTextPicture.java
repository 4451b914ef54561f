/*
 * Extends TextPicture with a source URL, a load-done flag and a scale factor.
 */
package tv.douyu.model.bean;

public class NetWorkTextPicture extends TextPicture {
    public String url;
    public boolean isDoneLoad;
    //缩放的比例
    public float scale =1.0f;

}
