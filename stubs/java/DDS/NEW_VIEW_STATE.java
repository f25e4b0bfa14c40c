// OpenDDS stand-in
package DDS;

public interface NEW_VIEW_STATE
{
  int value = 1;
}
