// OpenDDS stand-in
package DDS;

public final class SampleInfoSeqHolder
{
  public SampleInfo[] value;
}
