// OpenDDS stand-in
package DDS;

public final class InstanceHandleSeqHolder
{
  public int[] value;
}
