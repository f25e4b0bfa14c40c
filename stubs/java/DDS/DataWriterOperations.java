// OpenDDS stand-in
package DDS;

public interface DataWriterOperations extends EntityOperations
{
  int set_qos(final DataWriterQos qos);
  int get_qos(final DataWriterQosHolder qos);
  int set_listener(final DataWriterListener a_listener, final int mask);
  DataWriterListener get_listener();
  Topic get_topic();
  Publisher get_publisher();
  int wait_for_acknowledgments(final Duration_t max_wait);
  int get_liveliness_lost_status(final LivelinessLostStatusHolder status);
  int get_offered_deadline_missed_status(final OfferedDeadlineMissedStatusHolder status);
  int get_offered_incompatible_qos_status(final OfferedIncompatibleQosStatusHolder status);
  int get_publication_matched_status(final PublicationMatchedStatusHolder status);
  int assert_liveliness();
  int get_matched_subscriptions(final InstanceHandleSeqHolder subscription_handles);
  int get_matched_subscription_data(
           final SubscriptionBuiltinTopicDataHolder data, final int handle);
}
