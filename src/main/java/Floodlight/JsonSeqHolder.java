/*
 * Out-parameter box through which reader calls return an array of Json samples.
 */
package Floodlight;

public final class JsonSeqHolder
{
  public Json[] value;

  public JsonSeqHolder ()
  {
  }

  public JsonSeqHolder (final Json[] initial)
  {
    value = initial;
  }
}
