// OpenDDS stand-in
package DDS;

public class Subscriber
{
  private final DomainParticipant participant;

  Subscriber (final DomainParticipant participant)
  {
    this.participant = participant;
  }

  public DataReader create_datareader (final TopicDescription a_topic)
  {
    final DataReader face = participant.types.get(a_topic.get_type_name()).create_datareader();
    final long peer = ((i2jrt.TAOLocalObject) face)._jni_peer;
    OpenDDS.DCPS.EntityImpl.peer(peer).attach(face, a_topic, this);
    return face;
  }
}
