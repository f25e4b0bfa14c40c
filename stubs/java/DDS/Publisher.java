// OpenDDS stand-in
package DDS;

public class Publisher
{
  private final DomainParticipant participant;

  Publisher (final DomainParticipant participant)
  {
    this.participant = participant;
  }

  public DataWriter create_datawriter (final Topic a_topic)
  {
    final DataWriter face = participant.types.get(a_topic.get_type_name()).create_datawriter();
    final long peer = ((i2jrt.TAOLocalObject) face)._jni_peer;
    OpenDDS.DCPS.EntityImpl.peer(peer).attach(face, a_topic, this);
    return face;
  }
}
