// OpenDDS stand-in: the data reader behind a typed face, its cache, conditions and statistics.
package OpenDDS.DCPS;

import DDS.*;
import java.time.Instant;
import java.util.*;

public class DataReaderImpl extends EntityImpl
{
  private static final class Instance
  {
    final List<Sample> samples = new ArrayList<>();

    int state = ALIVE_INSTANCE_STATE.value, view = NEW_VIEW_STATE.value;
  }

  // A sample in the cache; state[0] is its sample state.
  private record Sample (Object data, boolean valid, Time_t time, int publication, int[] state) {}

  private final TreeMap<Integer, Instance> instances = new TreeMap<>();

  private final Set<ReadCondition> conditions = new HashSet<>();

  private final Map<Integer, LatencyStatistics> stats = new LinkedHashMap<>();

  private boolean statistics;

  @Override
  void match (final EntityImpl writer)
  {
    super.match(writer);
    changes |= SUBSCRIPTION_MATCHED_STATUS.value | LIVELINESS_CHANGED_STATUS.value;
  }

  void receive (final DataWriterImpl writer, final int state, final Object key, final Object sample,
           final Time_t time)
  {
    final int handle = handles.computeIfAbsent(key, k -> next());
    final Instance i = instances.computeIfAbsent(handle, h -> new Instance());
    if (state == ALIVE_INSTANCE_STATE.value && i.state != state) {
      i.view = NEW_VIEW_STATE.value;
    }
    if (state != NOT_ALIVE_NO_WRITERS_INSTANCE_STATE.value
        || i.state == ALIVE_INSTANCE_STATE.value) {
      i.state = state;
    }
    i.samples.add(new Sample(sample, state == ALIVE_INSTANCE_STATE.value, time, writer.handle,
                             new int[] {NOT_READ_SAMPLE_STATE.value}));
    if (statistics) {
      final Instant now = Instant.now();
      final double x = now.getEpochSecond() - time.sec + (now.getNano() - time.nanosec) / 1e9;
      final LatencyStatistics l =
          stats.computeIfAbsent(writer.handle, w -> new LatencyStatistics());
      l.publication = writer.handle;
      l.minimum = l.n == 0 ? x : Math.min(l.minimum, x);
      l.maximum = l.n == 0 ? x : Math.max(l.maximum, x);
      final double d = x - l.mean;
      l.n++;
      l.mean += d / l.n;
      l.variance += (d * (x - l.mean) - l.variance) / l.n;
    }
    changes |= DATA_AVAILABLE_STATUS.value;
    if (hears(DATA_AVAILABLE_STATUS.value)) {
      ((DataReaderListener) listener).on_data_available((DataReader) face);
    }
  }

  // Reads, or takes, into got the data and SampleInfo of up to max samples that pass condition, or
  // the masks: of every instance (mode 0), of handle's (1) or of the next after handle (2).
  public int read (final Object[][] got, final int max, final int handle, final int mode,
           final boolean take, final ReadCondition condition, final int sample_states,
           final int view_states, final int instance_states)
  {
    if (condition != null && !conditions.contains(condition)) {
      return RETCODE_PRECONDITION_NOT_MET.value;
    }
    if (mode == 1 && !instances.containsKey(handle)) {
      return RETCODE_BAD_PARAMETER.value;
    }
    final ReadCondition c = condition != null
        ? condition : new ReadCondition(sample_states, view_states, instance_states);
    final List<Object> data = new ArrayList<>();
    final List<SampleInfo> info = new ArrayList<>();
    for (final Map.Entry<Integer, Instance> e : (mode == 0 ? instances : mode == 1
        ? instances.subMap(handle, true, handle, true) : instances.tailMap(handle, false))
        .entrySet()) {
      final Instance i = e.getValue();
      final int before = data.size();
      for (final Iterator<Sample> it = i.samples.iterator(); it.hasNext() && data.size() != max;) {
        final Sample s = it.next();
        if ((s.state[0] & c.sample_states) != 0 && (i.view & c.view_states) != 0
            && (i.state & c.instance_states) != 0 && c.matches(s.data)) {
          final SampleInfo si = new SampleInfo();
          si.sample_state = s.state[0];
          si.view_state = i.view;
          si.instance_state = i.state;
          si.instance_handle = e.getKey();
          si.publication_handle = s.publication;
          si.source_timestamp = s.time;
          si.valid_data = s.valid;
          data.add(s.data);
          info.add(si);
          s.state[0] = READ_SAMPLE_STATE.value;
          if (take) {
            it.remove();
          }
        }
      }
      if (data.size() > before) {
        i.view = NOT_NEW_VIEW_STATE.value;
        if (mode == 2) {
          break;
        }
      }
    }
    changes &= ~DATA_AVAILABLE_STATUS.value;
    got[0] = data.toArray();
    got[1] = info.toArray(new SampleInfo[0]);
    return data.isEmpty() ? RETCODE_NO_DATA.value : RETCODE_OK.value;
  }

