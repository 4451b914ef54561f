/*
 * Pairs an integer count with an info string as public Serializable fields.
 */
package tv.douyu.model.bean;

import java.io.Serializable;

public class OnlineFollowBean implements Serializable {
	public int num;
	public String info;
}
