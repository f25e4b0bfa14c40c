// OpenDDS stand-in
package DDS;

public final class Time_t
{
  public int sec, nanosec;

  /**
   * Only this constructor; IDL-generated Java structs also have a no-argument one.
   */
  public Time_t (final int sec, final int nanosec)
  {
    this.sec = sec;
    this.nanosec = nanosec;
  }
}
