// OpenDDS stand-in
package DDS;

public final class DataWriterQosHolder
{
  public DataWriterQos value;
}
