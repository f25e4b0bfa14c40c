// OpenDDS stand-in
package DDS;

public final class PublicationBuiltinTopicData
{
  /**
   * Only two fields; the DDS struct also has keys and QoS policies.
   */
  public String topic_name, type_name;

  public PublicationBuiltinTopicData (final String topic_name, final String type_name)
  {
    this.topic_name = topic_name;
    this.type_name = type_name;
  }
}
