// OpenDDS stand-in
package DDS;

/**
 * No all-fields constructor here, unlike the generated class.
 */
public final class SubscriptionMatchedStatus
{
  public int total_count, total_count_change, current_count, current_count_change;
  public int last_publication_handle;
}
