// OpenDDS stand-in
package DDS;

public interface SUBSCRIPTION_MATCHED_STATUS
{
  int value = 16384;
}
