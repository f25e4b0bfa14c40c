// OpenDDS stand-in: one writer's latency, receive time less source timestamp.
package OpenDDS.DCPS;

public final class LatencyStatistics
{
  public int publication, n;
  public double maximum, minimum, mean, variance;
}
