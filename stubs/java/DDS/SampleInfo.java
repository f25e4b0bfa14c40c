// OpenDDS stand-in
package DDS;

public final class SampleInfo
{
  /**
   * Lacks the DDS generation counts and ranks, such as sample_rank.
   */
  public int sample_state, view_state, instance_state, instance_handle, publication_handle;
  public Time_t source_timestamp;
  public boolean valid_data;
}
