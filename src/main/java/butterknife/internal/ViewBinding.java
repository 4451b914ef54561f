/*
 * Records one view binding: the target field's name, its type string and whether it is required,
 * and getDescription labels the binding for messages.
 */
package butterknife.internal;

/**
 * Represents a single view injection in a class.
 */
final class ViewBinding implements Binding {

  private final String name;
  private final String type;
  private final boolean required;

  ViewBinding(String name, String type, boolean required) {
    this.name = name;
    this.type = type;
    this.required = required;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  /**
   * For name "title" this returns "field 'title'".
   */
  @Override public String getDescription() {
    return "field '" + name + "'";
  }

  public boolean isRequired() {
    return required;
  }
}
