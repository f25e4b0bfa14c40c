// OpenDDS stand-in
package DDS;

/**
 * Only on_data_available; the DDS listener has six more callbacks.
 */
public interface DataReaderListener
{
  void on_data_available(final DataReader reader);
}
