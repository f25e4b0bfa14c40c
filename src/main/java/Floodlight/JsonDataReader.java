/*
 * Typed Json reader interface, joining its own operations with the extended DCPS DataReaderEx.
 */
package Floodlight;

public interface JsonDataReader extends JsonDataReaderOperations, OpenDDS.DCPS.DataReaderEx {}
