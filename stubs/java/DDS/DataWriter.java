// OpenDDS stand-in
package DDS;

/**
 * Not a DDS.Entity here, unlike the generated interface.
 */
public interface DataWriter extends DataWriterOperations, org.omg.CORBA.Object {}
