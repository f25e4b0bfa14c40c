// OpenDDS stand-in
package DDS;

/**
 * No all-fields constructor here, unlike the generated class.
 */
public final class LivelinessLostStatus
{
  public int total_count, total_count_change;
}
