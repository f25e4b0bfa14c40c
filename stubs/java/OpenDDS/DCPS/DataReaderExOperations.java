// OpenDDS stand-in
package OpenDDS.DCPS;

public interface DataReaderExOperations extends DDS.DataReaderOperations
{
  void get_latency_stats(final LatencyStatisticsSeqHolder stats);
  void reset_latency_stats();
  boolean statistics_enabled();
  void statistics_enabled(final boolean enabled);
}
