// OpenDDS stand-in
package DDS;

public interface RETCODE_OK
{
  int value = 0;
}
