/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package tv.douyu.model.bean;

public class CategoryInfoBean {
}
