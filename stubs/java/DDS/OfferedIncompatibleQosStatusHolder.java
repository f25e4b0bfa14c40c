// OpenDDS stand-in
package DDS;

/**
 * No initial-value constructor here, unlike the generated holder.
 */
public final class OfferedIncompatibleQosStatusHolder
{
  public OfferedIncompatibleQosStatus value;
}
