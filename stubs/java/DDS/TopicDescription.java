// OpenDDS stand-in
package DDS;

public class TopicDescription
{
  // The writers and readers of this topic in its domain.
  public final java.util.List<OpenDDS.DCPS.EntityImpl> entities = new java.util.ArrayList<>();

  private final String name, type_name;

  TopicDescription (final String name, final String type_name)
  {
    this.name = name;
    this.type_name = type_name;
  }

  public String get_name ()
  {
    return name;
  }

  public String get_type_name ()
  {
    return type_name;
  }
}
