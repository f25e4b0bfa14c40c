// OpenDDS stand-in
package DDS;

public class Subscriber
{
  private final DomainParticipant participant;

  Subscriber (final DomainParticipant participant)
  {
    this.participant = participant;
  }

  /**
   * Takes only a topic; DDS also takes QoS, listener and mask.
   */
  public DataReader create_datareader (final TopicDescription a_topic)
  {
    return OpenDDS.DCPS.EntityImpl.attach(
        participant.types.get(a_topic.get_type_name()).create_datareader(), a_topic, this);
  }
}
