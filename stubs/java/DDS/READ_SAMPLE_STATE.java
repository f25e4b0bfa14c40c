// OpenDDS stand-in
package DDS;

public interface READ_SAMPLE_STATE
{
  int value = 1;
}
