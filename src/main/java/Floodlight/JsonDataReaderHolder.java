/*
 * Out-parameter box for a JsonDataReader; the no-argument constructor leaves value null.
 */
package Floodlight;

public final class JsonDataReaderHolder
{
  public JsonDataReader value;

  public JsonDataReaderHolder ()
  {
  }

  public JsonDataReaderHolder (final JsonDataReader initial)
  {
    value = initial;
  }
}
