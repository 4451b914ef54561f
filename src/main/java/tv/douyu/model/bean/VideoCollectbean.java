/*
 * A bean type in the model package that declares no fields or methods.
 */
package tv.douyu.model.bean;

public class VideoCollectbean {
}
