/*
 * Declares the typed calls for reading Json samples on top of the generic extended reader
 * operations. Sequence calls fill a JsonSeqHolder with samples and a SampleInfoSeqHolder with
 * their metadata, while single-sample calls use a JsonHolder and a SampleInfoHolder instead. Most
 * calls return an int status code, and lookup_instance returns an int instance handle.
 */
package Floodlight;

public interface JsonDataReaderOperations extends OpenDDS.DCPS.DataReaderExOperations
{
  /**
   * Selects samples matching all three state masks, at most max_samples of them; read leaves them
   * in the reader, and take below removes them.
   */
  int read(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int sample_states,
           final int view_states,
           final int instance_states);

  int take(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int sample_states,
           final int view_states,
           final int instance_states);

  /**
   * The _w_condition forms take their state filter from a_condition in place of the three masks.
   */
  int read_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final DDS.ReadCondition a_condition);

  int take_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final DDS.ReadCondition a_condition);

  /**
   * Copies out one not-yet-read sample and its info; take_next_sample also removes it.
   */
  int read_next_sample(
           final JsonHolder received_data,
           final DDS.SampleInfoHolder sample_info);

  int take_next_sample(
           final JsonHolder received_data,
           final DDS.SampleInfoHolder sample_info);

  /**
   * Limits selection to the instance whose handle is a_handle.
   */
  int read_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  int take_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  int read_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final DDS.ReadCondition a_condition);

  int take_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int a_handle,
           final DDS.ReadCondition a_condition);

  /**
   * Returns samples from the instance with the lowest handle above previous_handle, so repeated
   * calls that pass back the last handle step through the instances in turn.
   */
  int read_next_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  int take_next_instance(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final int sample_states,
           final int view_states,
           final int instance_states);

  int read_next_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final DDS.ReadCondition a_condition);

  int take_next_instance_w_condition(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq,
           final int max_samples,
           final int previous_handle,
           final DDS.ReadCondition a_condition);

  /**
   * Hands back the buffers that a read or take placed in these same two holders.
   */
  int return_loan(
           final JsonSeqHolder received_data,
           final DDS.SampleInfoSeqHolder info_seq);

  /**
   * Fills key_holder.value with the key fields of the instance named by handle.
   */
  int get_key_value(
           final JsonHolder key_holder,
           final int handle);

  /**
   * Gives the handle of the instance whose key matches instance_data.
   */
  int lookup_instance(final Json instance_data);
}
