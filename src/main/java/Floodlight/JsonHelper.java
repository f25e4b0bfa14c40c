/*
 * Supplies the IDL repository id string naming the Json type.
 */
package Floodlight;

public abstract class JsonHelper
{
  public static String id ()
  {
    return "IDL:Floodlight/Json:1.0";
  }
}
