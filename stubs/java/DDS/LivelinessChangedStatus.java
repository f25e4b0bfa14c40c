// OpenDDS stand-in
package DDS;

public final class LivelinessChangedStatus
{
  /**
   * Lacks the DDS not_alive_count and not_alive_count_change fields.
   */
  public int alive_count, alive_count_change, last_publication_handle;
}
