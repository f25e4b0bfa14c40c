// OpenDDS stand-in
package DDS;

public final class OfferedIncompatibleQosStatus
{
  /**
   * Lacks the DDS last_policy_id and policies fields.
   */
  public int total_count, total_count_change;
}
