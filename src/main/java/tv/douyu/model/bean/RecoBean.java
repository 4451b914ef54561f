package tv.douyu.model.bean;

/**
 * A recommended room of the home banner.
 */
public class RecoBean extends LiveBean {
}
