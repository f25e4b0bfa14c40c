// OpenDDS stand-in
package DDS;

public final class RequestedDeadlineMissedStatus
{
  /**
   * Lacks the DDS last_instance_handle field.
   */
  public int total_count, total_count_change;
}
