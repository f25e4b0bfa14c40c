/*
 * Java face of a native Json data writer: every method apart from the constructor is native and
 * runs in the library the static block loads, and TAOLocalObject is handed the long peer value.
 * Typed calls take Json samples and int instance handles; the others are standard DDS writer calls
 * for QoS, listener, statuses, acknowledgments, liveliness, matching and enabling.
 */
package Floodlight;

public class _JsonDataWriterTAOPeer extends i2jrt.TAOLocalObject implements JsonDataWriter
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
   * Protected; the peer value passes unchanged to TAOLocalObject.
   */
  protected _JsonDataWriterTAOPeer (final long peer)
  {
    super(peer);
  }

  /**
   * Returns the int handle that later write, dispose and unregister calls can reuse for this key.
   */
  @Override
  public native int register_instance(
           final Json instance_data);

  @Override
  public native int register_instance_w_timestamp(
           final Json instance_data,
           final DDS.Time_t source_timestamp);

  /**
   * Ends this writer's interest in the instance; handle may be nil, letting the key in
   * instance_data identify it.
   */
  @Override
  public native int unregister_instance(
           final Json instance_data,
           final int handle);

  @Override
  public native int unregister_instance_w_timestamp(
           final Json instance_data,
           final int handle,
           final DDS.Time_t source_timestamp);

  /**
   * Publishes instance_data; a nil handle makes the writer locate the instance by its key.
   */
  @Override
  public native int write(
           final Json instance_data,
           final int handle);

  @Override
  public native int write_w_timestamp(
           final Json instance_data,
           final int handle,
           final DDS.Time_t source_timestamp);

  /**
   * Marks the instance as deleted for readers, again identified by handle or key.
   */
  @Override
  public native int dispose(
           final Json instance_data,
           final int instance_handle);

  @Override
  public native int dispose_w_timestamp(
           final Json instance_data,
           final int instance_handle,
           final DDS.Time_t source_timestamp);

  /**
   * Writes the key fields for handle into key_holder.value.
   */
  @Override
  public native int get_key_value(
           final JsonHolder key_holder,
           final int handle);

  @Override
  public native int lookup_instance(final Json instance_data);

  @Override
  public native int set_qos(final DDS.DataWriterQos qos);

  @Override
  public native int get_qos(final DDS.DataWriterQosHolder qos);

  @Override
  public native int set_listener(
           final DDS.DataWriterListener a_listener,
           final int mask);

  @Override
  public native DDS.DataWriterListener get_listener();

  @Override
  public native DDS.Topic get_topic();

  @Override
  public native DDS.Publisher get_publisher();

  /**
   * Blocks for up to max_wait until matched reliable readers acknowledge the data sent, and
   * returns a timeout code if they do not.
   */
  @Override
  public native int wait_for_acknowledgments(
           final DDS.Duration_t max_wait);

  @Override
  public native int get_liveliness_lost_status(
           final DDS.LivelinessLostStatusHolder status);

  @Override
  public native int get_offered_deadline_missed_status(
           final DDS.OfferedDeadlineMissedStatusHolder status);

  @Override
  public native int get_offered_incompatible_qos_status(
           final DDS.OfferedIncompatibleQosStatusHolder status);

  @Override
  public native int get_publication_matched_status(
           final DDS.PublicationMatchedStatusHolder status);

  /**
   * Manually signals liveliness, for the manual liveliness kinds.
   */
  @Override
  public native int assert_liveliness();

  /**
   * Fills subscription_handles with matched reader handles for use with
   * get_matched_subscription_data.
   */
  @Override
  public native int get_matched_subscriptions(
           final DDS.InstanceHandleSeqHolder subscription_handles);

  @Override
  public native int get_matched_subscription_data(
           final DDS.SubscriptionBuiltinTopicDataHolder subscription_data,
           final int subscription_handle);

  @Override
  public native int enable();

  @Override
  public native DDS.StatusCondition get_statuscondition();

  @Override
  public native int get_status_changes();

  @Override
  public native int get_instance_handle();
}
