/*
 * A mutable pair with public fields. EncryptionUtil URL-encodes value but writes key as given.
 */
package tv.douyu.model.bean;

/**
 * One request parameter: a key and its value.
 */
public class ParameterBean {
    public String key;
    public String value;

    public ParameterBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
