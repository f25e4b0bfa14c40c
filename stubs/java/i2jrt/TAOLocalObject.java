// OpenDDS stand-in: a local object that keeps its peer, the native handle behind it.
package i2jrt;

public class TAOLocalObject extends org.omg.CORBA.LocalObject
{
  public final long _jni_peer;

  public TAOLocalObject (final long peer)
  {
    _jni_peer = peer;
  }

  // Whether this object implements the interface of repository_id, IDL:<package path>/<name>:1.0.
  @Override
  public boolean _is_a (final String repository_id)
  {
    return is_a(getClass(), repository_id);
  }

  private static boolean is_a (final Class<?> type, final String id)
  {
    return type != null
        && (type.isInterface() && id.equals("IDL:" + type.getName().replace('.', '/') + ":1.0")
            || is_a(type.getSuperclass(), id)
            || java.util.Arrays.stream(type.getInterfaces()).anyMatch(i -> is_a(i, id)));
  }
}
