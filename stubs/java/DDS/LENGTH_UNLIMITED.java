// OpenDDS stand-in
package DDS;

public interface LENGTH_UNLIMITED
{
  int value = -1;
}
