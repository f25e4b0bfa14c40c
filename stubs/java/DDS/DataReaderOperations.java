// OpenDDS stand-in
package DDS;

public interface DataReaderOperations extends EntityOperations
{
  ReadCondition create_readcondition(
           final int sample_states, final int view_states, final int instance_states);
  QueryCondition create_querycondition(final int sample_states, final int view_states,
           final int instance_states, final String query_expression,
           final String[] query_parameters);
  int delete_readcondition(final ReadCondition a_condition);
  int delete_contained_entities();
  int set_qos(final DataReaderQos qos);
  int get_qos(final DataReaderQosHolder qos);
  int set_listener(final DataReaderListener a_listener, final int mask);
  DataReaderListener get_listener();
  TopicDescription get_topicdescription();
  Subscriber get_subscriber();
  int get_sample_rejected_status(final SampleRejectedStatusHolder status);
  int get_liveliness_changed_status(final LivelinessChangedStatusHolder status);
  int get_requested_deadline_missed_status(final RequestedDeadlineMissedStatusHolder status);
  int get_requested_incompatible_qos_status(final RequestedIncompatibleQosStatusHolder status);
  int get_subscription_matched_status(final SubscriptionMatchedStatusHolder status);
  int get_sample_lost_status(final SampleLostStatusHolder status);
  int wait_for_historical_data(final Duration_t max_wait);
  int get_matched_publications(final InstanceHandleSeqHolder publication_handles);
  int get_matched_publication_data(final PublicationBuiltinTopicDataHolder data, final int handle);
}
