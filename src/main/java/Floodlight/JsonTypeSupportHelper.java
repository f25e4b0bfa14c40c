/*
 * Turns generic CORBA object references into typed JsonTypeSupport references, and loads the
 * native library at class initialization so native_unarrow is ready. narrow checks the repository
 * id first, and unchecked_narrow does not.
 */
package Floodlight;

public abstract class JsonTypeSupportHelper
{
  // Loads the debug build of the native library when opendds.native.debug is set to a true value.
  static {
    final String prop = System.getProperty("opendds.native.debug");
    // Matching ignores case, so TRUE or Yes loads jsond, while false, 0, any other text or an
    // unset property loads json.
    if (prop != null &&
        ("1".equalsIgnoreCase(prop) ||
         "y".equalsIgnoreCase(prop) ||
         "yes".equalsIgnoreCase(prop) ||
         "t".equalsIgnoreCase(prop) ||
         "true".equalsIgnoreCase(prop))) {
      System.loadLibrary("jsond");
    } else {
      System.loadLibrary("json");
    }
  }

  public static String id ()
  {
    return "IDL:Floodlight/JsonTypeSupport:1.0";
  }

  /**
   * A failed _is_a raises BAD_PARAM instead of returning null.
   */
  public static JsonTypeSupport narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    } else if (obj instanceof JsonTypeSupport) {
      return (JsonTypeSupport)obj;
    } else if (!obj._is_a(id())) {
      throw new org.omg.CORBA.BAD_PARAM();
    } else {
      return native_unarrow(obj);
    }
  }

  public static JsonTypeSupport unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    } else if (obj instanceof JsonTypeSupport) {
      return (JsonTypeSupport)obj;
    } else {
      return native_unarrow(obj);
    }
  }

  private static native JsonTypeSupport native_unarrow(org.omg.CORBA.Object obj);
}
