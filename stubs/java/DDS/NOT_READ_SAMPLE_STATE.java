// OpenDDS stand-in
package DDS;

public interface NOT_READ_SAMPLE_STATE
{
  int value = 2;
}
