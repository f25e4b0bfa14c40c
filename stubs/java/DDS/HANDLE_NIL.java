// OpenDDS stand-in
package DDS;

public interface HANDLE_NIL
{
  int value = 0;
}
