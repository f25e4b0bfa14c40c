// OpenDDS stand-in
package DDS;

public interface NOT_NEW_VIEW_STATE
{
  int value = 2;
}
