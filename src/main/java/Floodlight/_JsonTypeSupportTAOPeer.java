/*
 * Java face of native Json type support; every method apart from the constructor runs in the
 * library the static block loads. register_type makes the type known to a participant under
 * type_name, and get_type_name gives a name for it.
 */
package Floodlight;

public class _JsonTypeSupportTAOPeer extends i2jrt.TAOLocalObject implements JsonTypeSupport
{
  // Loads the debug build of the native library when opendds.native.debug is set to a true value.
  static {
    final String prop = System.getProperty("opendds.native.debug");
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

  protected _JsonTypeSupportTAOPeer (final long peer)
  {
    super(peer);
  }

  /**
   * These factories return generic DDS interfaces; JsonDataWriterHelper and JsonDataReaderHelper
   * narrow them to the typed ones.
   */
  @Override
  public native DDS.DataWriter create_datawriter();

  @Override
  public native DDS.DataReader create_datareader();

  @Override
  public native DDS.DataReader create_multitopic_datareader();

  /**
   * Tells whether the Json type declares key fields.
   */
  @Override
  public native boolean has_dcps_key();

  @Override
  public native int unregister_type(
           final DDS.DomainParticipant participant,
           final String type_name);

  @Override
  public native void representations_allowed_by_type(
           final DDS.DataRepresentationIdSeqHolder seq);

  @Override
  public native int register_type(
           final DDS.DomainParticipant participant,
           final String type_name);

  @Override
  public native String get_type_name();
}
