// OpenDDS stand-in
package DDS;

/**
 * Not a DDS.Entity here, unlike the generated interface.
 */
public interface DataReader extends DataReaderOperations, org.omg.CORBA.Object {}
