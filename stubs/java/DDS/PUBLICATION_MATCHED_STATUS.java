// OpenDDS stand-in
package DDS;

public interface PUBLICATION_MATCHED_STATUS
{
  int value = 8192;
}
