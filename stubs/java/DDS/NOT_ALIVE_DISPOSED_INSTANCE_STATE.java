// OpenDDS stand-in
package DDS;

public interface NOT_ALIVE_DISPOSED_INSTANCE_STATE
{
  int value = 2;
}
