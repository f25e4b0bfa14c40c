/*
 * Out-parameter box through which calls return one Json sample.
 */
package Floodlight;

public final class JsonHolder
{
  public Json value;

  public JsonHolder ()
  {
  }

  public JsonHolder (final Json initial)
  {
    value = initial;
  }
}
