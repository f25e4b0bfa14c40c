// OpenDDS stand-in
package DDS;

public interface RETCODE_BAD_PARAMETER
{
  int value = 3;
}