  private <C extends ReadCondition> C keep (final C condition)
  {
    conditions.add(condition);
    return condition;
  }

  public ReadCondition create_readcondition (
           final int sample_states, final int view_states, final int instance_states)
  {
    return keep(new ReadCondition(sample_states, view_states, instance_states));
  }

  public QueryCondition create_querycondition (final int sample_states, final int view_states,
           final int instance_states, final String query_expression,
           final String[] query_parameters)
  {
    try {
      return keep(new QueryCondition(
                  sample_states, view_states, instance_states, query_expression, query_parameters));
    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
      return null;
    }
  }

  public int delete_readcondition (final ReadCondition a_condition)
  {
    return conditions.remove(a_condition) ? RETCODE_OK.value : RETCODE_PRECONDITION_NOT_MET.value;
  }

  public int delete_contained_entities ()
  {
    conditions.clear();
    return RETCODE_OK.value;
  }

  public TopicDescription get_topicdescription ()
  {
    return topic;
  }

  public Subscriber get_subscriber ()
  {
    return (Subscriber) parent;
  }

  /**
   * Returns OK at once, ignoring max_wait; in DDS the call waits up to max_wait for historical
   * data and can return TIMEOUT.
   */
  public int wait_for_historical_data (final Duration_t max_wait)
  {
    return RETCODE_OK.value;
  }

  public int get_liveliness_changed_status (final LivelinessChangedStatusHolder status)
  {
    final int[] n = count(LIVELINESS_CHANGED_STATUS.value);
    final LivelinessChangedStatus s = status.value = new LivelinessChangedStatus();
    s.alive_count = n[0];
    s.alive_count_change = n[1];
    s.last_publication_handle = last_matched;
    return RETCODE_OK.value;
  }

  public int get_subscription_matched_status (final SubscriptionMatchedStatusHolder status)
  {
    final int[] n = count(SUBSCRIPTION_MATCHED_STATUS.value);
    final SubscriptionMatchedStatus s = status.value = new SubscriptionMatchedStatus();
    // Total counts are set equal to the current ones; in DDS total_count also counts matches that
    // have since ended.
    s.total_count = s.current_count = n[0];
    s.total_count_change = s.current_count_change = n[1];
    s.last_publication_handle = last_matched;
    return RETCODE_OK.value;
  }

  public int get_matched_publications (final InstanceHandleSeqHolder publication_handles)
  {
    return matched(publication_handles);
  }

  public int get_matched_publication_data (
           final PublicationBuiltinTopicDataHolder data, final int handle)
  {
    return matched(handle, () -> data.value =
        new PublicationBuiltinTopicData(topic.get_name(), topic.get_type_name()));
  }

  public void get_latency_stats (final LatencyStatisticsSeqHolder stats)
  {
    stats.value = this.stats.values().toArray(new LatencyStatistics[0]);
  }

  public void reset_latency_stats ()
  {
    stats.clear();
  }

  public boolean statistics_enabled ()
  {
    return statistics;
  }

  public void statistics_enabled (final boolean enabled)
  {
    statistics = enabled;
  }
}
