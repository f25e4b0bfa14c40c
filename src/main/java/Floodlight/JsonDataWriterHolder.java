/*
 * Out-parameter box for a JsonDataWriter; the no-argument constructor leaves value null.
 */
package Floodlight;

public final class JsonDataWriterHolder
{
  public JsonDataWriter value;

  public JsonDataWriterHolder ()
  {
  }

  public JsonDataWriterHolder (final JsonDataWriter initial)
  {
    value = initial;
  }
}
