// OpenDDS stand-in
package DDS;

public class Publisher
{
  private final DomainParticipant participant;

  Publisher (final DomainParticipant participant)
  {
    this.participant = participant;
  }

  /**
   * Takes only a topic; DDS also takes QoS, listener and mask.
   */
  public DataWriter create_datawriter (final Topic a_topic)
  {
    return OpenDDS.DCPS.EntityImpl.attach(
        participant.types.get(a_topic.get_type_name()).create_datawriter(), a_topic, this);
  }
}
