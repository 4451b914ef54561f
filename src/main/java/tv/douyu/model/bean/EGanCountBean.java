/*
 * Serializable holder for one public string field, egan.
 */
package tv.douyu.model.bean;

import java.io.Serializable;

public class EGanCountBean implements Serializable {

    public String egan;
}
