// OpenDDS stand-in
package DDS;

/**
 * A class here; in the DDS Java mapping Topic is an interface.
 */
public class Topic extends TopicDescription
{
  Topic (final String name, final String type_name)
  {
    super(name, type_name);
  }
}
