// OpenDDS stand-in
package DDS;

public interface NOT_ALIVE_NO_WRITERS_INSTANCE_STATE
{
  int value = 4;
}
