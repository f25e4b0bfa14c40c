/*
 * Supplies the IDL repository id string naming the Json sequence.
 */
package Floodlight;

public abstract class JsonSeqHelper
{
  public static String id ()
  {
    return "IDL:Floodlight/JsonSeq:1.0";
  }
}
