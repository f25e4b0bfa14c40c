// OpenDDS stand-in
package DDS;

public final class SampleRejectedStatus
{
  /**
   * Lacks the DDS last_reason and last_instance_handle fields.
   */
  public int total_count, total_count_change;
}
