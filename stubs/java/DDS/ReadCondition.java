// OpenDDS stand-in: keeps the samples whose states are in its masks.
package DDS;

public class ReadCondition
{
  public final int sample_states, view_states, instance_states;

  public ReadCondition (final int sample_states, final int view_states, final int instance_states)
  {
    this.sample_states = sample_states;
    this.view_states = view_states;
    this.instance_states = instance_states;
  }

  // Whether a sample's data passes too: a query condition looks at it.
  public boolean matches (final Object data)
  {
    return true;
  }
}
