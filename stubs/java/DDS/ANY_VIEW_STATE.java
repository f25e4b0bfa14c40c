// OpenDDS stand-in
package DDS;

public interface ANY_VIEW_STATE
{
  int value = 0xffff;
}
