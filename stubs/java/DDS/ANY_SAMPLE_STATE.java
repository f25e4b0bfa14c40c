// OpenDDS stand-in
package DDS;

public interface ANY_SAMPLE_STATE
{
  int value = 0xffff;
}
