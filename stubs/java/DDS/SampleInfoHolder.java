// OpenDDS stand-in
package DDS;

public final class SampleInfoHolder
{
  public SampleInfo value;
}
