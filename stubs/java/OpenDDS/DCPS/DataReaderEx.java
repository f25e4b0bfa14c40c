// OpenDDS stand-in
package OpenDDS.DCPS;

public interface DataReaderEx extends DataReaderExOperations, DDS.DataReader {}
