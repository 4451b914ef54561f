/*
 * Declares an empty class with no fields or methods.
 */
package tv.douyu.model.bean;

public class DanmakuBean2 {
}
