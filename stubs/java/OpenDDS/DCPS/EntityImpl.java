// OpenDDS stand-in: a writer's and reader's common part; a face's peer is its instance handle.
package OpenDDS.DCPS;

import DDS.*;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class EntityImpl
{
  private static final Map<Long, EntityImpl> peers = new HashMap<>();

  private static int last;

  public final int handle = next();

  final Map<Object, Integer> handles = new HashMap<>();

  private final Map<Integer, Integer> seen = new HashMap<>();

  private final StatusCondition condition = new StatusCondition();

  Object face, parent, listener, qos;

  TopicDescription topic;

  int mask, changes, last_matched;

  EntityImpl ()
  {
    peers.put((long) handle, this);
  }

  static int next ()
  {
    return ++last;
  }

  public static EntityImpl peer (final long peer)
  {
    return peers.get(peer);
  }

  // The public method of arity and name, or of a native's JNI name, which writes '_' as "_1".
  public java.lang.reflect.Method method (final String name, final int arity)
  {
    final String n = name.replaceAll("__.*", "").replace("_1", "_");
    return java.util.Arrays.stream(getClass().getMethods())
        .filter(m -> m.getName().equals(n) && m.getParameterCount() == arity).findFirst().get();
  }

  // Ties the entity behind face to topic and matches it with the other side there.
  public static <F> F attach (final F face, final TopicDescription topic, final Object parent)
  {
    final EntityImpl e = peer(((i2jrt.TAOLocalObject) face)._jni_peer);
    e.face = face;
    e.topic = topic;
    e.parent = parent;
    topic.entities.add(e);
    e.matched().forEach(m -> {
      m.match(e);
      e.match(m);
    });
    return face;
  }

  Stream<EntityImpl> matched ()
  {
    return topic.entities.stream().filter(m -> m.getClass() != getClass());
  }

  void match (final EntityImpl m)
  {
    last_matched = m.handle;
  }

  boolean hears (final int status)
  {
    return listener != null && (mask & status) != 0;
  }

  // The matched count and its change since the last call for status; clears its change bit.
  int[] count (final int status)
  {
    final int n = (int) matched().count(), change = n - seen.getOrDefault(status, 0);
    seen.put(status, n);
    changes &= ~status;
    return new int[] {n, change};
  }

  int matched (final InstanceHandleSeqHolder handles)
  {
    handles.value = matched().mapToInt(m -> m.handle).toArray();
    return RETCODE_OK.value;
  }

  int matched (final int handle, final Runnable data)
  {
    if (matched().noneMatch(m -> m.handle == handle)) {
      return RETCODE_BAD_PARAMETER.value;
    }
    data.run();
    return RETCODE_OK.value;
  }

  // Sets holder's value to value or else a new one: default QoS, or zero counts for events that the
  // stand-in never has.
  public int put (final Object holder, final Object value) throws ReflectiveOperationException
  {
    final java.lang.reflect.Field field = holder.getClass().getField("value");
    field.set(holder, value != null ? value : field.getType().getConstructor().newInstance());
    return RETCODE_OK.value;
  }

  public int set_qos (final Object qos)
  {
    this.qos = qos;
    return RETCODE_OK.value;
  }

  public int get_qos (final Object holder) throws ReflectiveOperationException
  {
    return put(holder, qos);
  }

  public int lookup_instance (final Object key)
  {
    return handles.getOrDefault(key, HANDLE_NIL.value);
  }

  public Object key (final int handle)
  {
    return handles.keySet().stream().filter(k -> handles.get(k) == handle).findFirst().orElse(null);
  }

  public int set_listener (final Object a_listener, final int mask)
  {
    listener = a_listener;
    this.mask = mask;
    return RETCODE_OK.value;
  }

  public Object get_listener ()
  {
    return listener;
  }

  public int enable ()
  {
    return RETCODE_OK.value;
  }

  public StatusCondition get_statuscondition ()
  {
    return condition;
  }

  public int get_status_changes ()
  {
    return changes;
  }

  public int get_instance_handle ()
  {
    return handle;
  }
}
