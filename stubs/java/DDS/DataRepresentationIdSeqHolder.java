// OpenDDS stand-in
package DDS;

public final class DataRepresentationIdSeqHolder
{
  public short[] value;
}
