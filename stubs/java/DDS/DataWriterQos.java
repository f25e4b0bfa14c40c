// OpenDDS stand-in
package DDS;

public final class DataWriterQos
{
}
