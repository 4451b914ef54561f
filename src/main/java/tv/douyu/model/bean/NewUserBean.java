/*
 * Carries one user id string for Gson, with uid marked @Expose.
 */
package tv.douyu.model.bean;

import com.google.gson.annotations.Expose;

public class NewUserBean {

	@Expose()
	public String uid;

}
