// OpenDDS stand-in
package DDS;

public interface RETCODE_PRECONDITION_NOT_MET
{
  int value = 4;
}
