// OpenDDS stand-in
package DDS;

public interface RETCODE_NO_DATA
{
  int value = 11;
}
