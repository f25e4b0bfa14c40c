// OpenDDS stand-in
package DDS;

public interface ALIVE_INSTANCE_STATE
{
  int value = 1;
}
