// OpenDDS stand-in
package DDS;

public final class DataReaderQos
{
}
