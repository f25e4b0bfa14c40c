// OpenDDS stand-in
package DDS;

public final class Duration_t
{
}
