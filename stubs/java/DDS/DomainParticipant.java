// OpenDDS stand-in: participants of one domain id share topics by name.
package DDS;

import java.util.HashMap;
import java.util.Map;

public class DomainParticipant
{
  private static final Map<Integer, Map<String, Topic>> domains = new HashMap<>();

  private final Map<String, Topic> topics;

  final Map<String, OpenDDS.DCPS.TypeSupport> types = new HashMap<>();

  public DomainParticipant (final int domain_id)
  {
    topics = domains.computeIfAbsent(domain_id, d -> new HashMap<>());
  }

  public int register_type (final String type_name, final OpenDDS.DCPS.TypeSupport type_support)
  {
    types.put(type_name, type_support);
    return RETCODE_OK.value;
  }

  public int unregister_type (final String type_name)
  {
    return types.remove(type_name) != null ? RETCODE_OK.value : RETCODE_BAD_PARAMETER.value;
  }

  // Null unless type_name is registered here and is the type of the domain's topic of that name.
  public Topic create_topic (final String topic_name, final String type_name)
  {
    if (!types.containsKey(type_name)) {
      return null;
    }
    final Topic topic = topics.computeIfAbsent(topic_name, n -> new Topic(n, type_name));
    return topic.get_type_name().equals(type_name) ? topic : null;
  }

  public Publisher create_publisher ()
  {
    return new Publisher(this);
  }

  public Subscriber create_subscriber ()
  {
    return new Subscriber(this);
  }
}
