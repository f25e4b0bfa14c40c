// OpenDDS stand-in
package DDS;

public final class DataReaderQosHolder
{
  public DataReaderQos value;
}
