/*
 * Two public ints, both 0 until set; the code checks no order between them.
 */
package tv.douyu.model.bean;

/**
 * A picture that stands in a text from start to end.
 */
public class TextPicture {
    public int start;
    public int end;
}
