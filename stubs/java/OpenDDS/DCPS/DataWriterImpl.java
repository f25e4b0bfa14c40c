// OpenDDS stand-in: the data writer behind a typed face; it reaches its topic's readers at once.
package OpenDDS.DCPS;

import DDS.*;
import java.time.Instant;

public class DataWriterImpl extends EntityImpl
{
  @Override
  void match (final EntityImpl reader)
  {
    super.match(reader);
    changes |= PUBLICATION_MATCHED_STATUS.value;
    if (hears(PUBLICATION_MATCHED_STATUS.value)) {
      ((DataWriterListener) listener).on_publication_matched((DataWriter) face, matched_status());
    }
  }

  public int register_instance (final Object key)
  {
    return handles.computeIfAbsent(key, k -> next());
  }

  // Sends sample in state: ALIVE (write), NOT_ALIVE_DISPOSED (dispose) or NOT_ALIVE_NO_WRITERS.
  public int write (final int state, final Object key, final Object sample, final int handle,
           final Time_t source_timestamp)
  {
    final Integer known = handles.get(key);
    if (handle != HANDLE_NIL.value && (known == null || known != handle)) {
      return RETCODE_BAD_PARAMETER.value;
    }
    if (known == null && state != ALIVE_INSTANCE_STATE.value) {
      return RETCODE_PRECONDITION_NOT_MET.value;
    }
    if (state == NOT_ALIVE_NO_WRITERS_INSTANCE_STATE.value) {
      handles.remove(key);
    } else {
      register_instance(key);
    }
    final Instant now = Instant.now();
    final Time_t time = source_timestamp == null
        ? new Time_t((int) now.getEpochSecond(), now.getNano())
        : new Time_t(source_timestamp.sec, source_timestamp.nanosec);
    matched().forEach(r -> ((DataReaderImpl) r).receive(this, state, key, sample, time));
    return RETCODE_OK.value;
  }

  public Topic get_topic ()
  {
    return (Topic) topic;
  }

  public Publisher get_publisher ()
  {
    return (Publisher) parent;
  }

  // Delivery is at once, so the waits have nothing to wait for.
  public int wait_for_acknowledgments (final Duration_t max_wait)
  {
    return RETCODE_OK.value;
  }

  /**
   * Only returns OK and tells no reader anything, unlike OpenDDS, which asserts this writer's
   * liveliness to its readers.
   */
  public int assert_liveliness ()
  {
    return RETCODE_OK.value;
  }

  private PublicationMatchedStatus matched_status ()
  {
    final int[] n = count(PUBLICATION_MATCHED_STATUS.value);
    final PublicationMatchedStatus s = new PublicationMatchedStatus();
    s.total_count = s.current_count = n[0];
    s.total_count_change = s.current_count_change = n[1];
    s.last_subscription_handle = last_matched;
    return s;
  }

  public int get_publication_matched_status (final PublicationMatchedStatusHolder status)
  {
    status.value = matched_status();
    return RETCODE_OK.value;
  }

  public int get_matched_subscriptions (final InstanceHandleSeqHolder subscription_handles)
  {
    return matched(subscription_handles);
  }

  /**
   * Fills in only the topic name and type name, unlike OpenDDS, which also gives the matched
   * reader's key and QoS.
   */
  public int get_matched_subscription_data (
           final SubscriptionBuiltinTopicDataHolder data, final int handle)
  {
    return matched(handle, () -> data.value =
        new SubscriptionBuiltinTopicData(topic.get_name(), topic.get_type_name()));
  }
}
