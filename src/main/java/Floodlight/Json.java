/*
 * Serializable sample carrying an int instance and String content, exchanged through the typed
 * reader and writer calls.
 */
package Floodlight;

import java.io.Serializable;

public final class Json implements Serializable
{

  public int instance;

  public String content;

  public Json ()
  {
  }

  public Json (
               final int instance,
               final String content)
  {
    this.instance = instance;
    this.content = content;
  }

}
