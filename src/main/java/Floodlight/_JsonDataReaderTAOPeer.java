/*
 * Java face of a native Json data reader: every method apart from the constructor is native and
 * runs in the library the static block loads, and TAOLocalObject is handed the long peer value.
 * Typed calls fill the Json holders declared in JsonDataReaderOperations; the rest are OpenDDS
 * statistics calls and standard DDS reader calls for conditions, QoS, listener, statuses, matching
 * and enabling. Most int results are DDS return codes; lookup_instance, get_instance_handle and
 * get_status_changes return handles or a bitmask instead.
 */
package Floodlight;

public class _JsonDataReaderTAOPeer extends i2jrt.TAOLocalObject implements JsonDataReader
{
  // Loads the debug build of the native library when opendds.native.debug is set to a true value.
  static {
    final String prop = System.getProperty("opendds.native.debug");
    if (prop != null &&
        ("1".equalsIgnoreCase(prop) ||
         "y".equalsIgnoreCase(prop) ||
         "yes".equalsIgnoreCase(prop) ||
         "t".equalsIgnoreCase(prop) ||
         "true".equalsIgnoreCase(prop))) {
      System.loadLibrary("jsond");
    } else {
      System.loadLibrary("json");
    }
  }

  /**
   * Protected, so only subclasses and package code create it; the peer value goes unchanged to
   * TAOLocalObject.
   */
  protected _JsonDataReaderTAOPeer (final long peer)
  {
    super(peer);
  }

  /**
   * Fills received_data and info_seq with at most max_samples samples matching the three masks,
   * and leaves them in the reader for later reads.
   */
  @Override
  public native int read(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int sample_states,
           final int view_states,
           final int instance_states);

  /**
   * Like read, but the returned samples are removed from the reader.
   */
  @Override
  public native int take(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int sample_states,
           final int view_states,
           final int instance_states);

  /**
   * The state filter comes from a_condition, which must have been created by this reader.
   */
  @Override
  public native int read_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final DDS.ReadCondition a_condition);

  @Override
  public native int take_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final DDS.ReadCondition a_condition);

  /**
   * Copies the next unread sample into received_data.value, with its metadata in
   * sample_info.value.
   */
  @Override
  public native int read_next_sample(
           final JsonHolder received_data,
           final DDS.SampleInfoHolder sample_info);

  @Override
  public native int take_next_sample(
           final JsonHolder received_data,
           final DDS.SampleInfoHolder sample_info);

  /**
   * Restricted to the instance with handle a_handle.
   */
  @Override
  public native int read_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  @Override
  public native int take_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  @Override
  public native int read_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final DDS.ReadCondition a_condition);

  @Override
  public native int take_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final DDS.ReadCondition a_condition);

  /**
   * Serves the instance with the smallest handle greater than previous_handle; looping with the
   * last returned handle visits the instances one by one.
   */
  @Override
  public native int read_next_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  @Override
  public native int take_next_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  @Override
  public native int read_next_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final DDS.ReadCondition a_condition);

  @Override
  public native int take_next_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final DDS.ReadCondition a_condition);

  /**
   * Gives back buffers loaned by an earlier read or take made with these holders; DDS expects each
   * loan to be returned.
   */
  @Override
  public native int return_loan(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq);

  /**
   * Writes the key fields of the instance named by handle into key_holder.value.
   */
  @Override
  public native int get_key_value(
           final JsonHolder key_holder,
           final int handle);

  /**
   * Returns the handle matching the key in instance_data, as an int.
   */
  @Override
  public native int lookup_instance(final Json instance_data);

  /**
   * Fills stats with OpenDDS latency statistics for this reader.
   */
  @Override
  public native void get_latency_stats(
           final OpenDDS.DCPS.LatencyStatisticsSeqHolder stats);

  @Override
  public native void reset_latency_stats();

  /**
   * The two overloads read and set whether those statistics are collected.
   */
  @Override
  public native boolean statistics_enabled();

  @Override
  public native void statistics_enabled(boolean enabled);

  /**
   * Builds a condition that fires for samples matching the three masks, for use with
   * read_w_condition and take_w_condition.
   */
  @Override
  public native DDS.ReadCondition create_readcondition(
           final int sample_states,
           final int view_states,
           final int instance_states);

  /**
   * Adds a query_expression over sample fields; query_parameters fill its placeholders.
   */
  @Override
  public native DDS.QueryCondition create_querycondition(
           final int sample_states,
           final int view_states,
           final int instance_states,
           final String query_expression,
           final String[] query_parameters);

  @Override
  public native int delete_readcondition(final DDS.ReadCondition a_condition);

  /**
   * Deletes the read and query conditions this reader created.
   */
  @Override
  public native int delete_contained_entities();

  @Override
  public native int set_qos(final DDS.DataReaderQos qos);

  @Override
  public native int get_qos(final DDS.DataReaderQosHolder qos);

  /**
   * mask selects which status changes reach a_listener.
   */
  @Override
  public native int set_listener(
           final DDS.DataReaderListener a_listener,
           final int mask);

  @Override
  public native DDS.DataReaderListener get_listener();

  @Override
  public native DDS.TopicDescription get_topicdescription();

  @Override
  public native DDS.Subscriber get_subscriber();

  /**
   * Each status getter fills its holder and, per DDS, clears the changed flag for that status.
   */
  @Override
  public native int get_sample_rejected_status(
           final DDS.SampleRejectedStatusHolder status);

  @Override
  public native int get_liveliness_changed_status(
           final DDS.LivelinessChangedStatusHolder status);

  @Override
  public native int get_requested_deadline_missed_status(
           final DDS.RequestedDeadlineMissedStatusHolder status);

  @Override
  public native int get_requested_incompatible_qos_status(
           final DDS.RequestedIncompatibleQosStatusHolder status);

  @Override
  public native int get_subscription_matched_status(
           final DDS.SubscriptionMatchedStatusHolder status);

  @Override
  public native int get_sample_lost_status(
           final DDS.SampleLostStatusHolder status);

  /**
   * Blocks for up to max_wait while historical data arrives, and returns a timeout code if it does
   * not.
   */
  @Override
  public native int wait_for_historical_data(
           final DDS.Duration_t max_wait);

  /**
   * Fills publication_handles with handles of matched writers; get_matched_publication_data then
   * describes one of them.
   */
  @Override
  public native int get_matched_publications(
           final DDS.InstanceHandleSeqHolder publication_handles);

  @Override
  public native int get_matched_publication_data(
           final DDS.PublicationBuiltinTopicDataHolder publication_data,
           final int publication_handle);

  /**
   * Enables the reader when its factory does not create entities already enabled.
   */
  @Override
  public native int enable();

  @Override
  public native DDS.StatusCondition get_statuscondition();

  /**
   * Returns a bitmask of statuses changed since they were last read.
   */
  @Override
  public native int get_status_changes();

  @Override
  public native int get_instance_handle();
}
