// OpenDDS stand-in
package DDS;

public interface ANY_INSTANCE_STATE
{
  int value = 0xffff;
}
