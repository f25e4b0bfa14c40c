// OpenDDS stand-in
package OpenDDS.DCPS;

/**
 * No initial-value constructor here, unlike the generated holder.
 */
public final class LatencyStatisticsSeqHolder
{
  public LatencyStatistics[] value;
}
