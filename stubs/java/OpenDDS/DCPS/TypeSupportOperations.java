// OpenDDS stand-in
package OpenDDS.DCPS;

public interface TypeSupportOperations
{
  int register_type(final DDS.DomainParticipant participant, final String type_name);
  int unregister_type(final DDS.DomainParticipant participant, final String type_name);
  String get_type_name();
  boolean has_dcps_key();
  void representations_allowed_by_type(final DDS.DataRepresentationIdSeqHolder seq);
  DDS.DataWriter create_datawriter();
  DDS.DataReader create_datareader();
  DDS.DataReader create_multitopic_datareader();
}
