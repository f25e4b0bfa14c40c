// OpenDDS stand-in
package DDS;

public interface DataWriterListener
{
  /**
   * Only this callback; the DDS writer listener has three more.
   */
  void on_publication_matched(final DataWriter writer, final PublicationMatchedStatus status);
}
