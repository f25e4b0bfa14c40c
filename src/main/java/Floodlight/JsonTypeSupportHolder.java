/*
 * Out-parameter box for a JsonTypeSupport; the no-argument constructor leaves value null.
 */
package Floodlight;

public final class JsonTypeSupportHolder
{
  public JsonTypeSupport value;

  public JsonTypeSupportHolder ()
  {
  }

  public JsonTypeSupportHolder (final JsonTypeSupport initial)
  {
    value = initial;
  }
}
