// OpenDDS stand-in
package OpenDDS.DCPS;

public interface TypeSupport extends TypeSupportOperations, org.omg.CORBA.Object {}
