/*
 * Type-support object; the superclass static block loads the library before _jni_init supplies its
 * peer value.
 */
package Floodlight;

public class JsonTypeSupportImpl extends _JsonTypeSupportTAOPeer
{
  public JsonTypeSupportImpl ()
  {
    super (_jni_init());
  }

  private static native long _jni_init ();
}
