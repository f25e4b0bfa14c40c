// OpenDDS stand-in
package DDS;

public interface LIVELINESS_CHANGED_STATUS
{
  int value = 4096;
}
